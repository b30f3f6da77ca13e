package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.AddEntry;
import com.meldatra.tmyl.bean.emums.GiftVersion;
import com.meldatra.tmyl.bean.request.ChatUserInfoRequest;
import com.meldatra.tmyl.bean.response.ChatUserInfoResponse;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.chat.NobleImageView;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import io.rong.imkit.model.ChatSource;
import io.rong.imkit.widget.DrawableCenterTextView;
import io.rong.imlib.model.Conversation;

/** A family chat member's card: profile, private chat, gift, and member management. */
public class FamilyUserProfileCardDialog extends BaseDialog {
    TextView fupcManagement;
    BTextView fupcName;
    TextView fupcAgeSex;
    TextView fupcCity;
    DrawableCenterTextView fupcInvitationTa;
    DrawableCenterTextView fupcInvitationMessage;
    DrawableCenterTextView fupcProfile;
    LinearLayout fupcInvitationGif;
    NobleImageView fupcInvitationHead;
    LinearLayout fupcBtns;

    private String userId;
    private String familyId;
    private Conversation.ConversationType conversationType;

    /** familyId: the family group the card was opened from. */
    public void setUserInfo(String userId, String familyId, Conversation.ConversationType conversationType) {
        this.userId = userId;
        this.familyId = familyId;
        this.conversationType = conversationType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_family_user_profile_card;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fupcManagement.setVisibility(View.GONE);
        ServiceFactory.getInstance().create(SAPI.class).getChatUserInfo(new ChatUserInfoRequest(userId))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<ChatUserInfoResponse>() {
                    @Override
                    public void onSuccess(ChatUserInfoResponse response) {
                        if (isAdded()) {
                            fupcName.setText(response.getNickname());
                            // management is offered to someone ranking above the member, as the member list's is
                            fupcManagement.setVisibility(familyId == null || familyId.isEmpty()
                                    || !FamilyManagementDialog.ranksAbove(response.getMyRole(), response.getRole()) ? View.GONE : View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        ToastHelper.getInstance().showToast(getContext(), error.getErrorMessage());
                    }
                });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fupc_profile:
            case R.id.fupc_invitation_head:
                HybridRouter.openPersonHome(getActivity(), userId, 0);
                break;
            case R.id.fupc_invitation_message:
            case R.id.fupc_invitation_ta:
                RongCloudManager.getInstance().routeToConversation(getActivity(), Conversation.ConversationType.PRIVATE, userId, ChatSource.SESSION_LIST);
                break;
            case R.id.fupc_invitation_gif:
                DialogHelper.getInstance().showSendGiftDialog(getFragmentManager(), userId, GiftVersion.V2, null, null, AddEntry.SEND_GIFT_ONLY, null);
                break;
            case R.id.fupc_management:
                DialogHelper.getInstance().showFamilyManagementBannedDialog(getFragmentManager(), false, familyId, userId, userId, null);
                break;
        }
        dismissAllowingStateLoss();
    }
}
