/*
 * Shows a bottom-sheet dialog with a chat-room member's profile and actions for that member. The
 * host calls setUserArgs before showing it. Once the view exists, onViewCreated requests the
 * member's room profile, and UserInfoReply stores it in userInfo. It then picks which management
 * buttons to show from the viewer's RoomType, the member's role and whether micIndex is set.
 * Clicks start network requests or mic commands, whose reply objects disable the clicked view
 * while running, then dismiss the dialog or re-enable the view; each reply first checks that the
 * dialog is still showing.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.Gravity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.comm.lib.net.rx.RxTransformers;
import com.comm.lib.net.rx.SchedulerTransformer;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.util.ToastUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.HandleType;
import com.meldatra.tmyl.bean.emums.MicCmd;
import com.meldatra.tmyl.bean.emums.MicState;
import com.meldatra.tmyl.bean.emums.RoomRole;
import com.meldatra.tmyl.bean.request.KickRoomRequest;
import com.meldatra.tmyl.bean.request.RoomManagerSettingRequest;
import com.meldatra.tmyl.bean.request.RoomUserInfoRequest;
import com.meldatra.tmyl.bean.response.InfoUser;
import com.meldatra.tmyl.bean.response.MicUserVO;
import com.meldatra.tmyl.bean.response.RoomUserInfoResponse;
import com.meldatra.tmyl.net.RetrofitClient;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ApiException;
import com.comm.lib.net.observer.RequestObserver;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.chatroom.callback.MicCommandCallback;
import com.meldatra.tmyl.chatroom.role.ManagerRoomType;
import com.meldatra.tmyl.chatroom.role.OwnerRoomType;
import com.meldatra.tmyl.chatroom.role.RoomType;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.hybrid.HybridRouter;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

public class RoomUserInfoDialog extends DialogFragment {
    /**
     * Id of the member shown; set by setUserArgs and used as the target of every request and mic
     * command.
     */
    private String userId;
    /**
     * Role of the viewer in the room; UserInfoReply uses its concrete type to decide whether the
     * management row is visible.
     */
    RoomType roomType;
    /**
     * Mic seat index of the member, or null when the member is not on a mic; null hides the forbid
     * and kick buttons.
     */
    Integer micIndex;
    /**
     * Optional receiver for the gift and at actions; when it is null those buttons only dismiss
     * the dialog.
     */
    UserActionListener actionListener;
    /**
     * Member profile from the server; it stays null until the load succeeds, and onViewClicked
     * refuses every action until then.
     */
    RoomUserInfoResponse userInfo;
    /**
     * Lets the host handle the gift and at actions with the member's id and nickname, since the
     * dialog itself does neither.
     */
    public interface UserActionListener {
        void atUser(String nickname);

        void giftUser(String userId, String nickname);
    }
    @BindView(R.id.roomuserinfo_house_manager)
    TextView roomuserinfoHouseManager;
    @BindView(R.id.roomuserinfo_divider)
    View roomuserinfoDivider;
    @BindView(R.id.roomuserinfo_ban)
    TextView roomuserinfoBan;
    @BindView(R.id.roomuserinfo_kick)
    TextView roomuserinfoKick;
    @BindView(R.id.roomuserinfo_handle_ll)
    LinearLayout roomuserinfoHandleLl;
    @BindView(R.id.roomuserinfo_head)
    CircleImageView roomuserinfoHead;
    @BindView(R.id.roomuserinfo_nickname)
    TextView roomuserinfoNickname;
    @BindView(R.id.roomuserinfo_info)
    TextView roomuserinfoInfo;
    @BindView(R.id.item_rmal_gift)
    TextView itemRmalGift;
    @BindView(R.id.item_rmal_at_ta)
    TextView itemRmalAtTa;
    @BindView(R.id.item_rmal_follow_ta)
    TextView itemRmalFollowTa;
    private SAPI sapi;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.roomuserinfo_forbid) TextView roomuserinfoForbid;

    /**
     * The API is created in the constructor, so it already exists when onViewCreated and the click
     * handlers use it.
     */
    public RoomUserInfoDialog() {
        sapi = RetrofitClient.ApiProvider.getInstance().create(SAPI.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame, paired with the bottom-in animation style.
        setStyle(STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature must be requested before content is added to the window.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_roomuserinfo, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = window.getAttributes();
        // The sheet sits at the bottom, spans the screen width and hugs its content.
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtil.getScreenWidth(getActivity());
        params.height = -2;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the userId given to setUserArgs and the current room id, so setUserArgs must have
        // run and RoomManager's roomInfo must be non-null by now.
        sapi.getRoomUserInfo(new RoomUserInfoRequest(RoomManager.getInstance().roomInfo.getRoomId(), userId)).compose(new SchedulerTransformer()).subscribe(new UserInfoReply(this));
    }

    /**
     * Must run before the dialog is shown, because onViewCreated and every click handler read
     * these fields.
     */
    public final void setUserArgs(String userId, RoomType roomType, Integer micIndex) {
        RoomUserInfoDialog.this.userId = userId;
        RoomUserInfoDialog.this.roomType = roomType;
        RoomUserInfoDialog.this.micIndex = micIndex;
    }

    @OnClick({R.id.item_rmal_at_ta, R.id.item_rmal_follow_ta, R.id.item_rmal_gift, R.id.roomuserinfo_ban, R.id.roomuserinfo_forbid, R.id.roomuserinfo_head, R.id.roomuserinfo_house_manager, R.id.roomuserinfo_kick})
    public void onViewClicked(final View view) {
        // Every action needs the loaded profile for the nickname or manager flag, so before it
        // arrives a click only shows a loading message.
        if (userInfo == null) {
            DialogHelper.toast();
            ToastUtil.showRes(getActivity(), R.string.userinfo_loading);
        } else {
            switch (view.getId()) {
                case R.id.item_rmal_gift:
                    if (actionListener != null) {
                        actionListener.giftUser(userId, userInfo.getUser().getNickname());
                    }
                    dismiss();
                    break;
                case R.id.roomuserinfo_ban:
                    // Banning removes the member from the room after a confirm dialog; the clicked
                    // ban button is passed on so RoomKickCallback can re-enable it on failure.
                    DialogHelper.dialog().showConfirmDialog(getContext(), getString(R.string.hint), getString(R.string.hint_ban_user_of_chatroom, userInfo.getUser().getId(), userInfo.getUser().getNickname()), getString(R.string.cancel), getString(R.string.confirm), v -> kickUser(view, v));
                    break;
                case R.id.roomuserinfo_forbid:
                    toggleForbid(view);
                    break;
                case R.id.roomuserinfo_head:
                    // Opens the member's personal page, passing the member id under the key uid.
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", userId);
                    Intent intent = new Intent(getActivity(), HybridRouter.getPersonHomeActivityClass());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.roomuserinfo_house_manager:
                    // A null manager flag means the toggle is not offered; UserInfoReply hides
                    // this button in that case too.
                    if (userInfo.getUser().getManager() != null) {
                        RoomManagerSettingRequest request = new RoomManagerSettingRequest();
                        request.setRid(RoomManager.getInstance().roomInfo.getRoomId());
                        request.setUid(userId);
                        // The request flips the current flag: a member who is a manager gets
                        // REMOVE, one who is not gets ADD.
                        request.setType(userInfo.getUser().getManager() ? HandleType.REMOVE : HandleType.ADD);
                        sapi.roomManagerSetting(request).compose(new SchedulerTransformer()).subscribe(new ManagerSettingReply(this, view));
                    }
                    break;
                case R.id.roomuserinfo_kick:
                    // Takes the member off mic seat micIndex; this button is only made visible
                    // when micIndex is non-null.
                    RoomManager.getInstance().sendMicCommand(micIndex, userId, MicCmd.KICK, new MicKickCallback(this, view));
                    break;
                case R.id.item_rmal_at_ta:
                    if (actionListener != null) {
                        actionListener.atUser(userInfo.getUser().getNickname());
                    }
                    dismiss();
                    break;
                case R.id.item_rmal_follow_ta:
                    // FollowReply disables the follow button while the request runs and keeps it
                    // disabled after success.
                    sapi.follow(userId).compose(new SchedulerTransformer()).subscribe(new FollowReply(this, view));
                    break;
            }
        }
    }

    /**
     * Sends FORBID or UN_FORBID for the member's mic seat, chosen from that seat's state in
     * RoomManager's mic user list. Example: a seat in FORBID sends UN_FORBID, a seat in HOLD sends
     * FORBID. The first seat holding this userId decides, even when its state is neither.
     */
    private void toggleForbid(final View view) {
        MicCmd cmd = MicCmd.UNKNOW;
        for (MicUserVO micUser : RoomManager.getInstance().roomInfo.getMic_users()) {
            if (micUser.getUser() != null && TextUtils.equals(userId, micUser.getUser().getId())) {
                if (MicState.isState(micUser.getState(), MicState.FORBID)) {
                    cmd = MicCmd.UN_FORBID;
                } else if (MicState.isState(micUser.getState(), MicState.HOLD)) {
                    cmd = MicCmd.FORBID;
                }
                break;
            }
        }
        // UNKNOW remains when the member has no seat in the list or the seat is in neither state,
        // so no command is sent and an error is shown instead.
        if (cmd == MicCmd.UNKNOW) {
            DialogHelper.toast();
            ToastUtil.show(getActivity(), getString(R.string.mic_status_error));
            return;
        }
        // On success the dialog closes with the button left disabled; on failure the button is
        // enabled again and the message is shown.
        RoomManager.getInstance().sendMicCommand(micIndex.intValue(), userId, cmd, new MicCommandCallback() {
            @Override
            public void onStart() {
                if (getDialog() != null && getDialog().isShowing()) {
                    view.setClickable(false);
                }
            }

            @Override
            public void onSuccess(Object result) {
                if (getDialog() != null && getDialog().isShowing()) {
                    view.setClickable(false);
                    dismiss();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (getDialog() != null && getDialog().isShowing()) {
                    view.setClickable(true);
                    DialogHelper.toast();
                    ToastUtil.show(getActivity(), msg);
                }
            }
        });
    }

    /**
     * Shows the forbid button labelled with the opposite of the member seat's current state. A cmd
     * other than UNKNOW is first written into the matching seat's state; in this file it is only
     * called with UNKNOW, which just reads. Example: seats [other user, member in HOLD] hide the
     * button at the first seat, then show it labelled forbid at the second.
     */
    final void refreshForbidButton(MicCmd cmd) {
        for (MicUserVO micUser : RoomManager.getInstance().roomInfo.getMic_users()) {
            // Each non-matching seat reached before the member's seat hides the button, and the
            // loop goes on to the next seat.
            if (micUser.getUser() == null || !TextUtils.equals(userId, micUser.getUser().getId())) {
                roomuserinfoForbid.setVisibility(View.GONE);
            } else {
                if (cmd != MicCmd.UNKNOW) {
                    micUser.setState(cmd.getValue());
                }
                if (MicState.isState(micUser.getState(), MicState.FORBID)) {
                    roomuserinfoForbid.setVisibility(View.VISIBLE);
                    roomuserinfoForbid.setText(getString(R.string.mic_unforbid));
                    return;
                } else if (MicState.isState(micUser.getState(), MicState.HOLD)) {
                    roomuserinfoForbid.setVisibility(View.VISIBLE);
                    roomuserinfoForbid.setText(getString(R.string.mic_forbid));
                    return;
                } else {
                    // A member seat in neither state ends the loop without showing the button,
                    // leaving whatever visibility earlier seats or the layout set.
                    return;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        RoomUserInfoDialog.this.unbinder.unbind();
    }

    // Removes the user from the current chat room
    private void kickUser(final View view, final View dialogButton) {
        RoomManager instance = RoomManager.getInstance();
        String targetUserId = RoomUserInfoDialog.this.userId;
        RoomKickCallback callback = new RoomKickCallback(this, view);
        // The null check on roomInfo and the room id read happen while holding RoomManager's lock.
        synchronized (instance.lock) {
            if (instance.roomInfo != null) {
                String roomId = instance.roomInfo.getRoomId();
                // The response observer forwards to RoomKickCallback; kickUser itself does not
                // call the callback's onStart, so the ban button stays clickable while the request
                // runs.
                instance.api.kickRoom(new KickRoomRequest(roomId, targetUserId)).compose(RxTransformers.applySchedulers(null)).subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onError(ApiError error) {
                        callback.onFail(error.getCode(), error.getErrorMessage());
                    }
                });
            } else {
                // Without a room, the callback goes to RoomManager's not-in-room handling instead
                // of a request being sent.
                instance.notifyNotInRoom(callback);
            }
        }
    }

    /**
     * Applies the loaded profile to the dialog; it holds the dialog directly and checks that it is
     * still showing before touching any view.
     */
    static final class UserInfoReply extends RequestObserver {
        RoomUserInfoDialog dialog;

        UserInfoReply(RoomUserInfoDialog roomUserInfoDialog) {
            this.dialog = roomUserInfoDialog;
        }

        @Override
        public final void onSuccess(Object obj) {
            RoomUserInfoResponse result = (RoomUserInfoResponse) obj;
            if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                dialog.userInfo = result;
                if (dialog.roomType instanceof OwnerRoomType) {
                    // Owners may manage anyone, and mic controls need a mic seat.
                    dialog.roomuserinfoHandleLl.setVisibility(View.VISIBLE);
                    if (dialog.micIndex != null) {
                        dialog.roomuserinfoForbid.setVisibility(View.VISIBLE);
                        dialog.roomuserinfoKick.setVisibility(View.VISIBLE);
                    } else {
                        dialog.roomuserinfoForbid.setVisibility(View.GONE);
                        dialog.roomuserinfoKick.setVisibility(View.GONE);
                    }
                } else if (dialog.roomType instanceof ManagerRoomType) {
                    // A manager viewer may not act on the owner or other managers, so the whole
                    // management row is hidden for them.
                    if (result.getUser().getRole() == RoomRole.OWNER || result.getUser().getRole() == RoomRole.MANAGER) {
                        dialog.roomuserinfoHandleLl.setVisibility(View.GONE);
                    } else {
                        dialog.roomuserinfoHandleLl.setVisibility(View.VISIBLE);
                        if (dialog.micIndex != null) {
                            dialog.roomuserinfoForbid.setVisibility(View.VISIBLE);
                            dialog.roomuserinfoKick.setVisibility(View.VISIBLE);
                        } else {
                            dialog.roomuserinfoForbid.setVisibility(View.GONE);
                            dialog.roomuserinfoKick.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Any other viewer type gets no management row at all.
                    dialog.roomuserinfoHandleLl.setVisibility(View.GONE);
                }
                InfoUser user = result.getUser();
                ImageLoader.load(user.getAvatar(), dialog.roomuserinfoHead);
                dialog.roomuserinfoNickname.setText(user.getNickname());
                // The manager toggle's label names the action it will take: unset when the member
                // is a manager, set when not.
                if (user.getManager() == null) {
                    dialog.roomuserinfoHouseManager.setVisibility(View.GONE);
                } else {
                    dialog.roomuserinfoHouseManager.setVisibility(View.VISIBLE);
                    dialog.roomuserinfoHouseManager.setText(dialog.getContext().getString(user.getManager().booleanValue() ? R.string.unset_house_manager : R.string.set_house_manager));
                }
                // Age, a fixed suffix and gender are joined into one line of text.
                dialog.roomuserinfoInfo.setText(user.getAge() + "岁 " + user.getGender());
                // Gift is offered only when the server allows presenting gifts to this member.
                dialog.itemRmalGift.setVisibility(result.getUser().isCanPresentGift() ? View.VISIBLE : View.GONE);
                dialog.itemRmalFollowTa.setText(dialog.getString(result.getUser().isFollow() ? R.string.attentioned : R.string.follow_ta));
                // A member already followed cannot be followed again from this button.
                dialog.itemRmalFollowTa.setClickable(!result.getUser().isFollow());
                // UNKNOW makes refreshForbidButton only read seat states, so the forbid label
                // reflects RoomManager's current mic list.
                dialog.refreshForbidButton(MicCmd.UNKNOW);
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
        }

        @Override
        public final void onFailure(ApiException e) {
            if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                DialogHelper.toast();
                ToastUtil.show(dialog.getActivity(), e.message);
                dialog.dismiss();
            }
        }
    }

    /**
     * Handles the manager toggle reply: the clicked button is disabled from subscription, the
     * dialog closes on success, and failure re-enables the button with the error message.
     */
    static final class ManagerSettingReply extends RequestObserver {
        RoomUserInfoDialog dialog;
        View view;

        ManagerSettingReply(RoomUserInfoDialog roomUserInfoDialog, View view) {
            this.dialog = roomUserInfoDialog;
            this.view = view;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                view.setClickable(false);
            }
        }

        @Override
        public final void onSuccess(Object obj) {
            if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                view.setClickable(false);
                dialog.dismiss();
            }
        }

        @Override
        public final void onFailure(ApiException e) {
            if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                view.setClickable(true);
                DialogHelper.toast();
                ToastUtil.show(dialog.getActivity(), e.message);
            }
        }
    }

    /**
     * Handles the follow reply: success keeps the button disabled and relabels it as followed,
     * while failure re-enables it without showing a message.
     */
    static final class FollowReply extends RequestObserver {
        RoomUserInfoDialog dialog;
        View view;

        FollowReply(RoomUserInfoDialog roomUserInfoDialog, View view) {
            this.dialog = roomUserInfoDialog;
            this.view = view;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                view.setClickable(false);
            }
        }

        @Override
        public final void onSuccess(Object obj) {
            if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                view.setClickable(false);
                dialog.itemRmalFollowTa.setText(dialog.getString(R.string.attentioned));
            }
        }

        @Override
        public final void onFailure(ApiException e) {
            if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                view.setClickable(true);
            }
        }
    }

    /**
     * Reports the mic kick to the kick button: disabled at start, dialog closed on success, button
     * enabled again with the message on failure.
     */
    static final class MicKickCallback implements MicCommandCallback {
        final RoomUserInfoDialog dialog;
        final View view;

        MicKickCallback(RoomUserInfoDialog roomUserInfoDialog, View view) {
            this.dialog = roomUserInfoDialog;
            this.view = view;
        }

        @Override
        public final void onStart() {
            if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                view.setClickable(false);
            }
        }

        @Override
        public final void onSuccess(Object result) {
            if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                view.setClickable(true);
                dialog.dismiss();
            }
        }

        @Override
        public final void onFail(int code, String msg) {
            if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                view.setClickable(true);
                DialogHelper.toast();
                ToastUtil.show(dialog.getActivity(), msg);
            }
        }
    }

    /**
     * Same handling as MicKickCallback, used when kickUser removes the member from the room.
     */
    static final class RoomKickCallback implements MicCommandCallback {
        RoomUserInfoDialog dialog;
        View view;

        RoomKickCallback(RoomUserInfoDialog roomUserInfoDialog, View view) {
            this.dialog = roomUserInfoDialog;
            this.view = view;
        }

        @Override
        public final void onStart() {
            if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                view.setClickable(false);
            }
        }

        @Override
        public final void onSuccess(Object result) {
            if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                view.setClickable(true);
                dialog.dismiss();
            }
        }

        @Override
        public final void onFail(int code, String msg) {
            if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                view.setClickable(true);
                DialogHelper.toast();
                ToastUtil.show(dialog.getActivity(), msg);
            }
        }
    }
}
