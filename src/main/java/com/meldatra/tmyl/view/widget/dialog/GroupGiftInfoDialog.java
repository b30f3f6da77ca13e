/*
 * Shows a gift from a chat message and lets the current user send that gift to someone. A caller
 * supplies the message, conversation type and group id through setGiftInfo before the view is
 * created. onViewCreated then shows the image, name and coin count, adds a prestige badge for
 * group conversations only, and chooses receiverId and the button label by comparing the message's
 * ids with the current user. The button sends a V2SendGiftRequest with the gift id, receiverId and
 * groupId, shows a loading dialog while the call runs, and closes the gift dialog only on success.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.widgets.LoadingDialog;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.request.V2SendGiftRequest;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.message.content.GroupGiftMsg;
import com.meldatra.tmyl.message.extension.ImMsgExt;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import io.reactivex.disposables.Disposable;
import io.rong.imlib.model.Conversation;

import top.androidman.SuperButton;

public class GroupGiftInfoDialog extends BaseDialog {

    @BindView(R.id.dialog_ggi_title)
    TextView dialogGgiTitle;
    @BindView(R.id.dialog_ggi_coin)
    TextView dialogGgiCoin;
    @BindView(R.id.dialog_ggi_gx)
    SuperButton dialogGgiGx;
    @BindView(R.id.dialog_ggi_btn)
    TextView dialogGgiBtn;
    @BindView(R.id.dialog_ggi_img)
    ImageView dialogGgiImg;

    /**
     * Set only through setGiftInfo; if it is still null when the view is created, the dialog
     * dismisses itself.
     */
    private GroupGiftMsg giftMsg;
    /**
     * Worked out in onViewCreated rather than passed in, and read later by onClick.
     */
    private String receiverId;
    private String groupId;
    private Conversation.ConversationType conversationType;

    @Override
    protected int getWidth() {
        return ScreenUtil.dp2px(getActivity(), 287.0F);
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_groupgiftinfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.ACPLDialog);
    }

    /**
     * Call this before the view is created, because onViewCreated reads all three values.
     */
    public void setGiftInfo(GroupGiftMsg msg, Conversation.ConversationType type, String groupId) {
        this.groupId = groupId;
        this.giftMsg = msg;
        this.conversationType = type;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shows a gift-info error toast and returns early, so none of the lines below dereference
        // a null message.
        if (giftMsg == null) {
            ToastHelper.getToast().showText(getActivity(), "礼物信息错误");
            dismissAllowingStateLoss();
            return;
        }

        ImageLoader.load(giftMsg.getGiftImgUrl(), dialogGgiImg);
        dialogGgiTitle.setText(giftMsg.getGiftName());
        // Appending "" turns the coin value into a String, so setText gets text.
        dialogGgiCoin.setText(giftMsg.getCoins() + "");

        Conversation.ConversationType realType = this.conversationType;
        if (realType == Conversation.ConversationType.GROUP) {
            dialogGgiGx.setVisibility(View.VISIBLE);
            // With a prestige of 5, the badge reads "贡献分+5"; %d requires getPrestige to be an
            // integer type.
            dialogGgiGx.setText(String.format("贡献分+%d", giftMsg.getPrestige()));
        } else {
            // GONE takes the badge out of the layout, so the wrap-content dialog gets shorter for
            // non-group chats.
            dialogGgiGx.setVisibility(View.GONE);
        }

        // The branches below treat ext.getId() as the id of the user who sent the gift.
        ImMsgExt ext = ImMsgExt.parseExtras(giftMsg.getExtra());

        // Pick the gift target depending on whether the current user sent or received the gift.
        if (TextUtils.equals(ext.getId(), UserManager.getInstance().getUser().getId())) {
            // The current user sent this gift, so it goes again to the same receiver.
            dialogGgiBtn.setText("继续赠送");
            receiverId = giftMsg.getReceiverId();
        } else if (TextUtils.equals(giftMsg.getReceiverId(), UserManager.getInstance().getUser().getId())) {
            dialogGgiBtn.setText("回赠");
            receiverId = ext.getId();
        } else {
            // For a bystander, the gift goes to the original receiver. TextUtils.equals treats two
            // nulls as equal, so a null sender id and a null user id land in the first branch.
            receiverId = giftMsg.getReceiverId();
            dialogGgiBtn.setText("我也要送");
        }
    }

    @OnClick(R.id.dialog_ggi_btn)
    @SingleClick()
    public void onClick() {
        // Created now but shown only in onSubscribe, and dismissed by whichever callback ends the
        // call.
        LoadingDialog loadingDialog = ToastHelper.getDialogs().createLoadingDialog(getActivity(), getString(R.string.waitting));
        V2SendGiftRequest request = new V2SendGiftRequest();
        request.setGid(giftMsg.getGiftId());
        request.setUid(receiverId);
        request.setGroupId(groupId);
        ServiceFactory.getInstance().create(SAPI.class).presentGiftV2(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(ApiError error) {
                        // On error the gift dialog stays open, so the user can retry after seeing
                        // the server's message.
                        loadingDialog.dismiss();
                        ToastHelper.getToast().showText(getContext(), error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs when the subscription starts, before any result
                        // arrives, so the loading dialog covers the whole request.
                        loadingDialog.show();
                    }

                    @Override
                    public void onSuccess(Object response) {
                        loadingDialog.dismiss();
                        ToastHelper.getToast().showRes(getContext(), R.string.gift_give_success);
                        // The gift dialog closes only after a successful send.
                        dismissAllowingStateLoss();
                    }
                });
    }
}
