/*
 * Collects a payer's name, ID card number, bank card number and phone, requests an SMS code for
 * them, then submits the code through AgreementPresenter to bind the card and pay. The get-code
 * button validates the four fields and sends the code request. The presenter answers through
 * showPhoneError with an order id, which is kept and later sent as the request id, so submit
 * depends on an earlier code request on the same screen. Submit validates again, also requires the
 * code, and adds payEntry and pid from the launch extras and the current user's data. On success
 * it opens the returned URL and closes.
 */
package com.meldatra.tmyl.view.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.StringCheckUtils;
import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.validation.core.ValidationException;
import com.comm.lib.validation.rule.FormValidator;
import com.comm.lib.validation.rules.IdCardValidator;
import com.comm.lib.validate.rule.PhoneValidator;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.CodeCountdown;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.JoinCardType;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.request.JoinBCPayRequest;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.CodeStateContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.AgreementPresenter;

/**
 * Receives the presenter's callbacks: loading and error display, the order id after a code
 * request, and the URL after a successful bind.
 */
public class BindBankCardPayActivity extends BaseActivity implements CodeStateContract.View2 {

    @BindView(R.id.userName)
    EditText userName;
    @BindView(R.id.userIdCard)
    EditText userIdCard;
    @BindView(R.id.userBackCard)
    EditText userBackCard;
    @BindView(R.id.userPhone)
    EditText userPhone;
    @BindView(R.id.userCode)
    EditText userCode;
    @BindView(R.id.userGetCode)
    TextView userGetCode;
    @BindView(R.id.userSubmit)
    TextView userSubmit;
    @BindView(R.id.yinhangka)
    CheckBox yinhangka;
    @BindView(R.id.xingyongka)
    CheckBox xingyongka;

    /**
     * Pairs each button's form check with its request method through RxHelper.validate; the
     * request methods receive a Boolean they do not read.
     */
    @OnClick({R.id.userGetCode, R.id.userSubmit})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userGetCode:
                RxHelper.validate(() -> validateGetCodeForm(), ok -> {
                    requestSmsCode(ok);
                });
                break;
            case R.id.userSubmit:
                RxHelper.validate(() -> validateSubmitForm(), ok -> {
                    submitBindCard(ok);
                });
                break;
        }
    }

    /**
     * The checks run in a fixed order and the first failure throws, so only one message reaches
     * the user; for example a name "Li3" stops at the digit check before the bank card is
     * examined. An empty required field reports its own hint text. The SMS code is not checked
     * here because it has not been requested yet.
     */
    private void validateGetCodeForm() throws Exception {
        FormValidator.required(userName, true).orThrow(userName.getHint().toString());
        if (StringCheckUtils.containsDigit(userName.getText().toString().trim())) {
            throw new ValidationException(getString(R.string.names_cannot_contain_numbers));
        }

        FormValidator.required(userBackCard, true).orThrow(userBackCard.getHint().toString());
        if (!StringCheckUtils.isValidCardNo(userBackCard.getText().toString().trim())) {
            throw new ValidationException(getString(R.string.error_idcard_not_avail));
        }

        IdCardValidator.of(userIdCard, true).orThrow(getString(R.string.error_idcard_not_sfz));;

        //判断手机号
        PhoneValidator.of(userPhone, true).orThrowRes(R.string.error_phone_invalid);
    }

    private void requestSmsCode(Boolean ok) throws Exception {
        // The code request carries only the card type and the four validated fields; payEntry, pid
        // and the user data are added only at submit.
        JoinCardType cardType = JoinCardType.CXK;
        JoinBCPayRequest joinBCPayRequest = new JoinBCPayRequest();
        joinBCPayRequest.setCardType(cardType);
        joinBCPayRequest.setPayerName(userName.getText().toString().trim());
        joinBCPayRequest.setPayerCardNo(userIdCard.getText().toString().trim());
        joinBCPayRequest.setPayerBankMobile(userPhone.getText().toString().trim());
        joinBCPayRequest.setPayerBankCardNo(userBackCard.getText().toString().trim());
        ((AgreementPresenter) presenter).requestAgreementSms(joinBCPayRequest);
    }

    /**
     * Repeats the get-code checks so that values edited after the code was sent are checked again,
     * then requires the code field to be non-empty; its length and content are not checked.
     */
    private void validateSubmitForm() throws Exception {
        FormValidator.required(userName, true).orThrow(userName.getHint().toString());
        if (StringCheckUtils.containsDigit(userName.getText().toString().trim())) {
            throw new ValidationException(getString(R.string.names_cannot_contain_numbers));
        }

        FormValidator.required(userBackCard, true).orThrow(userBackCard.getHint().toString());
        if (!StringCheckUtils.isValidCardNo(userBackCard.getText().toString().trim())) {
            throw new ValidationException(getString(R.string.error_idcard_not_avail));
        }

        IdCardValidator.of(userIdCard, true).orThrow(getString(R.string.error_idcard_not_sfz));;

        //判断手机号
        PhoneValidator.of(userPhone, true).orThrowRes(R.string.error_phone_invalid);

        FormValidator.required(userCode, true).orThrow(userCode.getHint().toString());
    }

    //提交绑卡
    private void submitBindCard(Boolean ok) throws Exception {
        // Builds the full bind request from the four form fields, the code, payEntry and pid read
        // in initData, orderId stored by showPhoneError, and the current user's id, mobile and
        // charge version; plugin is set to false.
        JoinCardType cardType = JoinCardType.CXK;
        JoinBCPayRequest joinBCPayRequest = new JoinBCPayRequest();
        joinBCPayRequest.setCardType(cardType);
        joinBCPayRequest.setPayerName(userName.getText().toString().trim());
        joinBCPayRequest.setPayerCardNo(userIdCard.getText().toString().trim());
        joinBCPayRequest.setPayerBankMobile(userPhone.getText().toString().trim());
        joinBCPayRequest.setPayerBankCardNo(userBackCard.getText().toString().trim());
        joinBCPayRequest.setPayEntry(payEntry);
        joinBCPayRequest.setSms(userCode.getText().toString().trim());
        joinBCPayRequest.setPid(pid);
        joinBCPayRequest.setRequestId(orderId);
        // Requires a logged-in user, since getUser() is dereferenced three times without a null
        // check.
        joinBCPayRequest.setUid(UserManager.getInstance().getUser().getId());
        joinBCPayRequest.setTargetTel(UserManager.getInstance().getUser().getMobile());
        joinBCPayRequest.setPlugin(false);
        joinBCPayRequest.setChargeVersion(UserManager.getInstance().getUser().getChargeVersion());
        ((AgreementPresenter) presenter).requestAgreementPay(joinBCPayRequest);
    }

    /**
     * The casts to AgreementPresenter in both request methods rely on this returning an
     * AgreementPresenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public AgreementPresenter newPresenter() {
        return new AgreementPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindbankcardpay;
    }

    PayEntry payEntry;
    String pid;
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("");
        // Requires the launching intent to carry extras, because getExtras() is used without a
        // null check; payEntry is cast from its serializable extra.
        Bundle extras = getIntent().getExtras();
        payEntry = (PayEntry) extras.getSerializable("payEntry");
        pid = extras.getString("");
    }

    /**
     * Null until the first showPhoneError call; submitBindCard sends it as the request id.
     */
    String orderId;
    @Override
    public void showLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showErrorMessage(String message) {
        dismissLoadingDialog();
        ToastHelper.getToast().show(this, message);
    }

    /**
     * Called with the order id of a code request: it keeps the id for submit, empties and focuses
     * the code field, and starts a CodeCountdown on the get-code button.
     */
    @Override
    public void showPhoneError(String orderId) {
        this.orderId = orderId;
        dismissLoadingDialog();
        userCode.setText("");
        userCode.requestFocus();
        CodeCountdown timer = new CodeCountdown(userGetCode, 60, 1);
        timer.start();

    }

    @Override
    public void showCodeSent() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showCodeError(String message) {
        dismissLoadingDialog();
        ToastHelper.getToast().show(this, message);
    }

    /**
     * Dismisses the dialog, opens the returned URL in a hybrid web page, and finishes this
     * activity, so going back from the page does not return to the filled form.
     */
    @Override
    public void showSuccessMessage(String url) {
        dismissLoadingDialog();
        HybridRouter.openWebPage(getActivity(), "", url, true, false);
        finish();
    }
}
