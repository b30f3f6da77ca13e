package com.meldatra.tmyl.manager;

import android.app.Activity;
import android.app.Application;

import com.comm.lib.storage.SharedPrefsUtil;
import com.meldatra.tmyl.service.AppInitializer;
import com.meldatra.tmyl.view.widget.dialog.PermissionAgreeDialog;

/**
 * Runs an action only once the privacy agreement is accepted ("sp.permission.agree"); until then
 * the agreement dialog asks first. Accepting also starts the SDKs that wait for consent.
 */
public class AgreementManager {

    public static final String KEY_AGREE = "sp.permission.agree";

    public static class Holder {
        private static final AgreementManager INSTANCE = new AgreementManager();

        public static AgreementManager getInstance() {
            return INSTANCE;
        }
    }

    public boolean isAgreed() {
        return SharedPrefsUtil.getInstance().getBoolean(KEY_AGREE, false);
    }

    public void checkAgree(final Activity activity, final PermissionAgreeDialog.AgreeListener listener) {
        if (isAgreed()) {
            listener.onAgree();
            return;
        }
        PermissionAgreeDialog dialog = new PermissionAgreeDialog(activity);
        dialog.agreeListener = () -> {
            AppInitializer.start((Application) activity.getApplicationContext(), true);
            listener.onAgree();
        };
        dialog.show();
    }
}
