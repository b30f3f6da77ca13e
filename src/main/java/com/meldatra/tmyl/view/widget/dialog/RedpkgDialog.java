/*
 * Shows a red-envelope dialog for a chat message and lets the user open it or view its details.
 * setRedEnvelopeData supplies the envelope, the message and the success callback, and
 * onViewCreated reads them to fill in the sender and coin views. The JSON flag "redpkg_has_get" in
 * the message extra decides whether the open button or the view link is shown. Opening calls
 * ChatApi.grabRedEnvelope; on success it writes that flag back to the message, fires the callback,
 * then either shows the no-grab text or hands off to the detail dialog. The view link reuses the
 * cached grab response or fetches the envelope history.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.RedEnvelopeType;
import com.meldatra.tmyl.bean.response.GrabRedEnvelopesResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.message.content.RedEnvelopeMsg;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import io.rong.imkit.model.UiMessage;
import io.rong.imlib.RongIMClient;

import org.json.JSONException;
import org.json.JSONObject;

public class RedpkgDialog extends BaseDialog {
    @BindView(R.id.dialog_redpkg_coins)
    TextView dialogRedpkgCoins;
    @BindView(R.id.dialog_redpkg_desc2)
    TextView dialogRedpkgDesc2;
    @BindView(R.id.dialog_redpkg_title)
    TextView dialogRedpkgTitle;

    /**
     * Lets the caller react once a grab has been recorded; it fires only after the message extra
     * has been marked as received.
     */
    public interface RedpkgSuccessCallback {
        void onSuccess();
    }

    @BindView(R.id.dialog_redpkg_avatar)
    ImageView dialogRedpkgAvatar;
    @BindView(R.id.dialog_redpkg_name)
    BTextView dialogRedpkgName;
    @BindView(R.id.dialog_redpkg_userinfo)
    LinearLayout dialogRedpkgUserinfo;
    @BindView(R.id.dialog_redpkg_desc)
    TextView dialogRedpkgDesc;
    @BindView(R.id.dialog_redpkg_open)
    ImageView dialogRedpkgOpen;
    @BindView(R.id.dialog_redpkg_close)
    ImageView dialogRedpkgClose;
    @BindView(R.id.dialog_redpkg_view)
    TextView dialogRedpkgView;
    /**
     * Envelope, message and callback stay null until setRedEnvelopeData runs, and the view setup
     * and both requests read them.
     */
    private RedEnvelopeMsg redEnvelopeMsg;
    private UiMessage uiMessage;
    private RedpkgSuccessCallback successCallback;
    /**
     * Set only after a grab succeeds in this dialog instance; the view link reuses it so a second
     * network call is skipped.
     */
    private GrabRedEnvelopesResponse grabResponse;
    @BindView(R.id.dialog_redpkg_award)
    LinearLayout dialogRedpkgAward;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(2, R.style.ACPLDialog);
    }

    @Override
    protected int getDialogWidth() {
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogHeight() {
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_redpkg;
    }

    /**
     * Must be called before the dialog's view is created, because onViewCreated reads these fields
     * and dismisses the dialog if the envelope is still null.
     */
    public void setRedEnvelopeData(RedEnvelopeMsg redEnvelopeMsg, UiMessage uiMessage, RedpkgSuccessCallback successCallback) {
        this.redEnvelopeMsg = redEnvelopeMsg;
        this.uiMessage = uiMessage;
        this.successCallback = successCallback;//领取成功后的回调
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no envelope data there is nothing to bind, so the dialog closes itself before any
        // view is filled.
        if (redEnvelopeMsg == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Sender avatar is drawn with 4dp rounded corners, converted to pixels for the current
        // screen.
        ImageLoader.loadRoundImage(redEnvelopeMsg.getSenderAvatar(), ScreenUtil.dp2px(getActivity(), 4.0f), dialogRedpkgAvatar);
        dialogRedpkgName.setText(redEnvelopeMsg.getSenderName() + "的红包");
        // Family-chat envelopes hide the title, award row and second description; every other type
        // shows them and prints the coin count, for example 50 coins becomes the text "50".
        if (redEnvelopeMsg.getRedEnvelopeType() == RedEnvelopeType.FAMILY_CHAT) {
            dialogRedpkgTitle.setVisibility(View.GONE);
            dialogRedpkgAward.setVisibility(View.GONE);

            dialogRedpkgDesc2.setVisibility(View.GONE);
        } else {
            dialogRedpkgTitle.setVisibility(View.VISIBLE);
            dialogRedpkgAward.setVisibility(View.VISIBLE);
            dialogRedpkgDesc2.setVisibility(View.VISIBLE);
            dialogRedpkgCoins.setText(redEnvelopeMsg.getCoins() + "");
        }

        //消息的extra中记录了是否已领取
        if (!TextUtils.isEmpty(uiMessage.getExtra())) {
            // The extra is parsed as JSON; only a present and true flag switches to the
            // already-received state, while a missing or false flag leaves the open and view views
            // as the layout defines them.
            try {
                JSONObject object = new JSONObject(uiMessage.getExtra());
                if (object.has("redpkg_has_get") && object.getBoolean("redpkg_has_get")) {
                    dialogRedpkgOpen.setVisibility(View.GONE);
                    dialogRedpkgView.setText("您已领取过该红包,点击查看");
                    dialogRedpkgView.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                // An extra that is not valid JSON is treated as not yet received, so the open
                // button is offered.
                dialogRedpkgOpen.setVisibility(View.VISIBLE);
                dialogRedpkgView.setVisibility(View.GONE);
            }
        } else {
            // An empty extra means the envelope was never marked, so the open button is shown and
            // the view link is hidden.
            dialogRedpkgOpen.setVisibility(View.VISIBLE);
            dialogRedpkgView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.dialog_redpkg_open, R.id.dialog_redpkg_close, R.id.dialog_redpkg_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_redpkg_close:
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_redpkg_open:
                grabRedEnvelope(view);
                break;
            case R.id.dialog_redpkg_view:
                // After a grab in this dialog the cached response goes straight to the detail
                // dialog; otherwise, such as when the envelope was received earlier, the history
                // is fetched first.
                if (grabResponse != null) {
                    ToastHelper.getDialogHelper().showRedpkgDetailDialog(getActivity(), true, grabResponse);
                    dismissAllowingStateLoss();
                } else {
                    grabRedEnvelopeDetail(view);
                }
                break;
        }
    }

    //领取红包(已领取的用detail)
    private void grabRedEnvelope(View view) {
        // The tapped view is disabled when the request subscribes and re-enabled on error or
        // result, which keeps repeat taps from sending a second grab while one is in flight.
        ChatApi.getInstance().grabRedEnvelope(redEnvelopeMsg.getRedEnvelopeId(), uiMessage.getTargetId(), RedpkgDialog.this, new ResponseObserver() {
            @Override
            public void onSuccess(Object response) {
                onGrabResponse((GrabRedEnvelopesResponse) response);
            }

            @Override
            public void onError(ApiError error) {
                view.setClickable(true);
                ToastHelper.getToastUtil().showToast(ToastHelper.getAppContext(), error.getErrorMessage());
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                view.setClickable(false);
            }

            public void onGrabResponse(GrabRedEnvelopesResponse response) {
                // A response that arrives after the dialog stops showing is dropped, so neither
                // the extra nor the callback is updated and no detail dialog opens.
                if (!isShowing()) {
                    return;
                }
                view.setClickable(true);
                try {
                    JSONObject object = null;
                    // The flag is merged into any existing extra so that other keys survive.
                    if (!TextUtils.isEmpty(uiMessage.getExtra())) {
                        object = new JSONObject(uiMessage.getExtra());
                    } else {
                        object = new JSONObject();
                    }
                    object.put("redpkg_has_get", true);
                    // Updating both the in-memory message and the stored message makes the next
                    // dialog opened for it start in the already-received state.
                    uiMessage.setExtra(object.toString());
                    RongIMClient.getInstance().setMessageExtra(uiMessage.getMessageId(), object.toString(), null);
                    if (successCallback != null) {
                        successCallback.onSuccess();
                    }
                } catch (JSONException e) {
                    // A JSON failure skips the marking and the callback, but the result below is
                    // still shown.
                    e.printStackTrace();
                }
                grabResponse = response;
                // Zero or fewer coins means nothing was won: the award and open views are hidden,
                // the server's no-grab text is shown and the view link appears, which then uses
                // the cached grabResponse.
                if (response.getCoins() <= 0) {
                    dialogRedpkgAward.setVisibility(View.GONE);
                    dialogRedpkgDesc2.setVisibility(View.GONE);
                    dialogRedpkgOpen.setVisibility(View.GONE);
                    dialogRedpkgDesc.setText(response.getNoGrabText());
                    dialogRedpkgView.setVisibility(View.VISIBLE);
                } else {
                    // Family-recruitment envelopes add a toast about joining the family before the
                    // detail dialog opens with false, and this dialog closes.
                    if (redEnvelopeMsg.getRedEnvelopeType() == RedEnvelopeType.FAMILY_RECRUITMENT) {
                        ToastHelper.getToastUtil().showToast(getActivity(), "钻石领取成功，您已加入该家族");
                    }
                    ToastHelper.getDialogHelper().showRedpkgDetailDialog(getActivity(), false, response);
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    //查询红包详情
    private void grabRedEnvelopeDetail(View view) {
        // Looks up the envelope history for an envelope already received and opens the detail
        // dialog with true, the same flag used for a cached response.
        ChatApi.getInstance().getRedEnvelopeHistory(redEnvelopeMsg.getRedEnvelopeId(), this, new ResponseObserver() {
            @Override
            public void onSuccess(Object response) {
                onGrabDetailResponse((GrabRedEnvelopesResponse) response);
            }

            @Override
            public void onError(ApiError error) {
                view.setClickable(true);
                ToastHelper.getToastUtil().showToast(ToastHelper.getAppContext(), error.getErrorMessage());
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                view.setClickable(false);
            }

            public void onGrabDetailResponse(GrabRedEnvelopesResponse response) {
                view.setClickable(true);
                ToastHelper.getDialogHelper().showRedpkgDetailDialog(getActivity(), true, response);
                dismissAllowingStateLoss();
            }
        });
    }
}
