/*
 * Shows a recommended family (cover image, name, declaration, content and a button label) in a
 * centred dialog, 287dp wide, whose height wraps its content. The caller must pass the data
 * through setToFamilyResponse before the view is created, because onViewCreated reads it only
 * once. Tapping accept sends a join request for that family. On success the dialog shows the
 * server message, dismisses itself, opens the family's group conversation and finishes the hosting
 * activity. Tapping close only dismisses.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.response.JoinFamilyResponse;
import com.meldatra.tmyl.bean.response.ToFamilyResponse;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

public class RecommendFamilyDialog extends BaseDialog {
    /**
     * Stays null until setToFamilyResponse is called. When it is null, the views keep their layout
     * defaults and accept does nothing.
     */
    private ToFamilyResponse toFamilyResponse;

    @BindView(R.id.recommendfamily_avatar)
    ImageView recommendfamilyAvatar;

    @BindView(R.id.recommendfamily_close)
    ImageView recommendfamilyClose;

    @BindView(R.id.recommendfamily_accept)
    BTextView recommendfamilyAccept;

    @BindView(R.id.recommendfamily_img)
    ImageView recommendfamilyImg;

    @BindView(R.id.recommendfamily_name)
    TextView recommendfamilyName;

    @BindView(R.id.recommendfamily_desc)
    TextView recommendfamilyDesc;

    @BindView(R.id.recommendfamily_content)
    TextView recommendfamilyContent;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recommendfamily;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogWidth() {
        // 287dp is converted to pixels for the current screen density. On a density of 3.0, for
        // example, it becomes 861 px.
        return ScreenUtil.dp2px(getActivity(), 287.0F);
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frameless style, with the app's own dialog theme, has to be set in onCreate, before
        // the dialog window is built, for it to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ACPLDialog);
    }

    public void setToFamilyResponse(ToFamilyResponse response) {
        this.toFamilyResponse = response;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both image views load the same cover URL. The avatar copy gets corners rounded by 4dp
        // converted to pixels.
        if (null != toFamilyResponse) {
            ImageLoader.load(toFamilyResponse.getFamilyCover(), recommendfamilyImg);
            ImageLoader.loadRounded(toFamilyResponse.getFamilyCover(), ScreenUtil.dp2px(getActivity(), 4.0F), recommendfamilyAvatar);
            recommendfamilyName.setText(toFamilyResponse.getFamilyName());
            recommendfamilyDesc.setText(toFamilyResponse.getDeclaration());
            recommendfamilyContent.setText(toFamilyResponse.getContent());
            recommendfamilyAccept.setText(toFamilyResponse.getButton());
        }
    }

    @OnClick({R.id.recommendfamily_close, R.id.recommendfamily_accept})
    @SingleClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recommendfamily_accept:
                joinFamily();
                break;
            case R.id.recommendfamily_close:
                // Dismissing while allowing state loss avoids an exception when the tap lands
                // after the activity has saved its state.
                dismissAllowingStateLoss();
                break;
        }
    }

    private void joinFamily() {
        // Without a recommendation there is no family id, so the tap is ignored without any
        // request or message.
        if (null == toFamilyResponse) {
            return;
        }
        String familyId = toFamilyResponse.getFamilyId();
        // The null argument and the dialog passed as this are handed to ChatApi unchanged. How
        // they are used is up to that API.
        ChatApi.getInstance().joinFamily(getActivity(), familyId, null, this, new ResponseObserver<JoinFamilyResponse>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

            }

            @Override
            public void onSuccess(JoinFamilyResponse joinFamilyResponse) {
                onJoinSuccess(joinFamilyResponse);
            }

            public void onJoinSuccess(JoinFamilyResponse response) {

                ToastHelper.getInstance().showToast(ToastHelper.getAppContext(), response.getMessage());
                // The dialog is dismissed before the activity is checked. The null check still
                // guards the case where the fragment is no longer attached, and in that case there
                // is no navigation and no finish.
                dismissAllowingStateLoss();
                if (null != getActivity()) {
                    // The route uses the family id returned by the server, not the one sent, to
                    // open a group conversation. The hosting activity is then finished, so back
                    // navigation from the chat skips it.
                    RongCloudManager.getInstance().routeToConversation(getActivity(), Conversation.ConversationType.GROUP, response.getFamilyId(), ChatSource.OTHER);
                    getActivity().finish();
                }
            }

            @Override
            public void onError(ApiError apiError) {
                // On failure the dialog stays open, so the user can try again or close it.
                ToastHelper.getInstance().showToast(ToastHelper.getAppContext(), apiError.getErrorMessage());
            }
        });
    }
}
