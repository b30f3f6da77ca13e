/*
 * Collects a phone number and passes it to the login code screen. Confirm stays disabled until the
 * debounced input reaches 11 characters. Tapping confirm runs the phone validation, then opens the
 * screen returned by HybridRouter with the trimmed number and the incoming "type" extra, and
 * finishes this activity. The "type" extra is read in initView: it picks the title and is
 * forwarded unchanged. LoginMobilePermissionHandler calls back into the three package-private
 * permission methods, and every one of them ends in the same returnPhoneResult step.
 */
package com.meldatra.tmyl.view5.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.validate.rule.PhoneValidator;
import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.comm.PermissionHelper;
import com.meldatra.tmyl.hybrid.HybridRouter;


import java.util.concurrent.TimeUnit;

import top.androidman.SuperFrameLayout;

public class V5LoginMobileActivity extends BaseActivity {
    @BindView(R.id.login_mobile_back)
    ImageView loginMobileBack;

    @BindView(R.id.login_mobile_title)
    TextView loginMobileTitle;

    @BindView(R.id.login_mobile_register)
    TextView loginMobileRegister;

    @BindView(R.id.login_phone_number)
    EditText loginPhoneNumber;

    @BindView(R.id.register_onekey_fl)
    SuperFrameLayout loginPhoneNumberFl;

    @BindView(R.id.login_confirm)
    ImageView loginConfirm;

    /**
     * Null or empty selects the account-login title; any other value selects the bind-phone title.
     * Either way it is copied into the next screen's bundle as is.
     */
    private String type;

    @SingleClick
    @OnClick({R.id.login_mobile_back, R.id.login_mobile_register, R.id.login_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_confirm:
                // The check method is declared to throw, so a failed check is reported as an
                // exception. The success callback ignores its Boolean argument.
                RxHelper.validate(this::checkPhoneNumber, this::onPhoneChecked);
                break;
            case R.id.login_mobile_back:
                goBack();
                break;
        }
    }

    private void checkPhoneNumber() throws Exception {
        PhoneValidator.of(loginPhoneNumber, true)
                .check(R.string.error_phone_invalid);
    }

    private void onPhoneChecked(Boolean ignored) throws Exception {
        returnPhoneResult();
    }

    private void returnPhoneResult() {
        Bundle bundle = new Bundle();
        // Trimming happens only here, so the enable rule counts spaces: " 1234567890" with a
        // leading space enables confirm but sends ten digits on.
        bundle.putString("phoneNumber", loginPhoneNumber.getText().toString().trim());
        bundle.putString("type", type);
        openActivity(HybridRouter.getLoginMobileCodeActivityClass(), bundle);
        // Finishing removes this screen from the back stack, so leaving the code screen does not
        // return here.
        finish();
    }
    /**
     * Package-private so the same-package permission handler can call it; all three outcomes still
     * continue to the code screen.
     */
    void onPermissionGranted() {
        returnPhoneResult();
    }

    void onPermissionDenied() {
        PermissionHelper.showPermissionTip();
        returnPhoneResult();
    }

    void onPermissionFallback() {
        PermissionHelper.showPermissionTip();
        returnPhoneResult();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Super runs first, then the handler receives the raw request code and grant results.
        LoginMobilePermissionHandler.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public int getLayoutId() {
        // Runs each time the layout id is requested, not only once.
        ImmersionBar.with(this).init();
        return R.layout.activity_loginmobile_v5;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView(Bundle bundle) {
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            loginMobileTitle.setText(R.string.account_login);
        } else {
            loginMobileTitle.setText(R.string.bind_cell_phone_number);
        }
        // Starts disabled so confirm cannot be tapped before the first text event arrives.
        loginConfirm.setEnabled(false);

        // Confirm becomes available once at least 11 characters are entered
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(loginPhoneNumber)
                .debounce(300, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.mainThread())
                .subscribe(v -> {
                    // Example: ten characters leave confirm disabled, eleven or more enable it,
                    // and deleting back to ten disables it again.
                    loginConfirm.setEnabled(v != null && v.length() >= 11);
                });

    }
}
