/*
 * Shows another user's profile page and routes the actions taken on it. initData reads the target
 * uid from the intent extras and asks the presenter to load the user. The presenter answers
 * through the view-contract callbacks, and showUserDetail then fills the banner, album, tags,
 * gifts, moments and follow button. Click handling either calls the presenter or opens calls and
 * chats through CallManager, and each presenter request reports back through its own start,
 * success and error callbacks. The userDetail field is set on load and is then read by the voice
 * call, the chat, the gift dialog and the matchmaker actions.
 */
package com.meldatra.tmyl.view_v2.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.bus.EventBus;
import com.comm.lib.net.rx.RxHelper;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.DisplayUtil;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.liangfeizc.flowlayout.FlowLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.manager.CallManager;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.emums.BrowserType;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.UiVersion;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.bean.response.GiftRecvEntity;
import com.meldatra.tmyl.bean.response.MatchmakerResponse;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.MomentUserFilterResponse;
import com.meldatra.tmyl.bean.response.UserDetailResponse;
import com.meldatra.tmyl.bean.rxbus.HomeUserBlockEvent;
import com.meldatra.tmyl.bean.rxbus.HomeUserGreetEvent;
import com.meldatra.tmyl.contract.PersonHomeContract;
import com.meldatra.tmyl.model.ApiProvider;
import com.meldatra.tmyl.presenter.PersonHomePresenter;
import com.meldatra.tmyl.presenter.PersonHomePresenter.MatchmakerReply;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.other.PhotoViewActivity;
import com.meldatra.tmyl.view.activity.other.VideoPlayActivity;
import com.meldatra.tmyl.view.activity.wallet.BuyCoinActivity;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.adapter.AlbumAdapter;
import com.meldatra.tmyl.view.adapter.BannerHolder;
import com.meldatra.tmyl.view.adapter.GiftAdapter;
import com.meldatra.tmyl.view.adapter.PMomentAdapter;
import com.meldatra.tmyl.view.widget.dialog.AlertDialogs;
import com.meldatra.tmyl.view.widget.dialog.GiftListDialog;
import com.meldatra.tmyl.view.widget.ninegrid.NineGridImage;
import com.meldatra.tmyl.view.widget.ninegrid.preview.ImagePreviewActivity;

import io.rong.callkit.RongCallKit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * Implements the presenter's view contract. Most callbacks only toggle the clicked view, hide
 * progress or toast a message, and the last five contract methods are empty.
 */
public class V2PersonHomeActivity extends BaseActivity2 implements PersonHomeContract.View {
    private GiftAdapter giftAdapter;
    @BindView(R.id.personhome_back)
    ImageView personhomeBack;
    @BindView(R.id.personhome_banner)
    ConvenientBanner personhomeBanner;
    @BindView(R.id.personhome_name)
    TextView personhomeName;
    @BindView(R.id.personhome_level)
    TextView personhomeLevel;
    @BindView(R.id.personhome_info)
    TextView personhomeInfo;
    @BindView(R.id.personhome_chatprice)
    TextView personhomeChatprice;
    @BindView(R.id.personhome_attention)
    TextView personhomeAttention;
    @BindView(R.id.personhome_nickname)
    TextView personhomeNickname;
    @BindView(R.id.personhome_bottomview)
    LinearLayout personhomeBottomview;
    @BindView(R.id.personhome_hi)
    ImageView personhomeHi;
    @BindView(R.id.personhome_voice)
    ImageView personhomeVoice;
    @BindView(R.id.personhome_album)
    RecyclerView personhomeAlbum;
    @BindView(R.id.personhome_album_empty)
    TextView personhomeAlbumEmpty;
    @BindView(R.id.personhome_lable_empty)
    TextView personhomeLableEmpty;
    @BindView(R.id.personhome_lable)
    FlowLayout personhomeLable;
    @BindView(R.id.personhome_scrollview)
    ScrollView personhomeScrollview;
    @BindView(R.id.personhome_gift)
    RecyclerView personhomeGift;
    @BindView(R.id.personhome_gift_fl)
    FrameLayout personhomeGiftFl;
    @BindView(R.id.personhome_gift_tv)
    TextView personhomeGiftTv;
    @BindView(R.id.personhome_gift_empty)
    TextView personhomeGiftEmpty;
    @BindView(R.id.personhome_sendgift)
    ImageView personhomeSendgift;
    @BindView(R.id.personhome_moment)
    RecyclerView personhomeMoment;
    @BindView(R.id.personhome_moment_empty)
    TextView personhomeMomentEmpty;

    /**
     * Target user id from the "uid" extra. It is used by the first load, the retry handler and the
     * follow request.
     */
    private String uid;
    /**
     * Stays null until showUserDetail runs. After that it supplies the ids, names and avatars used
     * by calls, chats and the gift dialog.
     */
    private UserDetailResponse userDetail;
    private boolean isFromChat;
    /**
     * Created in initData before the first load, because showLoading and onLoadError call into it.
     * It switches the page between loading, error and content states.
     */
    private LoadingDialog loadingHelper;
    private AlbumAdapter albumAdapter;
    /**
     * Holds the gift dialog most recently built by showGiftList, so the send callback can dismiss
     * it.
     */
    private Dialog giftListDialog;
    /**
     * The caller's list position from the "position" extra, or -1 when absent. It is echoed back
     * in the block and greet events so the caller can find its row.
     */
    private int position;
    private PMomentAdapter momentAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_v2personhome;
    }

    @Override
    public BasePresenter createPresenter() {
        return new PersonHomePresenter();
    }

    @Override
    public void initData() {
        // Adds an overscroll bounce effect to the page's scroll view.
        OverScrollDecoratorHelper.setUpOverScroll(personhomeScrollview);
        // getExtras() is dereferenced directly, so this activity must be started with an extras
        // bundle.
        uid = getIntent().getExtras().getString("uid");
        isFromChat = getIntent().getExtras().getBoolean("isFromChat", false);
        position = getIntent().getExtras().getInt("position", -1);
        // Builds the loading state helper. Its retry view reloads the same uid, so an error state
        // can recover without recreating the activity.
        loadingHelper = LoadingDialog.create(this, new StateListener() {
            @Override
            public void bindRetryView(View view) {
                view.setOnClickListener(view1 -> onRetry(view1));
            }

            // Retry goes through the presenter, so it follows the same showLoading, showUserDetail
            // and onLoadError callbacks as the first load.
            private void onRetry(View view) {
                ((PersonHomePresenter) presenter).loadUser(uid);
            }

        });
        // hide the gift section when prices are hidden
        personhomeGiftTv.setVisibility(AppContext.SessionHolder.getInstance().userConfig.isHideAllPrice() ? View.GONE : View.VISIBLE);
        personhomeGiftFl.setVisibility(AppContext.SessionHolder.getInstance().userConfig.isHideAllPrice() ? View.GONE : View.VISIBLE);
        // send-gift button only for VIP users and only when prices are shown
        personhomeSendgift.setVisibility(AppContext.SessionHolder.getInstance().userConfig.isVip() ? View.VISIBLE : View.GONE);
        // Runs after the VIP check and overrides it, so a VIP user with hidden prices still gets
        // GONE.
        if (AppContext.SessionHolder.getInstance().userConfig.isHideAllPrice()) {
            personhomeSendgift.setVisibility(View.GONE);
        }

        ((PersonHomePresenter) presenter).loadUser(uid);
    }

    /**
     * personhome_contact_hn has no bound field above; it is wired here for clicks only.
     */
    @OnClick({R.id.personhome_back, R.id.personhome_hi, R.id.personhome_voice, R.id.personhome_gift_empty, R.id.personhome_sendgift, R.id.personhome_attention
            , R.id.personhome_contact_hn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personhome_back:
                goBack();
                break;
            case R.id.personhome_voice:
                // Starts an audio-only call using the id, nickname and avatar of the loaded
                // profile.
                CallManager.getInstance().startCall(V2PersonHomeActivity.this, userDetail.getId(), userDetail.getNickname(), userDetail.getAvatar(), RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
                break;
            case R.id.personhome_gift_empty:
            // The empty-gift placeholder and the send button both request the gift list. The
            // presenter answers with showGiftList or onGiftListError.
            case R.id.personhome_sendgift:
                ((PersonHomePresenter) presenter).loadGifts();
                break;
            case R.id.personhome_attention:
                ((PersonHomePresenter) presenter).follow(view, uid);
                break;
            case R.id.personhome_contact_hn:
                // Opens a chat with the profile's matchmaker (id, nickname and avatar from
                // userDetail), not with the profile user.
                CallManager.getInstance().openChat(this, userDetail.getMatchmakerId(), userDetail.getMatchmakerNickname(), userDetail.getMatchmakerAvatar());
                break;
            case R.id.personhome_hi: {
                // request the matchmaker, bound to the view's lifecycle
                PersonHomePresenter homePresenter = (PersonHomePresenter) presenter;
                // Calls the matchmaker API through the presenter's model instead of a presenter
                // method. It binds the stream to the lifecycle of the presenter's view, which is
                // cast to a LifecycleProvider, so the subscription ends with that lifecycle. A
                // MatchmakerReply built from the presenter handles the result.
                homePresenter.model.api.matchMaker().compose(RxHelper.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) homePresenter.getView())).subscribe(new MatchmakerReply(homePresenter));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // Uses the full-page LoadingDialog state. This is not the showLoading(int) overload from
        // the base class, which block, gift and greet use for their progress.
        loadingHelper.showLoading();
    }

    @Override
    public void onLoadError(String message) {
        // Shows the error state, whose retry view was bound in initData, and toasts the message.
        loadingHelper.showError();
        DialogHelper.prepareToast();
        ToastUtil.show(V2PersonHomeActivity.this, message);
    }

    @Override
    public void showUserDetail(UserDetailResponse detailResponse) {
        // Stored first, so click handlers that read userDetail see this response.
        this.userDetail = detailResponse;

        loadingHelper.showContent();

        // Banner pages are the avatar followed by the photos. For example, an avatar plus 3 photos
        // gives 4 pages, and tapping page 2 previews photos[1].
        String avatar = detailResponse.getAvatar();
        List<String> photos = detailResponse.getPhotos();
        final List<String> images = new ArrayList<>();
        images.add(avatar);
        if (photos != null) {
            images.addAll(photos);
        }

        if (images.size() > 0) {
            // Each URL serves as both thumbnail and full image. The list keeps the banner's order,
            // so a banner index maps directly into it.
            List<NineGridImage> nineGridImageList = new ArrayList<>();
            for (String img : images) {
                NineGridImage nineGridImage = new NineGridImage();
                nineGridImage.thumbnailUrl = img;
                nineGridImage.bigImageUrl = img;
                nineGridImageList.add(nineGridImage);
            }
            personhomeBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
                @Override
                public com.bigkoo.convenientbanner.holder.Holder createHolder(View itemView) {
                    return new BannerHolder(itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.vb_image;
                }
            }, images);
            personhomeBanner.setOnItemClickListener(position -> previewImage(nineGridImageList, position));
            // The indicator and auto-turning every 3000 ms apply only when there are two or more
            // pages. An avatar with no photos stays static.
            if (images.size() > 1) {
                personhomeBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
                personhomeBanner.startTurning(3000L);
            }
        }
        // The album uses the photos without the avatar, so an album index is one less than the
        // matching banner index.
        setupAlbum(detailResponse.getPhotos());
        personhomeNickname.setText(detailResponse.getNickname());
        personhomeName.setText(detailResponse.getNickname());
        // For example, level 5 displays as "LV.5".
        personhomeLevel.setText("LV." + detailResponse.getLevel());
        // For example, age 25 with no city shows "25", and with a city it shows "25|" followed by
        // the city.
        if (TextUtils.isEmpty(detailResponse.getCity())) {
            personhomeInfo.setText("" + detailResponse.getAge());
        } else {
            personhomeInfo.setText("" + detailResponse.getAge() + "|" + detailResponse.getCity());
        }
        // The chat price is shown only for UI version V1, and is hidden again when all prices are
        // hidden. The text below is set either way.
        personhomeChatprice.setVisibility(AppContext.SessionHolder.getInstance().userConfig.getUi() == UiVersion.V1 ? View.VISIBLE : View.GONE);
        if (AppContext.SessionHolder.getInstance().userConfig.isHideAllPrice()) {
            personhomeChatprice.setVisibility(View.GONE);
        }
        personhomeChatprice.setText(getString(R.string.chat_price_user, detailResponse.getChatPrice()));
        updateFollowButton(detailResponse.isFollow());
        // The greet button starts disabled when the profile has already been greeted.
        personhomeHi.setEnabled(!detailResponse.isGreet());
        List<GiftRecvEntity> entities = detailResponse.getEntities();
        // A null or empty gift list shows the placeholder instead. That placeholder is clickable
        // and opens the gift list.
        if (entities != null && entities.size() > 0) {
            personhomeGift.setVisibility(View.VISIBLE);
            personhomeGiftEmpty.setVisibility(View.GONE);
            giftAdapter = new GiftAdapter(entities);
            personhomeGift.setLayoutManager(new LinearLayoutManager(V2PersonHomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
            personhomeGift.setAdapter(giftAdapter);
        } else {
            personhomeGift.setVisibility(View.GONE);
            personhomeGiftEmpty.setVisibility(View.VISIBLE);
        }
        // Tags are integer indices into a string array; setupTags resolves them to names.
        List<Integer> tags = detailResponse.getTags();
        setupTags(tags);
        List<MomentUserFilterResponse> moments = detailResponse.getMoments();
        if (moments != null && moments.size() > 0) {
            personhomeMoment.setVisibility(View.VISIBLE);
            personhomeMomentEmpty.setVisibility(View.GONE);
            momentAdapter = new PMomentAdapter(moments);
            // Only child-view clicks are routed, and each one looks up its item in the captured
            // moments list by position.
            momentAdapter.setOnItemChildClickListener((adapter, view, position) -> onMomentClick(moments, adapter, view, position));
            personhomeMoment.setLayoutManager(new LinearLayoutManager(V2PersonHomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
            personhomeMoment.setAdapter(momentAdapter);
        } else {
            personhomeMoment.setVisibility(View.GONE);
            personhomeMomentEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void followStart(View view) {
        // Blocks repeat taps while the follow request runs. onFollowChanged and onFollowError
        // re-enable the view.
        view.setClickable(false);
    }

    @Override
    public void onFollowError(View view, String message) {
        view.setClickable(true);
        DialogHelper.prepareToast();
        ToastUtil.show(V2PersonHomeActivity.this, message);
    }

    @Override
    public void onFollowChanged(View view, Boolean response) {
        view.setClickable(true);
        // Redraws the button from the state the server returned, not from the previous state.
        updateFollowButton(response);
    }

    @Override
    public void onBlockError(String message) {
        DialogHelper.prepareToast();
        ToastUtil.show(V2PersonHomeActivity.this, message);
    }

    @Override
    public void onBlockSuccess() {
        // Tells the caller which row was blocked, then closes this page.
        EventBus.post(new HomeUserBlockEvent(position));
        finish();
    }

    @Override
    public void showBlockProgress() {
        // Uses the base-class progress overload with a "waiting" string.
        showLoading(R.string.waitting);
    }

    @Override
    public void onGiftListError(String message) {
        hideProgress();
        DialogHelper.prepareToast();
        ToastUtil.show(V2PersonHomeActivity.this, message);
    }

    @Override
    public void showGiftList(List<GiftListResponse> response) {
        // Clears any progress dialog before the gift dialog is built.
        hideProgress();
        DialogHelper.getInstance();
        // The dialog is built for the loaded user's id and nickname. Its listener handles recharge
        // and send requests.
        giftListDialog = AlertDialogs.createGiftListDialog(V2PersonHomeActivity.this, response, userDetail.getId(), userDetail.getNickname(), false, new GiftListDialog.GiftSendListener() {

            @Override
            public void onRecharge() {
                AppContext.SessionHolder.getInstance();
                // The app setting chooses between an in-place recharge dialog and the coin
                // purchase screen. Both record SEND_GIFT as the payment entry.
                if (AppContext.useRechargeDialog()) {
                    DialogHelper.getInstance().showRechargeDialog(V2PersonHomeActivity.this, PayEntry.SEND_GIFT);
                } else {
                    BuyCoinActivity.start(V2PersonHomeActivity.this, PayEntry.SEND_GIFT);
                }
            }

            @Override
            public void onGiftSend(boolean isRechargeEnough, String info, GiftListResponse gift) {
                // A null gift means nothing was selected. The user gets a hint and the dialog
                // stays open.
                if (gift == null) {
                    DialogHelper.prepareToast();
                    ToastUtil.showRes(V2PersonHomeActivity.this, R.string.hint_please_choose_a_gift);
                    return;
                }
                // With enough balance, the dialog closes and the presenter sends the gift along
                // with the dialog's info string. Otherwise the dialog closes and the coin purchase
                // screen opens.
                if (isRechargeEnough) {
                    giftListDialog.dismiss();
                    userDetail.getNickname();
                    userDetail.getAvatar();
                    ((PersonHomePresenter) presenter).sendGift(info, gift);
                } else {
                    giftListDialog.dismiss();
                    BuyCoinActivity.start(V2PersonHomeActivity.this, PayEntry.SEND_GIFT);
                }
            }
        });
    }

    @Override
    public void showGiftProgress() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onGiftError(String message) {
        hideProgress();
        DialogHelper.prepareToast();
        ToastUtil.show(V2PersonHomeActivity.this, message);
    }

    @Override
    public void onGiftSent() {
        // Clears the progress shown by showGiftProgress before the success toast.
        hideProgress();
        DialogHelper.prepareToast();
        ToastUtil.showRes(V2PersonHomeActivity.this, R.string.givegift_succ);
    }

    @Override
    public void greetStart(View view) {
        // Blocks repeat taps until greetSuccess or onGreetError resolves the request.
        view.setClickable(false);
    }

    @Override
    public void onGreetError(View view, String message) {
        view.setClickable(true);
        DialogHelper.prepareToast();
        ToastUtil.show(V2PersonHomeActivity.this, message);
    }

    @Override
    public void greetSuccess(View view) {
        DialogHelper.prepareToast();
        ToastUtil.showRes(V2PersonHomeActivity.this, R.string.hint_greet_succ);
        // Unlike the error path, success leaves the view both unclickable and disabled, so
        // greeting cannot be repeated. The event below tells the caller which row was greeted.
        view.setClickable(false);
        view.setEnabled(false);
        EventBus.post(new HomeUserGreetEvent(position));
    }

    @Override
    public void showGreetProgress() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onMatchmakerError(String message) {
        hideProgress();
        DialogHelper.prepareToast();
        ToastUtil.show(V2PersonHomeActivity.this, message);
    }

    @Override
    public void showMatchmaker(MatchmakerResponse matchmakerResponse) {
        hideProgress();
        DialogHelper.getInstance();
        // The dialog's action calls contactMatchmaker with the tapped view.
        AlertDialogs.showMatchmakerDialog(this, matchmakerResponse, this::contactMatchmaker);
    }

    private void contactMatchmaker(View v) {
        // Opens a chat using the profile user's id, nickname and avatar.
        CallManager.getInstance().openChat(this, userDetail.getId(), userDetail.getNickname(), userDetail.getAvatar());
    }

    private void previewImage(List<NineGridImage> nineGridImageList, int position) {
        // The list is cast to Serializable to travel in the intent. The lists built in this class
        // are ArrayLists, so the cast holds.
        ImagePreviewActivity.start(this, position, (Serializable) nineGridImageList);
    }

    private void setupAlbum(List<String> photos) {
        // Builds preview items in the same order as the raw URLs given to the adapter, so a tapped
        // position indexes both lists alike.
        if (photos != null && photos.size() > 0) {
            List<NineGridImage> album = new ArrayList<>();
            for (String img : photos) {
                NineGridImage nineGridImage = new NineGridImage();
                nineGridImage.thumbnailUrl = img;
                nineGridImage.bigImageUrl = img;
                album.add(nineGridImage);
            }
            personhomeAlbum.setVisibility(View.VISIBLE);
            personhomeAlbumEmpty.setVisibility(View.GONE);
            albumAdapter = new AlbumAdapter(photos);
            albumAdapter.setOnItemClickListener((adapter, view, position) -> previewAlbumImage(album, adapter, view, position));
            personhomeAlbum.setLayoutManager(new LinearLayoutManager(V2PersonHomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
            personhomeAlbum.setAdapter(albumAdapter);
        } else {
            personhomeAlbum.setVisibility(View.GONE);
            personhomeAlbumEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void previewAlbumImage(List<NineGridImage> album, BaseQuickAdapter adapter, View view, int position) {
        ImagePreviewActivity.start(this, position, (Serializable) album);
    }

    private void setupTags(List<Integer> tags) {
        if (tags != null && tags.size() > 0) {
            personhomeLable.setVisibility(View.VISIBLE);
            personhomeLableEmpty.setVisibility(View.GONE);
            String[] tagnames = getResources().getStringArray(R.array.baby_tags);
            for (int tag : tags) {
                // Out-of-range tag ids are skipped. For example, tags [0, 99] with 10 names
                // produce a single chip.
                if (tag >= 0 && tag < tagnames.length) {
                    TextView tv = new TextView(V2PersonHomeActivity.this);
                    tv.setBackgroundResource(R.drawable.bg_rect_colorprimary_light_rad30);
                    // Padding is 15dp left and right and 8dp top and bottom, converted to pixels
                    // for the current density.
                    tv.setPadding(DisplayUtil.dpToPx(V2PersonHomeActivity.this, 15), DisplayUtil.dpToPx(V2PersonHomeActivity.this, 8), DisplayUtil.dpToPx(V2PersonHomeActivity.this, 15), DisplayUtil.dpToPx(V2PersonHomeActivity.this, 8));
                    tv.setTextColor(getResources().getColor(R.color.color_white));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv.setText(tagnames[tag]);
                    personhomeLable.addView(tv);
                }
            }
        } else {
            personhomeLable.setVisibility(View.GONE);
            personhomeLableEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void updateFollowButton(Boolean response) {
        if (response) {
            // Followed state: no icon, the "attentioned" text and a red background.
            personhomeAttention.setCompoundDrawables(null, null, null, null);
            personhomeAttention.setText(getString(R.string.attentioned));
            personhomeAttention.setBackgroundResource(R.drawable.bg_rect_red_light_rad30);
        } else {
            Drawable attentiondrawable = getResources().getDrawable(R.drawable.ic_add_white);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size first.
            attentiondrawable.setBounds(0, 0, attentiondrawable.getMinimumWidth(), attentiondrawable.getMinimumHeight());
            personhomeAttention.setCompoundDrawables(attentiondrawable, null, null, null);
            personhomeAttention.setText(getString(R.string.attention));
            personhomeAttention.setBackgroundResource(R.drawable.bg_rect_attention_v2);
        }
    }

    /**
     * These remaining contract callbacks take no action on this page.
     */
    @Override
    public void onCountChanged(Integer chatCost) {

    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public void onWarning(String message) {

    }

    @Override
    public void onSuccessMessage(String message) {

    }

    @Override
    public void onInfo(String message) {

    }

    private void onMomentClick(List<MomentUserFilterResponse> moments, BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the moments adapter, which was built from this same list.
        MomentUserFilterResponse response = moments.get(position);
        // VIDEO and PIC read the key of the first media entry, so those moments need at least one
        // media item.
        switch (response.getType()) {
            case VIDEO:
                Bundle bundle = new Bundle();
                // Video moments also pass their text content under "des" for the player.
                bundle.putString("url", ((Media) response.getMedias().get(0)).getKey());
                bundle.putString("des", response.getContent());
                openActivity(VideoPlayActivity.class, bundle);
                break;
            case PIC:
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", ((Media) response.getMedias().get(0)).getKey());
                openActivity(PhotoViewActivity.class, bundle1);
                break;
            case PROMOTE:
                // WEB_VIEW fires an ACTION_VIEW intent that any matching app can handle, while
                // DEFAULT opens the URL through HybridRouter. Any other browser type does nothing.
                if (response.getBrowserType() == BrowserType.WEB_VIEW) {
                    Intent action = new Intent(Intent.ACTION_VIEW, Uri.parse(response.getUrl()));
                    startActivity(action);
                } else if (response.getBrowserType() == BrowserType.DEFAULT) {
                    HybridRouter.openWebPage(this, null, response.getUrl(), true, false);
                }
                break;
            default:
                break;
        }
    }
}
