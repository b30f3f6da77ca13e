/*
 * Asks the user to agree to permissions. The privacy link opens PrivacyActivity and leaves the
 * dialog open. Agreeing stores a true flag under "sp.permission.agree" and notifies the listener.
 * Both agreeing and declining close the dialog, and declining writes nothing to storage.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.lib.storage.SpManager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.activity.other.PrivacyActivity;

public class PermissionAgreeDialog extends Dialog {
    /**
     * Public field set by the caller; when it is null, agreeing still saves the flag and closes
     * the dialog.
     */
    public AgreeListener agreeListener;

    public PermissionAgreeDialog(@NonNull Context context) {
        super(context, R.style.ACPLDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_permission_agree, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.dialog_permission_privacy, R.id.dialog_permission_agree_yes, R.id.dialog_permission_agree_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_permission_privacy:
                // The activity is started from the dialog's context, and this path runs no
                // dismiss, so the dialog stays showing behind it.
                getContext().startActivity(new Intent(getContext(), PrivacyActivity.class));
                break;
            case R.id.dialog_permission_agree_yes:
                // The flag is written before the listener runs, so onAgree can already read the
                // stored agreement.
                SpManager.Holder.get().put("sp.permission.agree", true);
                if (agreeListener != null) {
                    agreeListener.onAgree();
                }
                // falls through: agreeing also closes the dialog
            case R.id.dialog_permission_agree_no:
                dismiss();
                break;
        }
    }

    /**
     * Callback for the agree path only; declining sends no notification.
     */
    public interface AgreeListener {
        void onAgree();
    }
}
