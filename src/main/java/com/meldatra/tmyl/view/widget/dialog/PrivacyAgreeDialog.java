/*
 * A modal dialog that asks the user to accept a privacy agreement. The constructor inflates the
 * layout, binds its views and formats the agreement text. The two buttons report the answer to an
 * optional listener and then close the dialog. Accepting also stores true in shared preferences
 * under a fixed key, while declining stores nothing.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.lib.storage.SharedPrefsUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.utils.ClipboardUtils;
import com.meldatra.tmyl.view.activity.other.PermissionActivity;

public class PrivacyAgreeDialog extends Dialog {

    @BindView(R.id.dialog_permission_content)
    TextView dialogPermissionContent;

    private PermissionActivity.PermissionActivityListener listener;

    public PrivacyAgreeDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    protected void initView() {
        // Inflated with a null parent, because the dialog window becomes the parent through
        // setContentView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_permission_agree, null);
        setContentView(view);
        // Must run before formatContent, because this bind call is what fills
        // dialogPermissionContent; swapping the order would pass null.
        ButterKnife.bind(this, view);
        ClipboardUtils.formatContent(getContext(), dialogPermissionContent);
    }

    @OnClick({R.id.dialog_permission_agree_yes, R.id.dialog_permission_agree_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_permission_agree_yes:
                // Stored before the listener is told, so code run from onAgree already sees the
                // flag set.
                SharedPrefsUtil.getInstance().putBoolean("sp.permission.agree", true);
                if (listener != null) {
                    listener.onAgree();
                }
                dismiss();
                break;
            case R.id.dialog_permission_agree_no:
                if (listener != null) {
                    listener.onDisagree();
                }
                dismiss();
                break;
            // An unknown id leaves the dialog open, unlike the two known buttons.
            default:
                break;
        }
    }

    public void setListener(PermissionActivity.PermissionActivityListener listener) {
        this.listener = listener;
    }
}
