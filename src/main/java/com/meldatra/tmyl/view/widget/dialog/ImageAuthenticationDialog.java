/*
 * A centered dialog, 270 dp wide and as tall as its content, that sends the user to one of two
 * authentication flows picked by an integer code. The caller sets the code with setCode before the
 * user clicks. Clicking the main button opens the identity web page for code 17 or
 * HeadAuth1Activity for code 117, and does nothing else for any other code. Both the close icon
 * and the main button then dismiss the dialog.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.mine.HeadAuth1Activity;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

/**
 * 认证弹出框
 */
public class ImageAuthenticationDialog extends BaseDialog {

    @BindView(R.id.dialog_common_close)
    ImageView dialogCommonClose;
    @BindView(R.id.dialog_common_btn)
    TextView dialogCommonBtn;

    /**
     * Defaults to 0 if setCode is never called, which falls to the default branch, so the main
     * button then only dismisses.
     */
    private int code;

    // Repeated clicks are filtered by SingleClickAspect, woven around this method.
    @OnClick({R.id.dialog_common_close, R.id.dialog_common_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.dialog_common_btn) {
            switch (code) {
                case 17:
                    HybridRouter.openWebPage(getActivity(), null, "h5/#/pages/1v1/identity/identity", true, false);
                    break;
                case 117:
                    HeadAuth1Activity.startHeadAuth(getActivity());
                    break;
                default:
                    break;
            }
        }
        // Runs for both clicks; dismissAllowingStateLoss still dismisses after the host has saved
        // its state, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_image_authentication;
    }

    @Override
    protected int getWindowWidth() {
        return ScreenUtil.dp2px(getActivity(), 270.0F);
    }

    @Override
    protected int getWindowHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setCode(int code) {
        this.code = code;
    }
}
