package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.lib.bus.RxBus;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.InviteHandle;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.rxbus.DismissDateInviteDialogEvent;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.message.content.GuestInviteDatePopupMessage;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.view.widget.BTextView;

import io.reactivex.disposables.Disposable;

/**
 * Popup for a date invite: the invitee sees accept and refuse, anyone else sees only cancel; a
 * countdown runs from the message's show seconds.
 */
public class InviteDateDialog extends Dialog {
    public InviteDateDialog(Context context,int themeres){
        super(context,themeres);
        initView();
    }

    @BindView(R.id.invitedate_head)
    ImageView invitedateHead;
    @BindView(R.id.invitedate_private_price)
    TextView invitedatePrivatePrice;
    @BindView(R.id.invitedate_private_ll)
    LinearLayout invitedatePrivateLl;
    @BindView(R.id.invitedate_time)
    TextView invitedateTime;
    @BindView(R.id.invitedate_content)
    BTextView invitedateContent;
    @BindView(R.id.invitedate_refuse)
    BTextView invitedateRefuse;
    @BindView(R.id.invitedate_accept)
    BTextView invitedateAccept;
    Dialog waitingDialog;

    private String currentUserId;
    private GuestInviteDatePopupMessage invitePopupMessage;

    /**
     * Runs from the constructor, so the current user must already be loaded in UserManager or
     * getUser() fails here.
     */
    private void initView(){
        View view= LayoutInflater.from(getContext()).inflate(R.layout.dialog_invitedate,null);
        setContentView(view);
        ButterKnife.bind(this,view);
        currentUserId = UserManager.getInstance().getUser().getId();
        waitingDialog = ToastHelper.getLoadingHelper().createLoadingDialog(getContext(), getContext().getString(R.string.waitting));
        // Registered once per dialog; dismiss() unregisters it, so a dialog shown again after
        // dismissal no longer hears this event.
        RxBus.register(this, DismissDateInviteDialogEvent.class, event -> onDismissEvent(event));
    }

    private void onDismissEvent(DismissDateInviteDialogEvent event) throws Exception {
        if(isShowing()){
            dismiss();
        }
    }

    private CountDownTimer countDownTimer;

    /**
     * Must be called before any click, since onViewClicked and getUserId read invitePopupMessage
     * without a null check.
     */
    public void showInvite(final GuestInviteDatePopupMessage popupMessage){
        this.invitePopupMessage = popupMessage;
        ImageLoader.loadAvatar(popupMessage.getFrom().getAvatar(),invitedateHead);
        invitedatePrivateLl.setVisibility(popupMessage.getMode()== RoomMode.LOCK_3P?View.VISIBLE: View.GONE);
        invitedatePrivatePrice.setText(popupMessage.getPrice());
        invitedateTime.setText(popupMessage.getShowSecond()+"");

        if (TextUtils.equals(currentUserId, popupMessage.getTo().getId())) {
            invitedateContent.setText(R.string.hint_receive_dateinvite);
            invitedateAccept.setVisibility(View.VISIBLE);
            invitedateRefuse.setText(R.string.refuse);
        } else {
            invitedateRefuse.setText(R.string.cancel);
            invitedateAccept.setVisibility(View.GONE);
            invitedateContent.setText(R.string.hint_dateinvite);
        }

        // Each call starts a new timer without cancelling the previous one; the interval is 990
        // ms, slightly under a second, so ticks are not skipped.
        countDownTimer = new CountDownTimer(popupMessage.getShowSecond() * 1000, 990) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Label shows the remaining seconds as "[Ns]"
                invitedateTime.setText("[" + ((millisUntilFinished + 15) / 1000 + 1) + "s]");
                Log.d("CountDownButtonHelper", "time = " + millisUntilFinished + " text = " + (millisUntilFinished + 15) / 1000);
            }

            @Override
            public void onFinish() {
                // Only the invitee gets the timeout toast and auto-dismiss; the inviter's dialog
                // stays open when time runs out.
                if (TextUtils.equals(currentUserId, popupMessage.getTo().getId()) && isShowing()) {
                    ToastHelper.getToast().showToast(getContext(), R.string.hint_dateinvite_timeout);
                    dismiss();
                }
            }
        };
        countDownTimer.start();

    }

    @OnClick({R.id.invitedate_head, R.id.invitedate_refuse, R.id.invitedate_accept})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.invitedate_head:
                HybridRouter.openPersonHome(getContext(),invitePopupMessage.getFrom().getId(),-1);
                break;
            case R.id.invitedate_refuse:
                InviteHandle handle;
                // The same button means refuse for the invitee and cancel for the inviter,
                // matching the label set in showInvite.
                if (TextUtils.equals(currentUserId, invitePopupMessage.getTo().getId())) {
                    handle=InviteHandle.REFUSE;
                } else {
                    handle=InviteHandle.CANCEL;
                }
                ChatApi.getInstance().handleInvite(getContext(), invitePopupMessage.getRoomId(), handle, getUserId(), new ResponseObserver() {
                    @Override
                    public void onFailure(ApiError apiError) {
                        waitingDialog.dismiss();
                        ToastHelper.getToast().showToastText(getContext(), apiError.getErrorMessage());
                        dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The loading dialog appears when the request subscribes and is hidden on
                        // success or failure; this dialog closes either way.
                        waitingDialog.show();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        waitingDialog.dismiss();
                        dismiss();
                    }
                });
                break;
            case R.id.invitedate_accept:
                ChatApi.getInstance().handleInvite(getContext(), invitePopupMessage.getRoomId(), InviteHandle.ACCETP, getUserId(), new ResponseObserver() {
                    @Override
                    public void onFailure(ApiError apiError) {
                        waitingDialog.dismiss();
                        ToastHelper.getToast().showToastText(getContext(), apiError.getErrorMessage());
                        dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        waitingDialog.show();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        waitingDialog.dismiss();
                        dismiss();
                    }
                });
                break;
        }
    }

    // The other party of the invite, seen from the current user
    private String getUserId() {
        if (TextUtils.equals(UserManager.getInstance().getUser().getId(), invitePopupMessage.getFrom().getId())) {
            return invitePopupMessage.getTo().getId();
        } else {
            return invitePopupMessage.getFrom().getId();
        }
    }

    @Override
    public void dismiss() {
        // Unregisters before closing so a later dismiss event cannot reach a closed dialog; the
        // countdown timer is not cancelled here.
        RxBus.unregister(this);
        super.dismiss();
    }
}
