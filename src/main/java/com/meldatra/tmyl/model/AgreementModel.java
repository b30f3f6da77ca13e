package com.meldatra.tmyl.model;

import android.app.Activity;

import com.meldatra.tmyl.manager.AgreementManager;
import com.meldatra.tmyl.view.widget.dialog.PermissionAgreeDialog;

/** The privacy agreement check before login; it is kept by AgreementManager. */
public class AgreementModel {

    private static final AgreementModel INSTANCE = new AgreementModel();

    public static class Holder {
        public static AgreementModel getInstance() {
            return INSTANCE;
        }
    }

    public void checkAgreement(Activity activity, PermissionAgreeDialog.AgreeListener listener) {
        AgreementManager.Holder.getInstance().checkAgree(activity, listener);
    }
}
