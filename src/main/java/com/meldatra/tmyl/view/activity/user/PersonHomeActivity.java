/*
 * Shows another user's profile page and its actions. initData reads the uid, the chat-origin flag
 * and the list position from the launching intent. It sets visibility from the session's role, VIP
 * and hide-price flags, then asks the presenter to load the user. The presenter answers through
 * the PersonHomeView callbacks: showUserDetail stores the response in userDetail and fills the
 * banner, album, gift wall, tags, moments and voice-signature section, so click handlers that read
 * userDetail depend on that load having finished. Follow, greet, like, remark, block and gift taps
 * go to the presenter, whose start, success and failure callbacks toggle buttons, dismiss loading
 * UI, show toasts, and for block and greet post bus events carrying the position.
 */
package com.meldatra.tmyl.view.activity.user;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.bus.EventBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.DensityUtil;
import com.comm.lib.util.NumberFormatter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.util.VoicePlayer;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.liangfeizc.flowlayout.FlowLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext.SessionHolder;
import com.meldatra.tmyl.manager.CallManager;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.emums.BrowserType;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.Role;
import com.meldatra.tmyl.bean.emums.UiVersion;
import com.meldatra.tmyl.bean.request.RemarkRequest;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.bean.response.GiftRecvEntity;
import com.meldatra.tmyl.bean.response.MatchmakerResponse;
import com.meldatra.tmyl.bean.response.MomentUserFilterResponse;
import com.meldatra.tmyl.bean.response.UserDetailResponse;
import com.meldatra.tmyl.bean.rxbus.HomeUserBlockEvent;
import com.meldatra.tmyl.bean.rxbus.HomeUserGreetEvent;
import com.meldatra.tmyl.contract.PersonHomeContract;
import com.meldatra.tmyl.presenter.PersonHomePresenter;
import com.meldatra.tmyl.util.TimeFormatter;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.activity.other.PhotoViewActivity;
import com.meldatra.tmyl.view.activity.other.VideoPlayActivity;
import com.meldatra.tmyl.view.activity.wallet.BuyCoinActivity;
import com.meldatra.tmyl.view.adapter.AlbumAdapter;
import com.meldatra.tmyl.view.adapter.BannerHolder;
import com.meldatra.tmyl.view.adapter.GiftAdapter;
import com.meldatra.tmyl.view.adapter.PMomentAdapter;
import com.meldatra.tmyl.view.widget.dialog.AlertDialogs;
import com.meldatra.tmyl.view.widget.dialog.GiftListDialog;
import com.meldatra.tmyl.view.widget.ninegrid.NineGridImage;
import com.meldatra.tmyl.view.widget.ninegrid.preview.ImagePreviewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * Implements the profile view contract. Every presenter call casts the inherited presenter field
 * to PersonHomePresenter, the type that createPresenter returns.
 */
public class PersonHomeActivity extends BaseActivity2 implements PersonHomeContract.PersonHomeView {

    @BindView(R.id.personhome_back)
    ImageView personhomeBack;
    @BindView(R.id.personhome_more)
    ImageView personhomeMore;
    @BindView(R.id.personhome_banner)
    ConvenientBanner personhomeBanner;
    @BindView(R.id.personhome_userid)
    TextView personhomeUserid;
    @BindView(R.id.personhome_online)
    TextView personhomeOnline;
    @BindView(R.id.personhome_name)
    TextView personhomeName;
    @BindView(R.id.personhome_level)
    TextView personhomeLevel;
    @BindView(R.id.personhome_voice_enable)
    ImageView personhomeVoiceEnable;
    @BindView(R.id.personhome_video_enable)
    ImageView personhomeVideoEnable;
    @BindView(R.id.personhome_info)
    TextView personhomeInfo;
    @BindView(R.id.personhome_chatprice)
    TextView personhomeChatprice;
    @BindView(R.id.personhome_attention)
    TextView personhomeAttention;
    @BindView(R.id.personhome_remark)
    TextView personhomeRemark;
    @BindView(R.id.personhome_charm)
    TextView personhomeCharm;
    @BindView(R.id.personhome_treasure)
    TextView personhomeTreasure;
    @BindView(R.id.personhome_hi)
    LinearLayout personhomeHi;
    @BindView(R.id.personhome_hi_tv)
    TextView personhomeHiTv;
    @BindView(R.id.personhome_singlechat)
    TextView personhomeSinglechat;
    @BindView(R.id.personhome_voice)
    LinearLayout personhomeVoice;
    @BindView(R.id.personhome_gift_fl)
    FrameLayout personhomeGiftFl;
    @BindView(R.id.personhome_sendgift)
    TextView personhomeSendgift;
    @BindView(R.id.personhome_gift)
    RecyclerView personhomeGift;
    @BindView(R.id.personhome_gift_empty)
    TextView personhomeGiftEmpty;
    @BindView(R.id.personhome_gift_view)
    LinearLayout personhomeGiftView;
    @BindView(R.id.personhome_lable)
    FlowLayout personhomeLable;
    @BindView(R.id.personhome_lable_empty)
    TextView personhomeLableEmpty;
    @BindView(R.id.personhome_moment)
    RecyclerView personhomeMoment;
    @BindView(R.id.personhome_moment_empty)
    TextView personhomeMomentEmpty;
    @BindView(R.id.personhome_album)
    RecyclerView personhomeAlbum;
    @BindView(R.id.personhome_album_empty)
    TextView personhomeAlbumEmpty;
    @BindView(R.id.personhome_scrollview)
    ScrollView personhomeScrollview;
    @BindView(R.id.personhome_gift_tv)
    TextView personhomeGiftTv;
    @BindView(R.id.personhome_levelHint)
    View personhomeLevelHint;

    /**
     * Holds the gift picker opened by showGiftList, so the send listener can dismiss it before
     * sending or redirecting to payment.
     */
    private Dialog giftDialog;

    /**
     * Loading, error and content overlay built in initData; showLoading, showLoadError and
     * showUserDetail all use it, so initData must run before any presenter callback.
     */
    private LoadingDialog stateLayout;

    private AlbumAdapter albumAdapter;
    private PMomentAdapter momentAdapter;
    private GiftAdapter giftAdapter;
    /**
     * Set only in showUserDetail; voice, chat, like, greet, block, gift and playback code all
     * dereference it.
     */
    private UserDetailResponse userDetail;

    //语音动画
    @BindView(R.id.audio_playback)
    ImageView audioPlayback;
    @BindView(R.id.audioview_anim)
    LottieAnimationView audioWaveView;

    /**
     * A single player is reused for every playback, and each call to playVoiceSignature replaces
     * its progress listener.
     */
    private VoicePlayer voicePlayer = new VoicePlayer();
    @BindView(R.id.the_recording_a_second)
    TextView theRecordingASecond;
    @BindView(R.id.prtdonhome_voice)
    LinearLayout prtdonhomeVoice;
    @BindView(R.id.give_a_like)
    ImageView giveALike;
    @BindView(R.id.give_a_like_txt)
    TextView giveALikeTxt;
    @BindView(R.id.give_a_like_click)
    LinearLayout giveALikeClick;


    //data
    private String uid;

    /**
     * List index passed by the launcher, -1 when the extra is absent; it is echoed back in the
     * block and greet events.
     */
    private int position;
    /**
     * Only affects the greet button label for non-VIP normal users, where it selects the no-limit
     * text instead of the greet text.
     */
    private boolean fromChat;

    @Override
    public final BasePresenter createPresenter() {
        return new PersonHomePresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_personhome;
    }

    public final void onEmptyAction() {

    }

    /**
     * Reads uid, isFromChat (default false) and position (default -1) from the intent extras,
     * prepares the overlay, applies role and price rules to the buttons, and finally starts the
     * first user load.
     */
    @Override
    public final void initData() {
        OverScrollDecoratorHelper.setUpOverScroll(personhomeScrollview);
        this.uid = getIntent().getExtras().getString("uid");
        this.fromChat = getIntent().getExtras().getBoolean("isFromChat", false);
        this.position = getIntent().getExtras().getInt("position", -1);
        stateLayout = LoadingDialog.create(this, new StateListener() {
            @Override
            public final void bindRetryView(View view) {
                view.setOnClickListener(v -> onRetryClick(v));
            }

            // Repeats the initial load with the same uid after the overlay shows its error view.
            private void onRetryClick(View v) {
                ((PersonHomePresenter) presenter).loadUser(uid);
            }
        });
        /*隐藏总价格*/
        personhomeGiftTv.setVisibility(SessionHolder.getSession().userInfo.isHideAllPrice() ? View.GONE : View.VISIBLE);
        personhomeGiftFl.setVisibility(SessionHolder.getSession().userInfo.isHideAllPrice() ? View.GONE : View.VISIBLE);
        // Send-gift shows for VIPs or anchors, but the hide-all-price check right after overrides
        // that and hides it, e.g. a VIP with hidden prices sees no send-gift button.
        personhomeSendgift.setVisibility(SessionHolder.getSession().userInfo.isVip()
                || SessionHolder.getSession().userInfo.getRole() == Role.ANCHOR ? View.VISIBLE : View.GONE);
        if (SessionHolder.getSession().userInfo.isHideAllPrice()) {
            personhomeSendgift.setVisibility(View.GONE);
        }
        // Sets the greet label: anchors and VIP normal users get the send-message text, non-VIP
        // normal users get the no-limit text when opened from chat and the greet text otherwise,
        // and any other role keeps the layout's text. onViewClicked later branches on this label.
        if (SessionHolder.getSession().userInfo.getRole() != Role.ANCHOR) {
            if (SessionHolder.getSession().userInfo.getRole() == Role.NORMAL) {
                if (!SessionHolder.getSession().userInfo.isVip()) {
                    personhomeHiTv.setText(getString(fromChat ? R.string.chat_no_limit : R.string.greet));
                } else {
                    personhomeHiTv.setText(getString(R.string.send_msg));
                }
            }
        } else {
            personhomeHiTv.setText(getString(R.string.send_msg));
        }
        ((PersonHomePresenter) this.presenter).loadUser(uid);
    }

    @OnClick({R.id.personhome_voice, R.id.audio_playback, R.id.audioview_anim,
            R.id.personhome_back, R.id.personhome_more,
            R.id.personhome_attention, R.id.personhome_remark, R.id.personhome_sendgift, R.id.personhome_gift_empty,
            R.id.personhome_hi, R.id.personhome_singlechat, R.id.give_a_like_click})
    public void onViewClicked(View view) {
        // Dispatches taps by view id. Voice call, chat, like, greet, gift sending and playback all
        // read userDetail, so these taps assume showUserDetail has already run.
        switch (view.getId()) {
            case R.id.personhome_voice://语音通话
                CallManager.getCallHelper().startVoiceChat(this, userDetail.getId(), userDetail.getNickname(), userDetail.getAvatar());
                break;
            case R.id.personhome_singlechat://私聊
                CallManager.getCallHelper().startSingleChat(this, userDetail.getId(), userDetail.getNickname(), userDetail.getAvatar());
                break;
            case R.id.give_a_like_click://点赞
                ((PersonHomePresenter) presenter).like(userDetail.getId());
                break;
            // The action comes from comparing the trimmed label with the strings initData set: the
            // no-limit label opens the coin purchase page, the send-message label opens chat, and
            // any other label sends a greeting with the button passed along so greetStart and
            // greetSuccess can disable it.
            case R.id.personhome_hi://打招呼
                String txt = personhomeHiTv.getText().toString().trim();
                if (TextUtils.equals(txt, getString(R.string.chat_no_limit))) {
                    HybridRouter.openBuyCoinPage(this, PayEntry.SEND_MSG);
                } else if (TextUtils.equals(txt, getString(R.string.send_msg))) {
                    CallManager.getCallHelper().startSingleChat(this, userDetail.getId(), userDetail.getNickname(), userDetail.getAvatar());
                } else {
                    ((PersonHomePresenter) presenter).greet(userDetail.getId(), view);
                }
                break;
            // Both the empty-gift placeholder and the send-gift button only fetch the gift
            // catalogue; the picker itself opens later in showGiftList.
            case R.id.personhome_gift_empty: //空礼物
            case R.id.personhome_sendgift: //送礼物
                ((PersonHomePresenter) presenter).loadGifts();
                break;
            case R.id.personhome_remark://备注
                // Remark input dialog; on submit saveRemark sends the typed text for this page's
                // uid, and the presenter answers with showRemark or onRemarkFailed.
                new MaterialDialog.Builder(this)
                        .title(R.string.remark)
                        .inputType(8289)
                        .aZ(8)
                        .positiveText(R.string.submit)
                        .input(getString(R.string.hint_input_remark), "", (dialog, input) -> saveRemark(dialog, input))
                        .show();
                break;
            case R.id.personhome_attention://关注
                ((PersonHomePresenter) presenter).follow(view, uid);
                break;
            case R.id.personhome_more: //更多按钮
                // More menu; its selected item is handled purely by index in onMoreItemClick.
                new MaterialDialog.Builder(this).gx().itemsCallback((dialog, itemView, position, text) -> onMoreItemClick(dialog, itemView, position, text)).show();
                break;
            case R.id.personhome_back: //返回
                goBack();
                break;
            case R.id.audio_playback://播放声音
                // Tapping play without a voice signature only dismisses any loading dialog and
                // shows a toast; playVoiceSignature repeats the same check itself.
                if (TextUtils.isEmpty(this.userDetail.getVoiceSignature())) {
                    DialogHelper.dismissLoading();
                    ToastUtil.showToast(this, R.string.there_is_no_voice_signature_yet);
                    return;
                }
                playVoiceSignature();

                break;
            // Tapping the running wave animation stops playback and swaps the play icon back
            // directly here.
            case R.id.audioview_anim: //停止声音
                this.voicePlayer.stop();
                this.audioWaveView.setVisibility(View.GONE);
                this.audioPlayback.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sends the text exactly as typed, untrimmed, so an empty input is submitted as an empty
     * remark.
     */
    private void saveRemark(MaterialDialog dialog, CharSequence input) {
        String content = input.toString();
        ((PersonHomePresenter) presenter).remark(new RemarkRequest(uid, content));
    }

    /**
     * Index 0 asks for confirmation and then blocks, index 1 opens ReportActivity with this page's
     * uid, and any other index does nothing.
     */
    private void onMoreItemClick(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        switch (position) {
            case 0: //拉黑
                // Name and id are read now, so the confirmation's lambda uses the values that were
                // current when the menu item was chosen.
                String name = this.userDetail.getNickname();
                String id = this.userDetail.getId();
                new MaterialDialog.Builder(this)
                        .title(getString(R.string.block_who, name))
                        .content(R.string.hint_block_desc)
                        .onPositive((materialDialog, dialogAction) -> blockUser(id, materialDialog, dialogAction))
                        .gy()
                        .positiveText(R.string.confirm)
                        .show();
                break;
            case 1: //举报
                Bundle bundle = new Bundle();
                bundle.putString("uid", this.uid);
                openActivity(ReportActivity.class, bundle);
                break;
        }
    }


    @Override
    public final void showLoading() {
        this.stateLayout.showLoading();
    }

    /**
     * Switches the overlay to its error view, whose click listener from initData retries loadUser,
     * and toasts the message.
     */
    @Override
    public final void showLoadError(String message) {
        this.stateLayout.showError();
        DialogHelper.dismissLoading();
        ToastUtil.showToast(this, message);
    }

    /**
     * Stores the response first, because later taps read it, then switches the overlay to content
     * and fills each section from the response.
     */
    @Override
    public final void showUserDetail(UserDetailResponse userDetail) {
        this.userDetail = userDetail;
        this.stateLayout.showContent();
        String avatar = userDetail.getAvatar();
        List<String> photos = userDetail.getPhotos();
        // Banner pages are the avatar followed by the photos, e.g. an avatar plus 2 photos gives 3
        // pages; the list always holds at least the avatar, even when photos is null.
        List<String> banners = new ArrayList<>();
        banners.add(avatar);
        if (photos != null) {
            banners.addAll(photos);
        }
        if (banners.size() > 0) {
            // Each URL becomes a NineGridImage with identical thumbnail and original URL, so a
            // banner tap previews this same list at the tapped index.
            List<NineGridImage> imageInfo = new ArrayList<>();
            for (String url : banners) {
                NineGridImage info = new NineGridImage();
                info.thumbnailUrl = url;
                info.originalUrl = url;
                imageInfo.add(info);
            }
            this.personhomeBanner.setPages(new CBViewHolderCreator() {
                @Override
                public final Holder createHolder(View itemView) {
                    return new BannerHolder(itemView);
                }

                @Override
                public final int getLayoutId() {
                    return R.layout.vb_image;
                }
            }, banners);
            this.personhomeBanner.setOnItemClickListener(index -> previewImage(imageInfo, index));
            // The indicator and auto-turning every 3000 ms are set up only when there is more than
            // one page, i.e. the avatar plus at least one photo.
            if (banners.size() > 1) {
                this.personhomeBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
                this.personhomeBanner.startTurning(3000);
            }

        }
        // The album shows the photos only, without the avatar, so an album index is one less than
        // the same photo's banner index.
        initAlbum(userDetail.getPhotos());
        this.personhomeUserid.setText("ID:" + userDetail.getId());
        // Bounds are set from the minimum size because setCompoundDrawables does not apply
        // intrinsic bounds by itself.
        Drawable drawable = getResources().getDrawable(userDetail.getOnlineState().getResId());
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.personhomeOnline.setCompoundDrawables(drawable, null, null, null);
        this.personhomeOnline.setText(userDetail.getOnlineState().getDesc());
        this.personhomeName.setText(userDetail.getNickname());
        this.personhomeLevel.setText("LV." + userDetail.getLevel());
        this.personhomeVoiceEnable.setVisibility(userDetail.isEnableVoiceCall() ? View.VISIBLE : View.GONE);
        this.personhomeVideoEnable.setVisibility(userDetail.isEnableVideoCall() ? View.VISIBLE : View.GONE);
        // The info line is the age alone when city is empty, otherwise age and city joined by a
        // bar, e.g. 25|city.
        if (TextUtils.isEmpty(userDetail.getCity())) {
            this.personhomeInfo.setText("" + userDetail.getAge());
        } else {
            this.personhomeInfo.setText(userDetail.getAge() + "|" + userDetail.getCity());
        }
        // Chat price shows only for UI V1 sessions, and the hide-all-price flag then forces it
        // hidden regardless.
        this.personhomeChatprice.setVisibility(SessionHolder.getSession().userInfo.getUi() == UiVersion.V1 ? View.VISIBLE : View.GONE);
        if (SessionHolder.getSession().userInfo.isHideAllPrice()) {
            this.personhomeChatprice.setVisibility(View.GONE);
        }
        this.personhomeChatprice.setText(getString(R.string.chat_price_user, userDetail.getChatPrice()));

        updateFollowButton(userDetail.isFollow());
        // Only anchors see the remark field; when the user has no remark the remark label itself
        // is shown as placeholder text.
        if (SessionHolder.getSession().userInfo.getRole() == Role.ANCHOR) {
            this.personhomeRemark.setVisibility(View.VISIBLE);
            this.personhomeRemark.setText(TextUtils.isEmpty(userDetail.getRemark()) ? getString(R.string.remark) : userDetail.getRemark());
        } else {
            this.personhomeRemark.setVisibility(View.GONE);
        }
        // Charm and wealth values are turned into strings, shortened by NumberFormatter and
        // prefixed with the label before Html parsing, so any markup in the label strings is
        // rendered.
        this.personhomeCharm.setText(Html.fromHtml(getString(R.string.charm) + NumberFormatter.formatCount(userDetail.getGlamour() + "")));
        this.personhomeTreasure.setText(Html.fromHtml(getString(R.string.treasure) + NumberFormatter.formatCount(userDetail.getWealth() + "")));
        // The greet button starts disabled when the user was already greeted; greetSuccess
        // disables it after a new greeting too.
        this.personhomeHi.setEnabled(!userDetail.isGreet());
        List<GiftRecvEntity> gifts = userDetail.getEntities();
        // Gift wall, tags and moments each toggle between a horizontal list and an empty
        // placeholder depending on whether the list is null or empty.
        if (gifts != null && gifts.size() > 0) {
            this.personhomeGiftView.setVisibility(View.VISIBLE);
            this.personhomeGiftEmpty.setVisibility(View.GONE);
            this.giftAdapter = new GiftAdapter(gifts);
            this.personhomeGift.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            this.personhomeGift.setAdapter(this.giftAdapter);
        } else {
            this.personhomeGiftView.setVisibility(View.GONE);
            this.personhomeGiftEmpty.setVisibility(View.VISIBLE);
        }
        List<Integer> tags = userDetail.getTags();
        initTags(tags);
        List<MomentUserFilterResponse> moments = userDetail.getMoments();
        if (moments != null && moments.size() > 0) {
            this.personhomeMoment.setVisibility(View.VISIBLE);
            this.personhomeMomentEmpty.setVisibility(View.GONE);
            this.momentAdapter = new PMomentAdapter(moments);
            // The listener captures the same moments list the adapter shows, so a child-click
            // position indexes directly into it.
            this.momentAdapter.setOnItemChildClickListener((adapter, view, position) -> onMomentItemClick(moments, adapter, view, position));
            this.personhomeMoment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            this.personhomeMoment.setAdapter(this.momentAdapter);
        } else {
            this.personhomeMoment.setVisibility(View.GONE);
            this.personhomeMomentEmpty.setVisibility(View.VISIBLE);
        }
        // The level hint shows only to anchors viewing a user at level 5 or below, e.g. level 5
        // shows it and level 6 hides it.
        this.personhomeLevelHint.setVisibility(SessionHolder.getSession().userInfo.getRole() == Role.ANCHOR && this.userDetail.getLevel() <= 5 ? View.VISIBLE : View.GONE);
        //是否有声音签名
        if (TextUtils.isEmpty(this.userDetail.getVoiceSignature())) {
            this.prtdonhomeVoice.setVisibility(View.GONE);
        } else {
            // With a voice signature, the section, like icon and like count appear, and playback
            // starts automatically on every load.
            this.prtdonhomeVoice.setVisibility(View.VISIBLE);
            this.giveALike.setVisibility(View.VISIBLE);
            this.giveALikeTxt.setVisibility(View.VISIBLE);
            giveALikeTxt.setText(String.valueOf(userDetail.getVoiceSignatureLikeCount()));
            // The red heart marks a signature whose like is not enabled, the same icon
            // onLikeSuccess sets after a successful like.
            if (!userDetail.getEnableVoiceSignatureLike()) {
                this.giveALike.setImageResource(R.drawable.ic_voicesignaturesxinaixin_rad);
            } else {
                this.giveALike.setImageResource(R.drawable.ic_voicesignaturesxinaixin);
            }
            playVoiceSignature();
        }
    }

    /**
     * Returns early without a signature; otherwise swaps the play icon for the wave animation,
     * installs a fresh listener and starts playback of the signature URL.
     */
    private void playVoiceSignature() {
        //开启动画

        if (TextUtils.isEmpty(this.userDetail.getVoiceSignature())) {
            return;
        }
        this.audioWaveView.setVisibility(View.VISIBLE);
        this.audioPlayback.setVisibility(View.GONE);

        this.voicePlayer.listener = new VoicePlayer.ProgressListener() {
            @Override
            public void onProgress(int progress) {
                // Posting to the TextView runs the text update on the UI thread, whichever thread
                // reports progress.
                theRecordingASecond.post(() -> updateProgressText(progress));
            }

            private void updateProgressText(int progress) {
                theRecordingASecond.setText(TimeFormatter.format(progress));
            }

            // Restores the play icon and hides the wave animation when the player reports that
            // playback ended.
            @Override
            public void onStop() {
                audioWaveView.setVisibility(View.GONE);
                audioPlayback.setVisibility(View.VISIBLE);
            }
        };
        this.voicePlayer.play(this.userDetail.getVoiceSignature());
    }

    /**
     * Makes the button unclickable while the follow request is pending; onFollowFailed and
     * onFollowResult both re-enable it.
     */
    @Override
    public void followStart(View followBtn) {
        followBtn.setClickable(false);
    }

    @Override
    public final void onFollowFailed(View followBtn, String message) {
        followBtn.setClickable(true);
        DialogHelper.dismissLoading();
        ToastUtil.showToast(this, message);
    }

    @Override
    public final void onFollowResult(View followBtn, Boolean followed) {
        followBtn.setClickable(true);
        updateFollowButton(followed);
    }

    @Override
    public final void onBlockFailed(String message) {
        DialogHelper.dismissLoading();
        ToastUtil.showToast(this, message);
    }

    /**
     * Posts the launcher's position, -1 when none was given, with the block event and then closes
     * this page.
     */
    @Override
    public final void onBlockSuccess() {
        EventBus.post(new HomeUserBlockEvent(this.position));
        finish();
    }


    @Override
    public final void showBlockProgress() {
        showLoading(R.string.waitting);
    }

    @Override
    public final void onBlockError(String error) {
        dismissProgress();
        DialogHelper.dismissLoading();
        ToastUtil.showToast(this, error);
    }

    /**
     * Opens the gift picker for the viewed user and keeps it in giftDialog. A gift is sent only
     * when the listener reports isVIP; otherwise, and on recharge, the user goes to the pay dialog
     * when the session reports enough coin, or to BuyCoinActivity when it does not.
     */
    @Override
    public final void showGiftList(List<GiftListResponse> gifts) {
        dismissProgress();
        DialogHelper.getPayDialog();
        this.giftDialog = AlertDialogs.showGiftListDialog(this, gifts, userDetail.getId(), userDetail.getNickname(), false, new GiftListDialog.GiftSendListener() {
            @Override
            public void onRecharge() {
                if (SessionHolder.getSession().hasEnoughCoin()) {
                    DialogHelper.getPayDialog().show(PersonHomeActivity.this, PayEntry.SEND_GIFT);
                } else {
                    BuyCoinActivity.start(PersonHomeActivity.this, PayEntry.SEND_GIFT);
                }
            }

            @Override
            public void onGiftSend(boolean isVIP, String uid, GiftListResponse giftEntity) {
                // A null gift means nothing was picked; the picker stays open and only a toast is
                // shown.
                if (giftEntity == null) {
                    DialogHelper.dismissLoading();
                    ToastUtil.showToast(PersonHomeActivity.this, R.string.hint_please_choose_a_gift);
                } else {
                    if (isVIP) {
                        giftDialog.dismiss();
                        ((PersonHomePresenter) presenter).sendGift(uid, giftEntity);
                    } else {
                        giftDialog.dismiss();
                        if (SessionHolder.getSession().hasEnoughCoin()) {
                            DialogHelper.getPayDialog().show(PersonHomeActivity.this, PayEntry.SEND_GIFT);
                        } else {
                            BuyCoinActivity.start(PersonHomeActivity.this, PayEntry.SEND_GIFT);
                        }
                    }
                }
            }
        });
    }

    @Override
    public final void showGiftProgress() {
        showLoading(R.string.waitting);
    }

    @Override
    public final void onSendGiftFailed(String error) {
        dismissProgress();
        DialogHelper.dismissLoading();
        ToastUtil.showToast(this, error);
    }

    /**
     * Clears both the progress view and the loading dialog before confirming success with a toast.
     */
    @Override
    public final void onSendGiftSuccess() {
        dismissProgress();
        DialogHelper.dismissLoading();
        ToastUtil.showToast(this, R.string.givegift_succ);
    }

    /**
     * Stops playback so the voice signature does not keep playing after the page is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.voicePlayer.stop();
    }

    /**
     * Makes the greet button unclickable while the request is pending; onGreetFailed re-enables
     * it, greetSuccess keeps it off.
     */
    @Override
    public void greetStart(View greetBtn) {
        greetBtn.setClickable(false);
    }

    @Override
    public final void onGreetFailed(View greetBtn, String message) {
        greetBtn.setClickable(true);
        DialogHelper.dismissLoading();
        ToastUtil.showToast(this, message);
    }

    /**
     * Disables the greet button for the rest of this page's life and posts the greet event with
     * the launcher's position.
     */
    @Override
    public final void greetSuccess(View greetBtn) {
        DialogHelper.dismissLoading();
        ToastUtil.showToast(this, R.string.hint_greet_succ);
        greetBtn.setClickable(false);
        greetBtn.setEnabled(false);
        EventBus.post(new HomeUserGreetEvent(this.position));
    }

    @Override
    public final void onRemarkFailed(String message) {
        DialogHelper.dismissLoading();
        ToastUtil.showToast(this, message);
    }

    /**
     * Replaces the remark field's text with the remark returned by the presenter after saving.
     */
    @Override
    public final void showRemark(String remark) {
        this.personhomeRemark.setText(remark);
    }

    @Override
    public final void onMatchmakerLoaded(MatchmakerResponse data) {
    }


    @Override
    public final void onOtherError(String errorMsg) {

    }


    @Override
    public final void showGreetProgress() {
        showLoading(R.string.waitting);
    }

    @Override
    public final void onLikeFailed(String message) {
        dismissProgress();
        DialogHelper.dismissLoading();
        ToastUtil.showToast(this, message);
    }

    /**
     * Shows the count returned by the server rather than incrementing locally, and switches to the
     * red heart icon.
     */
    @Override
    public final void onLikeSuccess(Integer likeCount) {
        dismissProgress();
        DialogHelper.dismissLoading();
        ToastUtil.showToast(this, R.string.thumb_up_success);
        giveALikeTxt.setText(String.valueOf(likeCount));
        this.giveALike.setImageResource(R.drawable.ic_voicesignaturesxinaixin_rad);
    }

    /**
     * Starts the full-screen preview at the tapped banner index over the avatar-and-photos list.
     */
    private void previewImage(List<NineGridImage> data, int index) {
        ImagePreviewActivity.start(this, index, (Serializable) data);
    }

    /**
     * Builds preview entries in the same order as the adapter's photos, so the tapped position
     * maps to the same image in the preview.
     */
    private void initAlbum(List<String> photos) {
        if (photos != null && photos.size() > 0) {
            List<NineGridImage> imageInfo = new ArrayList<>();
            for (String url : photos) {
                NineGridImage info = new NineGridImage();
                info.thumbnailUrl = url;
                info.originalUrl = url;
                imageInfo.add(info);
            }
            this.personhomeAlbum.setVisibility(View.VISIBLE);
            this.personhomeAlbumEmpty.setVisibility(View.GONE);
            this.albumAdapter = new AlbumAdapter(photos);
            this.albumAdapter.setOnItemClickListener((adapter, view, position) -> onAlbumItemClick(imageInfo, adapter, view, position));
            this.personhomeAlbum.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            this.personhomeAlbum.setAdapter(albumAdapter);
        } else {
            this.personhomeAlbum.setVisibility(View.GONE);
            this.personhomeAlbumEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void onAlbumItemClick(List<NineGridImage> data, BaseQuickAdapter adapter, View view, int position) {
        ImagePreviewActivity.start(this, position, (Serializable) data);
    }

    /**
     * Tags are indexes into the baby_tags string array; values outside it, e.g. 7 with a
     * five-entry array, are skipped while the flow layout stays visible. Each valid tag appends a
     * new TextView to the flow layout.
     */
    private void initTags(List<Integer> tags) {
        if (tags != null && tags.size() > 0) {
            this.personhomeLable.setVisibility(View.VISIBLE);
            this.personhomeLableEmpty.setVisibility(View.GONE);
            String[] babyTags = getResources().getStringArray(R.array.baby_tags);
            for (Integer tag : tags) {
                if (tag >= 0 && tag < babyTags.length) {
                    TextView textView = new TextView(this);
                    textView.setBackgroundResource(R.drawable.bg_rect_colorprimary_light_rad30);
                    // Padding is 15dp left and right and 8dp top and bottom, converted to pixels
                    // for this screen's density.
                    textView.setPadding(DensityUtil.dp2px(this, 15), DensityUtil.dp2px(this, 8), DensityUtil.dp2px(this, 15), DensityUtil.dp2px(this, 8));
                    textView.setTextColor(getResources().getColor(R.color.color_white));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textView.setText(babyTags[tag]);
                    personhomeLable.addView(textView);
                }
            }
        } else {
            this.personhomeLable.setVisibility(View.GONE);
            this.personhomeLableEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Followed shows no icon, the followed label and the light background; not followed shows the
     * white icon with bounds set, the follow label and the deep background.
     */
    private void updateFollowButton(Boolean isFollowed) {
        if (isFollowed) {
            this.personhomeAttention.setCompoundDrawables(null, null, null, null);
            this.personhomeAttention.setText(getString(R.string.attentioned));
            this.personhomeAttention.setBackgroundResource(R.drawable.bg_rect_red_light_rad30);
        } else {
            Drawable iconAttention = getResources().getDrawable(R.drawable.ic_attention_white);
            iconAttention.setBounds(0, 0, iconAttention.getMinimumWidth(), iconAttention.getMinimumHeight());
            this.personhomeAttention.setCompoundDrawables(iconAttention, null, null, null);
            this.personhomeAttention.setText(getString(R.string.attention));
            this.personhomeAttention.setBackgroundResource(R.drawable.bg_rect_deepred_rad30);
        }
    }

    /**
     * Opens a moment by type: video and picture use the first media's key as the url, video also
     * passes the content as description; promote opens the URL outside the app for WEB_VIEW or in
     * the in-app page for DEFAULT; other cases do nothing.
     */
    private void onMomentItemClick(List<MomentUserFilterResponse> filteredMoments, BaseQuickAdapter adapter, View view, int page) {
        MomentUserFilterResponse entity = filteredMoments.get(page);
        switch (entity.getType()) {
            case VIDEO:
                Bundle bundle = new Bundle();
                bundle.putString("url", entity.getMedias().get(0).getKey());
                bundle.putString("des", entity.getContent());
                this.openActivity(VideoPlayActivity.class, bundle);
                break;
            case PIC:
                Bundle bundles = new Bundle();
                bundles.putString("url", entity.getMedias().get(0).getKey());
                this.openActivity(PhotoViewActivity.class, bundles);

                break;
            case PROMOTE:
                if (entity.getBrowserType() == BrowserType.WEB_VIEW) {
                    // 跳转浏览器打开
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getUrl())));
                } else if (entity.getBrowserType() == BrowserType.DEFAULT) {
                    // 跳转app内部浏览器打开
                    HybridRouter.openWebPage(this, null, entity.getUrl(), true, false);
                }
                break;
        }

    }

    /**
     * Called from the confirmation's positive button with the id captured when the menu item was
     * chosen; the result arrives through onBlockSuccess, onBlockFailed or onBlockError.
     */
    private void blockUser(String uid, MaterialDialog materialDialog, DialogAction dialogAction) {
        ((PersonHomePresenter) presenter).block(uid);
    }

}
