/*
 * Activity screen that collects payout details for either an Alipay or a bank withdrawal account,
 * checks them, asks for an SMS code and submits a bind request through WithdrawPresenter2.
 * initViews reads the withdrawal way from the intent, and that value then drives the hints, input
 * type, validation rules and which request field receives the account text. Both buttons pair a
 * validator that throws on bad input with an action, handed to RxHelper.validate. The presenter
 * reports back through the View2 callbacks, which close the progress dialog, show toasts, prefill
 * fields or close the screen.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.utils.TextChecker;
import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.validation.core.ValidationException;
import com.comm.lib.validation.rule.FormValidator;
import com.comm.lib.validation.rules.IdCardValidator;
import com.comm.lib.validate.rule.PhoneValidator;
import com.comm.lib.view.widgets.CountDownTimerHelper;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.SmsVerType;
import com.meldatra.tmyl.bean.emums.WithdrawWay;
import com.meldatra.tmyl.bean.request.BindWithdrawInfoRequest;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.response.GetBindInfoResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.BindInfoContract;
import com.meldatra.tmyl.presenter.WithdrawPresenter2;
import com.meldatra.tmyl.view.base.BaseActivity2;

public class V2BindWithdrawActivity extends BaseActivity2 implements BindInfoContract.View2 {


    @BindView(R.id.binwithdraw_name)
    EditText binwithdrawName;
    @BindView(R.id.binwithdraw_account)
    EditText binwithdrawAccount;
    @BindView(R.id.binwithdraw_phone)
    TextView binwithdrawPhone;
    @BindView(R.id.binwithdraw_authcode)
    EditText binwithdrawAuthcode;
    @BindView(R.id.binwithdraw_send_authcode)
    TextView binwithdrawSendAuthcode;
    @BindView(R.id.binwithdraw_confirm)
    Button binwithdrawConfirm;
    @BindView(R.id.binwithdraw_card)//身份证
            EditText binwithdrawCard;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.bind_desc)
    TextView bind_desc;

    /**
     * Set once in initViews and read again in validateInput and submitBindInfo; the UI setup tests
     * ALI_PAY while the later branches test BANK.
     */
    private WithdrawWay withdrawWay;

    /**
     * One request object per screen, overwritten field by field on each submit; because
     * withdrawWay never changes here, only one of the bank or Alipay account setters is ever
     * called on it.
     */
    private BindWithdrawInfoRequest bindRequest = new BindWithdrawInfoRequest();

    @Override
    public int getLayoutId() {
        return R.layout.activity_v2bindwithdraw;
    }

    @Override
    public WithdrawPresenter2 newPresenter() {
        return new WithdrawPresenter2();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Bundle bundle =getIntent().getExtras();
        // The intent extras must hold a "type" string that exactly matches a WithdrawWay constant
        // name, since valueOf throws for a missing or unknown name.
        withdrawWay = WithdrawWay.valueOf(bundle.getString("type"));
        if(withdrawWay == WithdrawWay.ALI_PAY){
            setTitle(R.string.bindalipay);
            binwithdrawName.setHint(R.string.hint_please_input_alipay_name);
            binwithdrawAccount.setHint(R.string.hint_please_input_alipay_account);
            binwithdrawAccount.setInputType(InputType.TYPE_CLASS_TEXT);
            account.setText(R.string.alipay_account2);
            bind_desc.setText(getString(R.string.hint_bindalipay));

        }else {
            setTitle(R.string.bindbankcard);
            binwithdrawName.setHint(R.string.hint_please_input_bankcard_name);
            binwithdrawAccount.setHint(R.string.hint_please_input_bankcard_account);
            binwithdrawAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
            account.setText(R.string.card_number);
            bind_desc.setText(getString(R.string.hint_bindbank));

        }
        // The phone field is a TextView, so its text comes from the stored profile, or later from
        // showBindInfo, rather than from typing; an empty stored mobile shows a prompt string in
        // its place.
        binwithdrawPhone.setText(TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getMobile())?getString(R.string.pleaseBindYourPhoneNumberFirst):UserManager.getInstance().getUserInfo().getMobile());
        ((WithdrawPresenter2) presenter).loadBindInfo(withdrawWay);
    }

    @OnClick({R.id.binwithdraw_confirm, R.id.binwithdraw_send_authcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.binwithdraw_confirm:
                // validateInput runs first; submitBindInfo receives the Boolean produced by this
                // call.
                RxHelper.validate(
                        () -> validateInput(),
                        it -> submitBindInfo(it)
                );
                break;
            case R.id.binwithdraw_send_authcode:
                // Only the phone text is checked before a code is requested, so the rest of the
                // form may still be empty at this point.
                RxHelper.validate(
                        () -> validatePhone(),
                        it -> sendSmsCode(it)
                );
                break;
        }
    }

    private void validatePhone() throws Exception {
        PhoneValidator.of(binwithdrawPhone, true)
                .checkWithMessageId(R.string.error_phone_invalid);
    }

    private void sendSmsCode(Boolean res) throws Exception {
        // The trimmed phone text is tagged BIND_WITHDRAW so the code is issued for this binding
        // flow.
        SmsCodeRequest request = new SmsCodeRequest(binwithdrawPhone.getText().toString().trim(), SmsVerType.BIND_WITHDRAW);
        ((WithdrawPresenter2) presenter).requestSmsCode(request);
    }

    /**
     * Checks run in a fixed order and the first failure throws a ValidationException carrying its
     * message: name, account, ID card, phone, then SMS code. For the required-field checks the
     * field's own hint text is passed as the message.
     */
    private void validateInput() throws Exception {
        FormValidator.of(binwithdrawName, true).check(binwithdrawName.getHint().toString());
        // A name such as "Li3" passes the required check but fails here because it contains a
        // digit.
        if(TextChecker.containsDigits(binwithdrawName.getText().toString().trim())){
            throw new ValidationException(getString(R.string.names_cannot_contain_numbers));
        }
        FormValidator.of(binwithdrawAccount, true).check(binwithdrawAccount.getHint().toString());

        // Bank accounts must pass the card-number check, while Alipay accounts are only rejected
        // for Chinese characters, so "user01" or a plain phone number is accepted.
        if(withdrawWay == WithdrawWay.BANK){
            if(!TextChecker.isBankCardValid(binwithdrawAccount.getText().toString().trim())){
                throw new ValidationException(getString(R.string.error_idcard_not_avail));
            }
        }else {
            if(TextChecker.containsChinese(binwithdrawAccount.getText().toString().trim())){
                throw new ValidationException(getString(R.string.the_account_cannot_contain_chinese));
            }
        }
        IdCardValidator.of(binwithdrawCard, true)
                .check(getString(R.string.error_idcard_not_sfz));
        PhoneValidator.of(binwithdrawPhone, true)
                .checkWithMessageId(R.string.error_phone_invalid);
        FormValidator.of(binwithdrawAuthcode, true).check(binwithdrawAuthcode.getHint().toString());
    }

    /**
     * Copies trimmed field values into bindRequest; the account text goes to the bank or the
     * Alipay field depending on withdrawWay.
     */
    private void submitBindInfo(Boolean aBoolean) throws Exception {
        bindRequest.setIdCard(binwithdrawCard.getText().toString().trim());
        bindRequest.setName(binwithdrawName.getText().toString().trim());
        if(withdrawWay == WithdrawWay.BANK){
            bindRequest.setBankAccount(binwithdrawAccount.getText().toString().trim());
        }else {
            bindRequest.setAliPayAccount(binwithdrawAccount.getText().toString().trim());
        }
        bindRequest.setMobile(binwithdrawPhone.getText().toString().trim());
        bindRequest.setCode(binwithdrawAuthcode.getText().toString().trim());
        bindRequest.setWithdrawWay(withdrawWay);
        ((WithdrawPresenter2) presenter).bindWithdrawInfo2(bindRequest);
    }


    @Override
    public void showSubmitting() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showWarning(String warnMessage) {
        dismissProgressDialog();
        ToastHelper.getInstance().showToast(this, warnMessage);
    }

    /**
     * Only non-empty values overwrite a field, so blank server values leave the hints visible; a
     * null response just closes the dialog. The account value fills the same field for either
     * withdrawal way.
     */
    @Override
    public void showBindInfo(GetBindInfoResponse response) {
        dismissProgressDialog();
        if (response != null) {
            if (!TextUtils.isEmpty(response.getName())) {
                binwithdrawName.setText(response.getName());
            }
            if (!TextUtils.isEmpty(response.getIdCard())) {
                binwithdrawCard.setText(response.getIdCard());
            }
            if (!TextUtils.isEmpty(response.getAccount())) {
                binwithdrawAccount.setText(response.getAccount());
            }
            if (!TextUtils.isEmpty(response.getMobile())) {
                binwithdrawPhone.setText(response.getMobile());
            }
            if (!TextUtils.isEmpty(response.getTips())) {
                bind_desc.setText(response.getTips());
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        dismissProgressDialog();
        ToastHelper.getInstance().showToast(this, errorMessage);
    }

    /**
     * Clears and focuses the code field, then starts CountDownTimerHelper on the send-code view
     * with the arguments 60 and 1.
     */
    @Override
    public void hideLoading() {
        dismissProgressDialog();
        binwithdrawAuthcode.setText("");
        binwithdrawAuthcode.requestFocus();
        new CountDownTimerHelper(binwithdrawSendAuthcode, 60, 1).start();
    }

    @Override
    public void hideSubmitting() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showSuccessMessage(String successMessage) {
        dismissProgressDialog();
        ToastHelper.getInstance().showToast(this, successMessage);
    }

    /**
     * The flag is ignored; this callback shows the bind-success toast and closes the screen.
     */
    @Override
    public void setRefreshing(boolean pullToRefresh) {
        dismissProgressDialog();
        ToastHelper.getInstance().showToastById(this, R.string.bind_success);
        finish();
    }
}
