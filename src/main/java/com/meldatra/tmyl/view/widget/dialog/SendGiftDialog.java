/*
 * Shows a bottom-anchored dialog where the user picks a gift and a recipient and then sends the
 * gift. The caller stores the recipient, room, seat list, entry mode and success listener through
 * setUp before the dialog is shown. Once the view exists, the dialog subscribes to family-friend
 * events and fetches the gift list. The reply reveals the layout for the entry mode and builds one
 * tab page per gift category. Child pages report taps through selectGift, the send button posts
 * the chosen gift, and a success dismisses the dialog and notifies the listener. The recipient id
 * is shared state that the seat popup, the dating list and the event subscription can each
 * overwrite.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.bus.RxBus;
import com.comm.lib.storage.SharedPrefsUtil;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.ScreenUtil;
import com.flyco.tablayout.SlidingTabLayout2;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.orhanobut.logger.Logger;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.AddEntry;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.GiftType;
import com.meldatra.tmyl.bean.emums.GiftVersion;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.RoomRole;
import com.meldatra.tmyl.bean.other.MicVO;
import com.meldatra.tmyl.bean.request.GiftsRequest;
import com.meldatra.tmyl.bean.request.V2SendGiftRequest;
import com.meldatra.tmyl.bean.response.GiftsResponse;
import com.meldatra.tmyl.bean.rxbus.FamilyGoodFriendListEvent;
import com.meldatra.tmyl.bean.vo.GiftVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.AppGlobals;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.family.GroupMemberListActivity;
import com.meldatra.tmyl.view.adapter.DatingFriendListAdapter;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * setUp has to run before the dialog is shown, because onViewCreated reads roomId and loadGifts
 * sends userId and giftVersion in its request.
 */
public class SendGiftDialog extends DialogFragment {

    /**
     * An empty roomId hides both friend buttons in onViewCreated; sendGift sends the value either
     * as the group id or as the room id, depending on addEntry.
     */
    private String roomId;
    private GiftVersion giftVersion;
    private AddEntry addEntry;
    /**
     * Seat list whose indexes drive the labels in showFriendPopup and showGifts; a seat with a
     * null user is treated as empty.
     */
    List<MicVO> micList;

    @BindView(R.id.backpack)
    LinearLayout backpack;
    @BindView(R.id.cibversion)
    TextView cibversion;
    @BindView(R.id.include_gif_only)
    FrameLayout includeGifOnly;
    @BindView(R.id.sendgift_head)
    ImageView sendgiftHead;
    @BindView(R.id.sendgift_name)
    TextView sendgiftName;
    @BindView(R.id.sendgift_info)
    TextView sendgiftInfo;
    @BindView(R.id.add_friend)
    LinearLayout addFriend;
    @BindView(R.id.family_img)
    ImageView familyImg;
    @BindView(R.id.include_gif_dating_room_family)
    LinearLayout includeGifDatingRoomFamily;
    @BindView(R.id.include_gif_dating_room_bottom)
    FrameLayout includeGifDatingRoomBottom;
    @BindView(R.id.dating_list)
    RecyclerView datingList;
    @BindView(R.id.gif_send)
    TextView gifSend;
    @BindView(R.id.include_gif_friend)
    FrameLayout includeGifFriend;
    @BindView(R.id.gif_top_nick_name)
    TextView gifTopNickName;
    @BindView(R.id.gif_top_identity)
    TextView gifTopIdentity;
    @BindView(R.id.user_sendgift_info)
    TextView userSendgiftInfo;
    @BindView(R.id.send_gift_friends2)
    TextView sendGiftFriends2;
    @BindView(R.id.gif_top_substitutions)
    TextView gifTopSubstitutions;
    @BindView(R.id.send_gif_add_friends)
    TextView sendGifAddFriends;
    @BindView(R.id.sendgift_amount)
    TextView sendgiftAmount;
    @BindView(R.id.sendgift_recharge)
    TextView sendgiftRecharge;
    @BindView(R.id.sendgift_tablayout)
    SlidingTabLayout2 sendgiftTablayout;
    @BindView(R.id.sendgift_view_pager)
    ViewPager2 sendgiftViewPager;
    @BindView(R.id.twisted_egg_machine)
    RelativeLayout twistedEggMachine;
    @BindView(R.id.gif_top_head)
    ImageView gifTopHead;
    @BindView(R.id.backpack_img)
    ImageView backpackImg;
    @BindView(R.id.backpack_name)
    TextView backpackName;

    @BindView(R.id.backpack_view)
    View backpackView;
    /**
     * A new popup is created on every showFriendPopup call, and selectMicFriend dismisses it once
     * a seat is picked.
     */
    private PopupWindow friendPopup;
    //送出的id
    private String userId;
    private String userAvatar;
    /**
     * Root view, kept GONE until the gift list has loaded so the dialog is never seen empty.
     */
    private View contentView;

    /**
     * Stays null until a child page calls selectGift, which is why the send click checks it first.
     */
    private GiftVO selectedGift;
    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);
    /**
     * Built in showGifts in the same order as the tab titles, so a tab index is also an index into
     * this list.
     */
    ArrayList<Fragment> pageFragments;
    /**
     * Only the occupied seats that are not the current user, in display order; positions reported
     * by the dating-list adapter index into this list, not into micList.
     */
    List<MicVO> datingMics = new ArrayList<>();
    /**
     * Set by showGifts according to whether the activity list is non-empty; it shifts every later
     * tab by one, so the special tab checks compare against 4 with activity gifts and 3 without.
     */
    private boolean hasActivityGift = true;
    /**
     * Last tab picked other than the special index; onTabSelect returns to it.
     */
    private int lastPageIndex = 0;
    private MicVO selectedMic;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style so that the layout supplies all of the dialog's chrome.
        setStyle(STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before the content is inflated and attached to the
        // window.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A colour of 0 makes the window background fully transparent, so only the inflated layout
        // is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        contentView = inflater.inflate(R.layout.dialog_sendgift, container);
        contentView.setVisibility(View.GONE);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, contentView);

        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied here and not in onCreateView, because the dialog window
        // only takes them on reliably once it is starting.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Bottom gravity, full screen width and a dim of 0 let the panel sit on the screen edge
        // without darkening the content behind it.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ScreenUtil.getScreenWidth(getActivity());
        wl.dimAmount = 0;
        window.setAttributes(wl);
    }


    /**
     * Stores the arguments only; none of them is read until onViewCreated runs.
     */
    public void setUp(String uId, GiftVersion giftVersion, String roomId, List<MicVO> micList, AddEntry addEntry, OnSendSuccListener succListener) {
        this.userId = uId;
        this.giftVersion = giftVersion;
        this.roomId = roomId;
        this.addEntry = addEntry;
        this.micList = micList;
        this.sendSuccListener = succListener;
    }

    protected Unbinder unbinder;

    @Override
    public void onDestroyView() {
        // Unbinding and the RxBus unsubscribe come before super, so the event lambda stops writing
        // into views that are being torn down.
        if (unbinder != null) {
            unbinder.unbind();
        }
        RxBus.unsubscribe(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Friend-picking buttons only make sense inside a room, so they are hidden when roomId is
        // null or empty.
        if(TextUtils.isEmpty(roomId)){
            sendGifAddFriends.setVisibility(View.GONE);
            sendGiftFriends2.setVisibility(View.GONE);
        }else{
            sendGiftFriends2.setVisibility(View.VISIBLE);
            sendGifAddFriends.setVisibility(View.VISIBLE);
        }
        // A family-friend event swaps the recipient while the dialog is open.
        RxBus.subscribe(this, FamilyGoodFriendListEvent.class, event->{
            onFamilyFriendEvent( event);
        });
        loadGifts();
    }

    /**
     * Takes the member in the event as the new recipient and shows that member's avatar in place
     * of the add button, the same swap showGifts makes for the family entry mode.
     */
    private void onFamilyFriendEvent(FamilyGoodFriendListEvent event) throws Exception {
        Logger.e(event.vo.getNickName());
        userId = event.vo.getUserId();
        userAvatar = event.vo.getAvatar();
        ImageLoader.load(userAvatar, familyImg);
        familyImg.setVisibility(View.VISIBLE);
        addFriend.setVisibility(View.GONE);
    }

    private void loadGifts() {
        // The loading dialog appears in onSubscribe and is dismissed on both outcomes.
        Dialog progressDialog = ToastHelper.getDialogFactory().createLoadingDialog(getActivity(), getActivity().getString(R.string.waitting));
        api.giftsList2(new GiftsRequest(userId,giftVersion)).compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<GiftsResponse>() {

                    @Override
                    public void onSuccess(GiftsResponse data) {
                        onGiftsLoaded( data);
                    }

                    @Override
                    public void onFail(ApiError apiError) {
                        // On failure the whole dialog closes, because there are no gifts to show;
                        // the state-loss variant avoids a crash if the host has already saved its
                        // state.
                        progressDialog.dismiss();
                        ToastHelper.getToaster().showToast(ToastHelper.getAppContext(),apiError.getErrorMessage());
                        SendGiftDialog.this.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        progressDialog.show();
                    }

                    public void onGiftsLoaded(GiftsResponse data) {
                        progressDialog.dismiss();
                        // When the dialog was closed during the request, the views are left
                        // unbuilt.
                        if (getDialog() == null || !getDialog().isShowing()) return;

                        showGifts(data);
                    }

                });
    }


    /**
     * The ids in the annotation must match the cases in the switch; a view that is not listed
     * never reaches this method.
     */
    @OnClick({R.id.backpack, R.id.cibversion, R.id.gif_send,
            R.id.gif_top_substitutions,
            R.id.sendgift_head,
            R.id.sendgift_info,
            R.id.sendgift_recharge,
            R.id.twisted_egg_machine,
            R.id.user_sendgift_info,
            R.id.addFriend,
            R.id.familyImg  })
    @SingleClick
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.cibversion:
                dismiss();
                break;
            case R.id.backpack:
                // Highlights the backpack button, hides the tab indicator and jumps to the last
                // tab, which showGifts fills with the backpack page when backpack data is present.
                backpackView.setVisibility(View.VISIBLE);
                backpackName.setTextColor(getResources().getColor(R.color.white));
                backpackImg.setImageResource(R.drawable.ic_sendgif_backpack2);
                sendgiftTablayout.setIndicatorHeight(0);
                sendgiftTablayout.setCurrentTab(sendgiftTablayout.getTabCount() - 1);
                break;
            case R.id.gif_send:
                // A gift must be chosen, and a READ_ONLY_GIFT type is refused before anything is
                // sent.
                if (selectedGift == null) {
                    ToastHelper.getToaster().showToast(getContext(),R.string.please_choose_the_gift_to_give);
                    return;
                }
                if(selectedGift.getGiftType()==GiftType.READ_ONLY_GIFT){
                    ToastHelper.getToaster().showToast(getContext(),"当前物品不可赠送");
                    return;
                }
                checkFirstSend(selectedGift);
                break;
            case R.id.gif_top_substitutions:
                showFriendPopup(view);
                break;
            case R.id.sendgift_recharge:
                ToastHelper.getDialogHelper().showCoinListForPay(PayEntry.SEND_GIFT, userAvatar);
                break;
            case R.id.sendgift_info:
            case R.id.sendgift_head:
                // Inside a room the profile opens as a card over the room; otherwise the person's
                // home page opens.
                if(RoomManager.getInstance().isInRoom()) {
                    ToastHelper.getDialogManager().showUserProfileCardDialog(getFragmentManager(), userId, roomId);
                }else{
                    HybridRouter.openPersonHome(getContext(), userId, 0);
                }
                break;
            case R.id.user_sendgift_info:
                ToastHelper.getDialogManager().showUserProfileCardDialog(getFragmentManager(), userId, roomId);
                dismiss();
                break;
			case R.id.twisted_egg_machine:
                // This button is visible only after selectGift picked a random-entry gift, so it
                // uses that gift's id.
                ToastHelper.getDialogManager().showTwistedEggMachineDialog(getFragmentManager(), selectedGift.getId());
				break;
            case R.id.addFriend:
            case R.id.familyImg:
                // Opens the member list for this room; the family-friend subscription is the path
                // by which a recipient change reaches this dialog.
                Intent intent = new Intent(getActivity(), GroupMemberListActivity.class);
                intent.putExtra("roomId",roomId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Fills a focusable popup, 75dp wide, with one row per occupied seat that does not belong to
     * the current user. Seat 0 gets the male or female matcher label. The other seats get a guest
     * label by gender when exactly three seats exist, and the number_wheat string formatted with
     * the seat index otherwise. For example, with nine seats the user on seat 4 is labelled
     * getString(number_wheat, 4).
     */
    private void showFriendPopup(View view) {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_send_gif_friend, null);
        friendPopup = new PopupWindow(popupView, ScreenUtil.dp2px(getContext(),75), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout addFriend = popupView.findViewById(R.id.addFriend);
        // Clears whatever children the inflated layout already had before seat rows are added.
        addFriend.removeAllViews();
        if(micList!=null&&micList.size()>0){
            for (int i = 0; i < micList.size(); i++) {
                if (micList.get(i).getUser() != null && !micList.get(i).getUser().getId().equals(UserManager.getInstance().getUser().getId())) {
                    View item_popup_send_gif_friend = LayoutInflater.from(getContext()).inflate(R.layout.item_popup_send_gif_friend, null);
                    TextView name = item_popup_send_gif_friend.findViewById(R.id.name);

                    String gendStr="";
                    if(i==0){
                        if(micList.get(i).getUser().getGender()== Gender.MALE){
                            gendStr = getString(R.string.matcher_male);
                        }else{
                            gendStr = getString(R.string.matcher_female);
                        }
                    }else{
                        if(micList.size()==3){
                            if(micList.get(i).getUser().getGender()== Gender.MALE){
                                gendStr = getString(R.string.male_guest);
                            }else{
                                gendStr = getString(R.string.female_guest);
                            }
                        }else{
                            gendStr = getString(R.string.number_wheat,i);
                        }
                    }
                    // Copies the loop values into effectively final locals so the click lambda can
                    // capture them.
                    String finalGendStr = gendStr;
                    int finalI = i;
                    item_popup_send_gif_friend.setOnClickListener(v -> selectMicFriend(finalI, finalGendStr, v));
                    name.setText(gendStr);
                    addFriend.addView(item_popup_send_gif_friend);
                }
            }
        }
        friendPopup.showAsDropDown(view);
    }

    /**
     * The position is a micList index, as captured in showFriendPopup; the call sets the recipient
     * and the header's avatar, nickname and seat label.
     */
    private void selectMicFriend(int position, String name, View view) {
        selectedMic = micList.get(position);
        userId = selectedMic.getUser().getId();
        ImageLoader.load(selectedMic.getUser().getAvatar(), gifTopHead);
        gifTopNickName.setText(selectedMic.getUser().getNickname());
        gifTopIdentity.setText(name);
        friendPopup.dismiss();
    }

    private void showGifts(GiftsResponse data) {
        contentView.setVisibility(View.VISIBLE);
        // Each entry mode reveals its own header section; the remaining sections keep the
        // visibility the layout gave them.
        if (addEntry == AddEntry.SEND_GIFT_ADD_FAMILY_FRIEND) {
            //送礼物加家族好友
            includeGifDatingRoomFamily.setVisibility(View.VISIBLE);
            // In family mode the avatar comes from the user returned with the gift list, and it
            // replaces the add-friend button.
            if(data.getUser()!=null){
                familyImg.setVisibility(View.VISIBLE);
                ImageLoader.load(data.getUser().getAvatar(), familyImg);
                addFriend.setVisibility(View.GONE);
            }
        } else if (addEntry == AddEntry.SEND_GIFT_ONLY) {
            //只送礼物
            includeGifOnly.setVisibility(View.VISIBLE);
            if (data.getUser() != null) {
                userAvatar = data.getUser().getAvatar();
                ImageLoader.load(data.getUser().getAvatar(), sendgiftHead);
                sendgiftName.setText(data.getUser().getNickname());
            }
        } else if (addEntry == AddEntry.SEND_GIFT_ADD_FRIEND) {
            //送礼物加好友
            includeGifFriend.setVisibility(View.VISIBLE);
            // Looks for the seat whose user id equals userId, so userId must be non-null here. The
            // owner role takes the matcher label by gender; any other seat takes the same guest or
            // number_wheat label as the popup. Only the first match is used.
            if (micList != null && micList.size() > 0) {
                for (int i = 0; i < micList.size(); i++) {
                    if (micList.get(i).getUser() != null && userId.equals(micList.get(i).getUser().getId())) {
                        String identity;
                        if (micList.get(i).getUser().getRole() == RoomRole.OWNER) {
                            selectedMic=micList.get(i);
                            userId = selectedMic.getUser().getId();
                            if (selectedMic.getUser().getGender() == Gender.MALE) {
                                identity = getString(R.string.matcher_male);
                            } else {
                                identity = getString(R.string.matcher_female);
                            }
                        } else {
                            selectedMic=micList.get(i);
                            userId = selectedMic.getUser().getId();
                            if (micList.size() == 3) {
                                if (selectedMic.getUser().getGender() == Gender.MALE) {
                                    identity = getString(R.string.male_guest);
                                } else {
                                    identity = getString(R.string.female_guest);
                                }
                            } else {
                                identity = getString(R.string.number_wheat,i);
                            }
                        }
                        ImageLoader.load(selectedMic.getUser().getAvatar(), gifTopHead);
                        gifTopNickName.setText(selectedMic.getUser().getNickname());
                        gifTopIdentity.setText(identity);
                        break;
                    }
                }
            }
        } else if (addEntry == AddEntry.SEND_GIFT_DATINGROOM_BOTTOM) {
            includeGifDatingRoomBottom.setVisibility(View.VISIBLE);
            initDatingList();
        }
        // The balance comes from the locally held user wallet, not from this response.
        sendgiftAmount.setText(UserManager.getInstance().getUser().getWallet().getCoins() + "");

        // A tab is added only when its data is present, and titles are appended alongside the
        // pages so that the two lists stay aligned. Keys 0 to 4 tell each page which category it
        // holds.
        pageFragments = new ArrayList<>();
        List<String> mTitles = new ArrayList<>();
        if(data.getActivityGiftVO()!=null&&data.getActivityGiftVO().getActivityGift()!=null&&data.getActivityGiftVO().getActivityGift().size()>0){
            hasActivityGift=true;
        }else{
            hasActivityGift=false;
        }
        if(hasActivityGift) {//如果活动礼品不存在就没有
            mTitles.add(getString(R.string.activity_gift));
            SendGiftListFragment recharge = new SendGiftListFragment();
            recharge.setSendGiftDialog(this);
            Bundle rechargeBundle = new Bundle();
            // The activity list is passed to its page as a JSON string together with the activity
            // icon, while the other categories are passed as Serializable.
            rechargeBundle.putString("data", AppGlobals.getInstance().getJsonConverter().toJson(data.getActivityGiftVO().getActivityGift()));
            rechargeBundle.putString("image", data.getActivityGiftVO().getActivityIcon());
            rechargeBundle.putInt("key", 0);
            recharge.setArguments(rechargeBundle);
            pageFragments.add(recharge);
        }
        if (data.getNormal() != null) {
            mTitles.add(getString(R.string.ordinary_gift));
            SendGiftViewPageListFragment normal = new SendGiftViewPageListFragment();
            normal.setSendGiftDialog(this);
            Bundle normalBundle = new Bundle();
            normalBundle.putSerializable("data", data.getNormal());
            normalBundle.putInt("key", 1);
            normal.setArguments(normalBundle);
            pageFragments.add(normal);
        }
        // Member and noble tabs appear only for GiftVersion.V1.
        if (data.getVip() != null&&giftVersion==GiftVersion.V1) {
            mTitles.add(getString(R.string.membership_gift));
            SendGiftViewPageListFragment vip = new SendGiftViewPageListFragment();
            vip.setSendGiftDialog(this);
            Bundle vipBundle = new Bundle();
            vipBundle.putSerializable("data", data.getVip());
            vipBundle.putInt("key", 2);
            vip.setArguments(vipBundle);
            pageFragments.add(vip);
        }
        if (data.getNoble() != null&&giftVersion==GiftVersion.V1) {
            mTitles.add(getString(R.string.noble_exclusivep_gift));
            SendGiftViewPageListFragment noble = new SendGiftViewPageListFragment();
            noble.setSendGiftDialog(this);
            Bundle nobleBundle = new Bundle();
            nobleBundle.putSerializable("data", data.getNoble());
            nobleBundle.putInt("key", 3);
            noble.setArguments(nobleBundle);
            pageFragments.add(noble);
        }
        //背包永远处在最后
        if (data.getBackpackGifts() != null) {
            mTitles.add(getString(R.string.backpack2));
            SendGiftViewPageListFragment backpack = new SendGiftViewPageListFragment();
            backpack.setSendGiftDialog(this);
            Bundle backpackBundle = new Bundle();
            backpackBundle.putSerializable("data", data.getBackpackGifts());
            backpackBundle.putInt("key", 4);
            backpack.setArguments(backpackBundle);
            pageFragments.add(backpack);
        }
        FamilyRankingPagerAdapter adapter = new FamilyRankingPagerAdapter(getActivity(), pageFragments);
        sendgiftViewPager.setAdapter(adapter);
        // Swiping is disabled, so the tab strip is the only way to change pages.
        sendgiftViewPager.setUserInputEnabled(false);
        // ViewPager2 rejects a limit of 0, so an empty adapter gets -1, the default. Otherwise the
        // limit equals the page count, which keeps every page alive so that selectGift can reach
        // the pages that are off screen.
        sendgiftViewPager.setOffscreenPageLimit(adapter.getItemCount() == 0 ? -1 : adapter.getItemCount());
        sendgiftTablayout.setViewPager(sendgiftViewPager, mTitles.toArray(new String[0]));
        sendgiftTablayout.setCurrentTab(0);
        sendgiftTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Any tab change hides the backpack highlight that the backpack click set.
                backpackView.setVisibility(View.GONE);
                // Selecting tab index 4 with activity gifts, or 3 without, jumps back to the last
                // page chosen. Any other tab is recorded as that page, and the indicator height
                // hidden by the backpack button is restored.
                if (i == (hasActivityGift ? 4 : 3)) {
                    //回到上一次选择的页面
                    sendgiftViewPager.setCurrentItem(lastPageIndex);
                    sendgiftTablayout.setCurrentTab(lastPageIndex);
                }else{
                    lastPageIndex = i;
                    sendgiftTablayout.setIndicatorHeight(3);
                }
            }

            @Override
            public void onTabReselect(int i) {
                Logger.e("");
            }
        });
    }

    /**
     * Lays the seats out horizontally and passes the full seat count to the adapter. Empty seats
     * and the current user are skipped, and the seat matching userId is pre-selected. For example,
     * with seats [owner = current user, A, empty] and userId = A, datingMics becomes [A] with A
     * selected.
     */
    private void initDatingList() {
        datingList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        int strategy = micList.size();
        DatingFriendListAdapter adapter = new DatingFriendListAdapter(R.layout.item_include_friend,strategy);
        datingList.setAdapter(adapter);
        for (int i = 0; i < micList.size(); i++) {
            if(micList.get(i).getUser()!=null&&!micList.get(i).getUser().getId().equals(UserManager.getInstance().getUser().getId())){
                if(userId.equals(micList.get(i).getUser().getId())){
                    micList.get(i).setSelected(true);
                }else{
                    micList.get(i).setSelected(false);
                }
                // datingMics is only appended to here and is not cleared first.
                datingMics.add(micList.get(i));
            }
        }
        adapter.addData(datingMics);
        adapter.setOnItemClickListener((listener, v, position)->
                onDatingFriendClick(adapter, listener, v, position)
        );

    }

    /**
     * Deselects every listed seat, then selects the tapped one and makes its user the recipient;
     * notifyDataSetChanged redraws every item so that only one appears selected.
     */
    private void onDatingFriendClick(DatingFriendListAdapter adapter, BaseQuickAdapter listener, View v, int position) {
        for (int i = 0; i < datingMics.size(); i++) {
            if(datingMics.get(i).getUser()!=null){
                datingMics.get(i).setSelected(false);
            }
        }
        datingMics.get(position).setSelected(true);
        userId = datingMics.get(position).getUser().getId();
        selectedMic=datingMics.get(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Called by the child pages with the tapped gift. The egg-machine button becomes visible only
     * for a random-entry gift, and INVISIBLE keeps its space in the layout. Every page other than
     * the current tab has its checks cleared, so only one gift looks chosen across all categories.
     */
    public void selectGift(GiftVO giftVO) {
        this.selectedGift = giftVO;
        if (giftVO.isRandomGiftEntry()) {
            twistedEggMachine.setVisibility(View.VISIBLE);
        } else {
            twistedEggMachine.setVisibility(View.INVISIBLE);
        }
        if (pageFragments != null) {
            for (int i = 0; i < pageFragments.size(); i++) {
                if (i != sendgiftTablayout.getCurrentTab()) {
                    //监测到点击的礼物列表,并且不是当前选择的页面
                    //当前页面不需要重置,重置其余页面即可
                    if (pageFragments.get(i) instanceof SendGiftListFragment) {
                        ((SendGiftListFragment) pageFragments.get(i)).clearChecked();
                    }
                    if (pageFragments.get(i) instanceof SendGiftViewPageListFragment) {
                        ((SendGiftViewPageListFragment) pageFragments.get(i)).clearAllChecked();
                    }
                } else {
                    // On the current page, a SendGiftViewPageListFragment gets clearChecked,
                    // except at index 0 when there are five pages, where clearAllChecked is used.
                    // A SendGiftListFragment on the current page is left as it is.
                    if(pageFragments.size()==5&&i==0){
                        if (pageFragments.get(i) instanceof SendGiftViewPageListFragment) {
                            ((SendGiftViewPageListFragment) pageFragments.get(i)).clearAllChecked();
                        }
                    }  else if (pageFragments.get(i) instanceof SendGiftViewPageListFragment) {
                        ((SendGiftViewPageListFragment) pageFragments.get(i)).clearChecked();
                    }
                }
            }
        }
    }

    /**
     * Reads the first-send preference and the current tab, but both outcomes call sendGift with
     * the same gift.
     */
    private void checkFirstSend(GiftVO gift) {
       if(SharedPrefsUtil.getInstance().getBoolean("first.send.gift",true) && sendgiftTablayout.getCurrentTab() != (hasActivityGift ? 4 : 3)){
           sendGift(gift);
       }else{
           sendGift(gift);
       }

    }

    /**
     * Refuses an empty recipient and the current user's own id, then posts one unit of the gift.
     */
    private void sendGift(GiftVO selectedGift) {
        if (TextUtils.isEmpty(userId)) {
            ToastHelper.getToaster().showToast(getContext(),"请选择送礼物对象");
            return;
        }
        if (TextUtils.equals(userId, UserManager.getInstance().getUser().getId())) {
            ToastHelper.getToaster().showToast(getContext(),R.string.you_can_give_yourself_gift);
            return;
        }

        Dialog progressDialog = ToastHelper.getDialogFactory().createLoadingDialog(getActivity(), getActivity().getString(R.string.waitting));
        V2SendGiftRequest request=new V2SendGiftRequest();
        request.setGid(selectedGift.getId());
        request.setNum(1);
        request.setUid(userId);
        // The family entry mode sends roomId as the group id; every other mode sends it as the
        // room id.
        if(addEntry == AddEntry.SEND_GIFT_ADD_FAMILY_FRIEND){
            //家族送礼
            request.setGroupId(roomId);
        }else{
            request.setRoomId(roomId);
        }
        // The server is asked to emit the gift message, so no message is sent from this client.
        request.setSendMsgByServer(true);
        api.presentGiftV2(request).compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onFail(ApiError apiError) {
                        progressDialog.dismiss();
                        ToastHelper.getToaster().showToast(ToastHelper.getAppContext(),apiError.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        progressDialog.show();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // On success the dialog closes first. The listener then gets the current
                        // userId and the gift, and finally the current page's checks are cleared.
                        progressDialog.dismiss();
                        ToastHelper.getToaster().showToast(ToastHelper.getAppContext(),R.string.gift_give_success);
                        SendGiftDialog.this.dismissAllowingStateLoss();
                        if(sendSuccListener!=null){
                            sendSuccListener.onSendSucc(userId,selectedGift);
                        }
                        //重置视图
                        if (pageFragments != null) {
                            for (int i = 0; i < pageFragments.size(); i++) {
                                // Only the page on the current tab is reset, since selectGift
                                // already cleared the others.
                                if (i == sendgiftTablayout.getCurrentTab()) {
                                    Fragment fragment = pageFragments.get(i);
                                    if (fragment instanceof SendGiftViewPageListFragment) {
                                        ((SendGiftViewPageListFragment) fragment).clearChecked();
                                    } else if (fragment instanceof SendGiftListFragment) {
                                        ((SendGiftListFragment) fragment).clearChecked();
                                    }
                                }
                            }
                        }

                    }
                });
    }
    /**
     * Stays null when the caller passes none; it is checked before use.
     */
    private OnSendSuccListener sendSuccListener;
    /**
     * Implemented by the caller and invoked only after the server accepts the gift.
     */
    public interface OnSendSuccListener {
        void onSendSucc(String userId,GiftVO finalSelectedGift);
    }
}
