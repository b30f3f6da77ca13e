/*
 * Bottom sheet that shows the permission agreement text and waits for an agree or disagree tap.
 * Agreeing saves a flag in shared preferences under sp.permission.agree and then calls the
 * optional listener. Disagreeing only calls the listener, and either choice then closes the sheet.
 */
package com.meldatra.tmyl.view6.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.lib.storage.SharedPrefsUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.utils.ClipboardUtils;
import com.meldatra.tmyl.view.activity.other.PermissionActivity;

public class V6PrivacyAgreeDialog extends BottomSheetDialogFragment {
    @BindView(R.id.dialog_permission_content)
    TextView dialogPermissionContent;

    protected PermissionActivity.OnAgreeListener permissionListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the sheet is not cancelable, back presses and outside taps do not close it, so
        // it leaves only through one of the two buttons.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the dialog's own context rather than the passed inflater; container only
        // supplies layout params because attachToRoot is false.
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_permission_agree_v6, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setupText, which receives the content view that this call fills
        // in.
        ButterKnife.bind(this, view);
        ClipboardUtils.setupText(getActivity(), dialogPermissionContent);
    }

    // Repeated clicks are throttled by SingleClickAspect, woven in at build time
    @OnClick({R.id.dialog_permission_agree_yes, R.id.dialog_permission_agree_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_permission_agree_yes: {
                // The flag is written before the listener runs, so code reacting to onAgree
                // already finds it stored.
                SharedPrefsUtil.getInstance().putBoolean("sp.permission.agree", true);
                if (permissionListener != null) {
                    permissionListener.onAgree();
                }
                dismiss();
                break;
            }
            case R.id.dialog_permission_agree_no: {
                // Disagreeing leaves any earlier stored flag unchanged.
                if (permissionListener != null) {
                    permissionListener.onDisagree();
                }
                dismiss();
                break;
            }
        }
    }

    public void setPermissionListener(PermissionActivity.OnAgreeListener listener) {
        this.permissionListener = listener;
    }


}
