/*
 * Shows a centered dialog, 270dp wide, with the notice text from a NonageModeStateResponse and two
 * actions. The "enter" action opens TeenagerModeControlActivity and then closes the dialog; the
 * "know" action only closes it. The state must be set with setNonageState before the view is
 * created, since onViewCreated reads it only then.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.NonageModeStateResponse;
import com.meldatra.tmyl.view.activity.other.TeenagerModeControlActivity;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

public class TeenageModeDialog extends BaseDialog {

    private NonageModeStateResponse nonageState;
    @BindView(R.id.dialog_teenagemode_content)
    TextView dialogTeenagemodeContent;
    @BindView(R.id.dialog_teenagemode_enter)
    TextView dialogTeenagemodeEnter;
    @BindView(R.id.dialog_teenagemode_know)
    TextView dialogTeenagemodeKnow;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_teenagemode;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.dp2px(getActivity(), 270.0F);
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog window is built. STYLE_NO_FRAME
        // drops the default frame and leaves window appearance to the BottomInDialog theme.
        setStyle(STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    public void setNonageState(NonageModeStateResponse nonageState) {
        this.nonageState = nonageState;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a state, the content view keeps whatever text the layout defines.
        if (nonageState != null) {
            dialogTeenagemodeContent.setText(nonageState.getNoticeMsg());
        }
    }

    @OnClick({R.id.dialog_teenagemode_enter, R.id.dialog_teenagemode_know})
    public void onViewClicked(View view) {
        // Only the enter id has a case. Every click, including enter, reaches the dismiss below.
        switch (view.getId()) {
            case R.id.dialog_teenagemode_enter:
                // The false flag is passed through to TeenagerModeControlActivity.start unchanged.
                TeenagerModeControlActivity.start(getActivity(), false);
                break;
        }
        dismissAllowingStateLoss();
    }
}
