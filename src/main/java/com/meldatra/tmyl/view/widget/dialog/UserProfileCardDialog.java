package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.AddEntry;
import com.meldatra.tmyl.bean.emums.GiftVersion;
import com.meldatra.tmyl.bean.emums.MicCmd;
import com.meldatra.tmyl.bean.other.MicVO;
import com.meldatra.tmyl.bean.request.RoomUserInfoRequest;
import com.meldatra.tmyl.bean.response.RoomUserInfoResponse;
import com.meldatra.tmyl.bean.response.UserInfo;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.chat.NobleImageView;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

/** A room user's card: who they are, and the actions on them (chat, gift, profile, mic). */
public class UserProfileCardDialog extends BaseDialog {
    TextView management;
    TextView userProfileCardLevelName;
    LinearLayout userProfileCardLevel;
    ImageView userProfileCardCouplesHead;
    TextView userProfileCardCouplesName;
    LinearLayout userProfileCardCouples;
    ImageView userProfileCardWatcHead;
    TextView userProfileCardWatcName;
    LinearLayout userProfileCardWatc;
    TextView userProfileCardInvitationTa;
    TextView userProfileCardInvitationMessage;
    TextView userProfileCardProfile;
    LinearLayout userProfileCardInvitationGif;
    TextView userProfileCardInvitation;
    NobleImageView userProfileCardInvitationHead;
    TextView dialogUserinfoMicDown;
    TextView dialogUserinfoModifySex;
    BTextView dialogUserinfoName;
    TextView dialogUserinfoAgeSex;
    TextView dialogUserinfoCity;
    ImageView isVip;
    ImageView levelImg;
    TextView micClose;

    private String targetId;
    private String roomId;
    private MicVO micVO;

    public void setUserInfo(String targetId, String roomId) {
        this.targetId = targetId;
        this.roomId = roomId;
    }

    public void setMicUser(String roomId, String targetId, MicVO micVO) {
        setUserInfo(targetId, roomId);
        this.micVO = micVO;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_profile_card;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean self = targetId.equals(UserManager.getInstance().getUser().getId());
        boolean onMic = micVO != null;
        dialogUserinfoMicDown.setVisibility(onMic ? View.VISIBLE : View.GONE);
        micClose.setVisibility(onMic && !self ? View.VISIBLE : View.GONE);
        userProfileCardInvitationTa.setVisibility(onMic || self ? View.GONE : View.VISIBLE);
        userProfileCardInvitationMessage.setVisibility(self ? View.GONE : View.VISIBLE);
        userProfileCardInvitationGif.setVisibility(self ? View.GONE : View.VISIBLE);
        ServiceFactory.getInstance().create(SAPI.class).getRoomUserInfo(new RoomUserInfoRequest(roomId, targetId))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<RoomUserInfoResponse>() {
                    @Override
                    public void onSuccess(RoomUserInfoResponse response) {
                        if (isAdded()) {
                            showUser(response.getUserInfo());
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        ToastHelper.getInstance().showToast(getContext(), error.getErrorMessage());
                    }
                });
    }

    private void showUser(UserInfo user) {
        dialogUserinfoName.setText(user.getNickname());
        dialogUserinfoAgeSex.setText(String.valueOf(user.getAge()));
        dialogUserinfoCity.setText(user.getArea());
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.user_profile_card_profile:
            case R.id.user_profile_card_invitation_head:
                HybridRouter.openPersonHome(getActivity(), targetId, 0);
                break;
            case R.id.user_profile_card_invitation_message:
                RongCloudManager.getInstance().routeToConversation(getActivity(), Conversation.ConversationType.PRIVATE, targetId, ChatSource.ROOM);
                break;
            case R.id.user_profile_card_invitation_gif:
                DialogHelper.getInstance().showSendGiftDialog(getFragmentManager(), targetId, GiftVersion.V1, roomId, null, AddEntry.SEND_GIFT_ONLY, null);
                break;
            case R.id.user_profile_card_invitation_ta:
                RoomManager.getInstance().sendMicCommand(0, targetId, MicCmd.INVITE, null);
                break;
            case R.id.user_profile_card_invitation_xia:
                RoomManager.getInstance().sendMicCommand(micVO.getMicPos(), targetId, MicCmd.DOWN, null);
                break;
            case R.id.mic_close:
                RoomManager.getInstance().sendMicCommand(micVO.getMicPos(), targetId, MicCmd.FORBID, null);
                break;
            case R.id.management:
                DialogHelper.getInstance().showRoomManagementDialog(getFragmentManager(), roomId, RoomManager.getInstance().getRoomInfo().getMode());
                break;
            default:
                return;
        }
        dismissAllowingStateLoss();
    }
}
