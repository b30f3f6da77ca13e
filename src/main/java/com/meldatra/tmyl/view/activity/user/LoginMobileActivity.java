package com.meldatra.tmyl.view.activity.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.hybrid.HybridRouter;

/**
 * Phone-number entry for login (or, with a type such as "bind", for binding a phone); a valid
 * number goes on to the code page.
 */
public class LoginMobileActivity extends BaseActivity {
    TextView loginMobileTitle;
    EditText loginPhoneNumber;
    TextView loginConfirm;

    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loginmobile;
    }

    @Override
    protected void initView(Bundle bundle) {
        loginMobileTitle = findViewById(R.id.login_mobile_title);
        loginPhoneNumber = findViewById(R.id.login_phone_number);
        loginConfirm = findViewById(R.id.login_confirm);
        findViewById(R.id.login_mobile_back).setOnClickListener(v -> goBack());
        loginConfirm.setOnClickListener(this::onConfirm);

        type = getIntent().getStringExtra("type");
        loginMobileTitle.setText(TextUtils.isEmpty(type) ? R.string.account_login : R.string.bind_cell_phone_number);
        // Confirm is available once 11 digits are entered; the number is checked on click.
        loginConfirm.setEnabled(false);
        loginPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginConfirm.setEnabled(s.length() >= 11);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void onConfirm(View v) {
        String phone = loginPhoneNumber.getText().toString().trim();
        if (!phone.matches("1\\d{10}")) {
            ToastUtil.showToast(this, R.string.error_phone_invalid);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", phone);
        bundle.putString("type", type);
        openActivity(HybridRouter.getLoginMobileCodeActivityClass(), bundle);
        finish();
    }
}
