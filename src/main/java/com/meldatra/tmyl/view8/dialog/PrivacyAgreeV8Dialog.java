package com.meldatra.tmyl.view8.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.utils.ClipboardUtils;
import com.meldatra.tmyl.view.activity.other.PermissionActivity;
import com.meldatra.tmyl.view.widget.dialog.PrivacyAgreeDialog;

import butterknife.ButterKnife;

/**
 * The privacy agreement dialog with the V8 layout; agreeing and refusing work as in the base one.
 */
public class PrivacyAgreeV8Dialog extends PrivacyAgreeDialog {

    public PrivacyAgreeV8Dialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected int getLayoutRes() {
        return R.layout.dialog_permission_agree_v8;
    }

    @Override
    protected void initView() {
        View view = LayoutInflater.from(getContext()).inflate(getLayoutRes(), null);
        setContentView(view);
        ButterKnife.bind(this, view);
        ClipboardUtils.formatContent(getContext(), (TextView) view.findViewById(R.id.dialog_permission_content));
    }

    public void setPermissionListener(PermissionActivity.PermissionListener listener) {
        setListener(listener);
    }
}
