/*
 * Shows a family recruitment red envelope (title, avatar, name, text and coin amount) in a centred
 * dialog and lets the user grab it or close it. The caller must pass the data through
 * setRedEnvelopeResponse before the view is created, because onViewCreated reads the field only
 * once. If no data is set, the views keep their layout defaults and tapping open does nothing.
 * Tapping open shows a loading dialog and calls ChatApi.grabRedEnvelope. The result then routes to
 * the family group chat, switches the dialog to its empty state, or shows an error toast.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.response.GetRedEnvelopeResponse;
import com.meldatra.tmyl.bean.response.GrabRedEnvelopesResponse;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

public class FamilyRecruitDialog extends BaseDialog {

    @BindView(R.id.dialog_familyrecruit_title)
    TextView dialogFamilyrecruitTitle;
    @BindView(R.id.dialog_familyrecruit_avatar)
    ImageView dialogFamilyrecruitAvatar;
    @BindView(R.id.dialog_familyrecruit_name)
    BTextView dialogFamilyrecruitName;
    @BindView(R.id.dialog_familyrecruit_userinfo)
    LinearLayout dialogFamilyrecruitUserinfo;
    @BindView(R.id.dialog_familyrecruit_desc)
    TextView dialogFamilyrecruitDesc;
    @BindView(R.id.dialog_familyrecruit_empty)
    TextView dialogFamilyrecruitEmpty;
    @BindView(R.id.dialog_familyrecruit_coins)
    TextView dialogFamilyrecruitCoins;
    @BindView(R.id.dialog_familyrecruit_award)
    LinearLayout dialogFamilyrecruitAward;
    @BindView(R.id.dialog_familyrecruit_desc2)
    TextView dialogFamilyrecruitDesc2;
    @BindView(R.id.dialog_familyrecruit_open)
    ImageView dialogFamilyrecruitOpen;
    @BindView(R.id.dialog_familyrecruit_close)
    ImageView dialogFamilyrecruitClose;


    /**
     * Envelope data supplied by the caller; while null, nothing is filled in and open returns at
     * once.
     */
    private GetRedEnvelopeResponse getRedEnvelopeResponse;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_familyrecruit;
    }

    /**
     * Width and height both wrap the layout, so the dialog takes the size of its content.
     */
    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate because a DialogFragment style only takes effect if it is set before
        // the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.ACPLDialog);
    }

    /**
     * Stores the reference only; the views pick it up in onViewCreated, so calling this after the
     * view exists leaves them unchanged.
     */
    public void setRedEnvelopeResponse(GetRedEnvelopeResponse data){
        this.getRedEnvelopeResponse = data;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getRedEnvelopeResponse != null) {
            dialogFamilyrecruitTitle.setText(getRedEnvelopeResponse.getTitle());
            // The corner radius is given as 4dp and converted to pixels for the current screen
            // density.
            ImageLoader.loadRoundImage(getRedEnvelopeResponse.getAvatar(), ScreenUtil.dp2px(getActivity(), 4.0F), dialogFamilyrecruitAvatar);
            dialogFamilyrecruitName.setText(getRedEnvelopeResponse.getName());
            dialogFamilyrecruitDesc.setText(getRedEnvelopeResponse.getText());
            // The coin count is turned into a string first, so a number is not passed to setText
            // as a string resource id.
            dialogFamilyrecruitCoins.setText(String.valueOf(getRedEnvelopeResponse.getCoins()));
        }
    }

    // Debounced through SingleClickAspect
    @OnClick({R.id.dialog_familyrecruit_open, R.id.dialog_familyrecruit_close})
    @SingleClick
    public void onClick(View view) {
        // Both bound views share this handler, so the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.dialog_familyrecruit_open:
                open();
                break;
            case R.id.dialog_familyrecruit_close:
                // Dismissing with state loss allowed avoids an exception if the host has already
                // saved its state.
                dismissAllowingStateLoss();
                break;
        }

    }

    private void open() {
        // Without envelope data there is no envelope id or family id to send.
        if (getRedEnvelopeResponse == null) {
            return;
        }
        // Created here but shown only once the request subscribes.
        final Dialog progressDialog = ToastHelper.getDialogHelper().createLoadingDialog(getActivity(), getString(R.string.waitting));

        // The request sends the envelope id, the family id and a null third argument.
        ChatApi.getInstance().grabRedEnvelope(getRedEnvelopeResponse.getRedEnvelopeId(), getRedEnvelopeResponse.getFamilyId(), null, new ResponseObserver() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                progressDialog.show();
            }

            @Override
            public void onError(ApiError error) {
                // On failure the loading dialog is closed and the server's error message is shown.
                progressDialog.dismiss();
                ToastHelper.getToaster().show(ToastHelper.getAppContext(), error.getErrorMsg());
            }

            @Override
            public void onSuccess(Object data) {
                handleGrabResult((GrabRedEnvelopesResponse) data);
            }

            public void handleGrabResult(GrabRedEnvelopesResponse grabRedEnvelopesResponse) {
                // The result is applied only while this dialog is still showing; a result that
                // arrives after it has closed changes nothing.
                if (isShowing()) {
                    progressDialog.dismiss();

                    // A non-empty family id in the result means the grab succeeded and identifies
                    // the group to open.
                    if (!TextUtils.isEmpty(grabRedEnvelopesResponse.getFamilyId())) {
                        // Grabbed: open the family group chat
                        ToastHelper.getToaster().show(ToastHelper.getAppContext(), "红包领取成功\n钻石以存入你的背包中");
                        // The family id serves as the group conversation target.
                        RongCloudManager.getInstance().routeToConversation(getActivity(), Conversation.ConversationType.GROUP, grabRedEnvelopesResponse.getFamilyId(), ChatSource.OTHER);
                        dismissAllowingStateLoss();
                    }
                    else if (grabRedEnvelopesResponse.getCoins() == 0 && !TextUtils.isEmpty(grabRedEnvelopesResponse.getNoGrabText())) {
                        // Nothing left: show the empty text instead of the reward
                        dialogFamilyrecruitAward.setVisibility(View.INVISIBLE);
                        dialogFamilyrecruitDesc2.setVisibility(View.INVISIBLE);
                        dialogFamilyrecruitOpen.setVisibility(View.INVISIBLE);
                        dialogFamilyrecruitEmpty.setVisibility(View.VISIBLE);
                        // The server's no-grab text replaces the hidden reward, description and
                        // open button.
                        dialogFamilyrecruitEmpty.setText(grabRedEnvelopesResponse.getNoGrabText());
                    } else {
                        // This branch covers every other result, such as a nonzero coin count with
                        // no family id, or zero coins with empty no-grab text.
                        ToastHelper.getToaster().show(ToastHelper.getAppContext(), "家族数据错误");
                    }
                }
            }
        });
    }
}
