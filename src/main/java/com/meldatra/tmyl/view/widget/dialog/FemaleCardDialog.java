/*
 * Shows a bottom-anchored, full-width card for one user in a room, with two configurable gift
 * shortcuts. The caller passes the room id, user id, gift config and dismiss callback through
 * setArguments and then calls show. Once the view exists, onViewCreated requests the room user's
 * info. If the dialog is still showing when the response arrives, it fills in name, avatar, gender
 * styling, age, city, the VIP badge and, when a config is present, both gift slots. Tapping a gift
 * slot sends one of that gift and closes the card on success. Tapping the avatar opens the user's
 * home page and closes the card.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.other.GoodImpressionPopConfig;
import com.meldatra.tmyl.bean.request.RoomUserInfoRequest;
import com.meldatra.tmyl.bean.request.V2SendGiftRequest;
import com.meldatra.tmyl.bean.response.RoomUserInfoResponse;
import com.meldatra.tmyl.bean.response.UserInfo;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.chatroom.role.HostRole;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.widget.BTextView;

import io.reactivex.disposables.Disposable;

public class FemaleCardDialog extends DialogFragment {
    @BindView(R.id.user_profile_card_couples_head)
    ImageView userProfileCardCouplesHead;
    @BindView(R.id.user_profile_card_couples_name)
    TextView userProfileCardCouplesName;
    @BindView(R.id.user_profile_card_couples)
    LinearLayout userProfileCardCouples;
    @BindView(R.id.user_profile_card_watc_head)
    ImageView userProfileCardWatcHead;
    @BindView(R.id.user_profile_card_watc_name)
    TextView userProfileCardWatcName;
    @BindView(R.id.user_profile_card_watc)
    LinearLayout userProfileCardWatc;
    @BindView(R.id.dialog_userinfo_name)
    BTextView dialogUserinfoName;
    @BindView(R.id.dialog_userinfo_age_sex)
    TextView dialogUserinfoAgeSex;
    @BindView(R.id.dialog_userinfo_city)
    TextView dialogUserinfoCity;
    @BindView(R.id.is_vip)
    ImageView isVip;
    @BindView(R.id.user_profile_card_invitation_head)
    ImageView userProfileCardInvitationHead;

    @BindView(R.id.user_profile_card_couples_title)
    TextView userProfileCardCouplesTitle;
    @BindView(R.id.user_profile_card_watc_title)
    TextView userProfileCardWatcTitle;
    protected Unbinder unbinder;
    /**
     * Supplied by setArguments and invoked from onDismiss.
     */
    DismissCallback dismissCallback;
    private String userId;
    RoomUserInfoResponse roomUserInfo;
    private View contentView;
    private PopupWindow popupWindow;
    private String roomId;
    /**
     * Supplies the icon, title, description and gift id for the two gift slots. When it is null,
     * bindUserInfo leaves the slots as laid out and clicks on them do nothing.
     */
    GoodImpressionPopConfig impressionConfig;

    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);
    /**
     * Created in onCreateView. sendGift can rely on it because clicks only arrive after the view
     * has been created.
     */
    private Dialog loadingDialog;


    public interface DismissCallback {
        void Dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME removes the default dialog frame. The custom theme then governs the
        // window, and onStart sets its placement and size.
        setStyle(STYLE_NO_FRAME, R.style.BottomInDialog);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The feature must be requested before the dialog's content is set, which happens when the
        // fragment hands the returned view to the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = inflater.inflate(R.layout.dialog_user_female_card, container);
        loadingDialog = ToastHelper.getDialogInstance().createLoadingDialog(getContext(), getContext().getString(R.string.waitting));
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the card to the bottom edge at full screen width, with only the height its
        // content needs. Because this runs on every start, the layout is applied again whenever
        // the dialog is started.
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0f;//设置背景透明度
        params.width = ScreenUtil.getScreenWidth(getActivity());
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        // unbinder is still null if onCreateView never ran, so the check avoids unbinding
        // something that was never bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetching here, after ButterKnife has bound the views in onCreateView, means the response
        // has views to fill. roomId and userId must already have been set through setArguments.
        loadRoomUserInfo();
    }

    private void loadRoomUserInfo() {
        RoomUserInfoRequest request = new RoomUserInfoRequest(roomId, userId);

        api.getRoomUserInfo(request)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<RoomUserInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(RoomUserInfoResponse s) {
                        handleResponse(s);
                    }

                    @Override
                    public void onError(ApiError error) {
                        // On failure only a toast appears; none of the views are updated.
                        ToastHelper.getInstance().showToast(getContext(), error.getErrorMessage());
                    }
                });

    }

    /**
     * 处理后台返回的UserInfo
     */
    private void handleResponse(RoomUserInfoResponse response) {
        // The request can finish after the user has closed the card. Binding only while the dialog
        // is showing keeps the code away from views that unbind has already cleared.
        if (isDialogShowing()) {
            bindUserInfo(response);
        }
    }

    private void bindUserInfo(RoomUserInfoResponse response) {
        this.roomUserInfo = response;
        boolean hadAuth = RoomManager.getInstance().getRole() instanceof HostRole
                && RoomManager.getInstance().containsUser(userId);
        if (hadAuth) {
            TextUtils.equals(response.getUserInfo().getId(), UserManager.getInstance().getUser().getId());
        }


        // The rest of the method needs a non-null UserInfo and insignia. When the config is set,
        // it also needs both of its gifts to be non-null.
        UserInfo userInfo = response.getUserInfo();

        dialogUserinfoName.setText(userInfo.getNickname());

        ImageLoader.loadAvatar(userInfo.getAvatar(), userProfileCardInvitationHead);


        // Gender picks both the pill background and its icon. MALE gets the male pair; any other
        // value, including null, gets the female pair.
        dialogUserinfoAgeSex.setBackgroundResource(userInfo.getGender() == Gender.MALE ? R.drawable.bg_user_profile_card_male : R.drawable.bg_user_profile_card_female);

        Drawable drawable = getContext().getResources().getDrawable(userInfo.getGender() == Gender.MALE ? R.drawable.ic_sex_male_white : R.drawable.ic_sex_female_white);

        // setCompoundDrawables uses the drawable's bounds exactly as given, so they must be set
        // first. Here they are set to the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        dialogUserinfoAgeSex.setCompoundDrawables(drawable, null, null, null);

        // Appending to a string makes the argument text, so setText(CharSequence) is the overload
        // used. For example, an age of 23 is shown as "23".
        dialogUserinfoAgeSex.setText(userInfo.getAge() + "");
        dialogUserinfoCity.setText(userInfo.getArea());

        if (userInfo.getInsignia().isVip()) {
            isVip.setVisibility(View.VISIBLE);
        } else {
            isVip.setVisibility(View.GONE);
        }
        // Without a gift config, the user's details are still shown but the two gift slots are
        // left untouched.
        if (impressionConfig == null) {
            return;
        }

        // The couples slot takes gift1 and the watc slot takes gift2. onViewClicked uses the same
        // pairing when it sends a gift.
        ImageLoader.loadImage(impressionConfig.getGift1().getIcon(), userProfileCardCouplesHead);

        userProfileCardCouplesTitle.setText(impressionConfig.getGift1().getTitle());
        userProfileCardCouplesName.setText(impressionConfig.getGift1().getDesc());
        userProfileCardWatcTitle.setText(impressionConfig.getGift2().getTitle());
        userProfileCardWatcName.setText(impressionConfig.getGift2().getDesc());
        ImageLoader.loadImage(impressionConfig.getGift2().getIcon(), userProfileCardWatcHead);

    }

    private boolean isDialogShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * One handler serves three views, told apart by id. The gift slots act only when a config
     * exists, while the avatar needs only userId.
     */
    @OnClick({R.id.user_profile_card_couples, R.id.user_profile_card_invitation_head, R.id.user_profile_card_watc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_profile_card_couples:
                if (impressionConfig != null) {
                    sendGift(impressionConfig.getGift1().getGid());
                }
                break;
            case R.id.user_profile_card_watc:
                if (impressionConfig != null) {
                    sendGift(impressionConfig.getGift2().getGid());
                }
                break;
            case R.id.user_profile_card_invitation_head:

                // Opens the selected user's home page and then closes the card without requiring
                // saved state.
                HybridRouter.openPersonHome(getActivity(), userId, -1);
                dismissAllowingStateLoss();
                break;
        }
    }

    private void sendGift(String gid) {
        // Each tap sends exactly one unit of the chosen gift to the userId and roomId given in
        // setArguments.
        V2SendGiftRequest giftRequest = new V2SendGiftRequest();
        giftRequest.setGid(gid);
        giftRequest.setNum(1);
        giftRequest.setUid(userId);
        giftRequest.setRoomId(roomId);
        giftRequest.setSendMsgByServer(true);
        api.presentGiftV2(giftRequest)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<Object>() {
                    // The loading dialog opens when the call subscribes and is closed in both
                    // onNext and onError, so it does not stay up after either outcome.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(Object s) {
                        loadingDialog.dismiss();
                        ToastHelper.getInstance().showToastRes(getContext(), R.string.gift_give_success);
                        // The card closes only on success; after an error it stays open with the
                        // error toast.
                        FemaleCardDialog.this.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onError(ApiError error) {
                        loadingDialog.dismiss();
                        ToastHelper.getInstance().showToast(getContext(), error.getErrorMessage());
                    }
                });
    }


    /**
     * Must be called before show, because these values are read when the view is created, on
     * clicks and in onDismiss. They are stored in plain fields rather than in the fragment's
     * argument Bundle.
     */
    public void setArguments(String roomId, String userId, GoodImpressionPopConfig giftData, DismissCallback dismissCallback) {
        this.roomId = roomId;
        this.userId = userId;
        this.dismissCallback = dismissCallback;
        this.impressionConfig = giftData;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {

        // The fragment is added with commitAllowingStateLoss, so showing after the host has saved
        // its state does not throw. If the manager is null, nothing happens.
        if (fragmentManager != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (ft != null) {

                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on dismissal, including the dismissAllowingStateLoss calls made after a successful
        // gift and after opening the home page.
        dismissCallback.Dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.dismissAllowingStateLoss();
    }
}
