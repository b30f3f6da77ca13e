package com.meldatra.tmyl.view8.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;

import com.gyf.barlibrary.ImmersionBar;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.PermissionHelper;
import com.meldatra.tmyl.view7.activity.V7LoginMobileActivity;

/**
 * V7 mobile login with the V8 layout; with the phone-state permission it fills in this device's
 * own number.
 */
public class V8LoginMobileActivity extends V7LoginMobileActivity {

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).init();
        return R.layout.activity_loginmobile_v8;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            refreshPhone();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 19);
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    void refreshPhone() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String number = tm == null ? null : tm.getLine1Number();
        if (TextUtils.isEmpty(number)) {
            return;
        }
        // Drops a country prefix such as +86, keeping the last 11 digits.
        number = number.replaceAll("\\D", "");
        if (number.length() > 11) {
            number = number.substring(number.length() - 11);
        }
        EditText phone = findViewById(R.id.login_phone_number);
        phone.setText(number);
        phone.setSelection(number.length());
    }

    void onPermissionRefused() {
        PermissionHelper.notifyPermissionDenied();
    }

    void onPermissionDenied() {
        PermissionHelper.notifyPermissionDenied();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        V8LoginPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }
}
