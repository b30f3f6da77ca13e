package com.meldatra.tmyl.view7.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view6.dialog.V6PrivacyAgreeDialog;

/**
 * The V6 privacy bottom sheet with the V7 layout.
 */
public class PrivacyAgreeV7Dialog extends V6PrivacyAgreeDialog {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_permission_agree_v7, container, false);
    }
}
