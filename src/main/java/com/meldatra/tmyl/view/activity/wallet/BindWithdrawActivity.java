/*
 * Lets the user bind an Alipay account or a bank card as a withdrawal destination. initView reads
 * the withdrawal type from the intent and sets the title, hints, account input type and the
 * bank-location row to match. The send-code and confirm views both go through onViewClicked, which
 * validates first and then sends either an SMS code request or the bind request. Both requests go
 * through the presenter's model api and use this activity as their lifecycle provider. The start,
 * fail and success callbacks of the view contract show or hide the loading dialog and report the
 * outcome.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.text.InputType;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.rx.RxTransformers;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.validate.core.ValidateException;
import com.comm.lib.validate.core.Validator;
import com.comm.lib.validation.rules.IdCardValidator;
import com.comm.lib.validate.rule.NotEmptyValidator;
import com.comm.lib.validate.rule.PhoneValidator;
import com.comm.lib.view.widgets.CountdownTimer;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.WithdrawWay;
import com.meldatra.tmyl.bean.request.BindWithdrawWayRequest;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.contract.BindWithdrawContract;
import com.meldatra.tmyl.manager.RequestTracker;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.model.BindWithdrawModel;
import com.meldatra.tmyl.presenter.BindWithdrawPresenter;
import com.meldatra.tmyl.presenter.BindWithdrawPresenter.SmsCodeReply;
import com.meldatra.tmyl.presenter.BindWithdrawPresenter.BindReply;
import com.comm.lib.view.base.BaseMvpActivity;

public class BindWithdrawActivity extends BaseMvpActivity implements BindWithdrawContract.IView {
    /**
     * Reused for every submit: submitBindWithdraw overwrites each field it sets before sending,
     * and it calls setBank only for bank binding.
     */
    private BindWithdrawWayRequest bindRequest = new BindWithdrawWayRequest();
    /**
     * Set once in initView from the intent extra; validation and submit read it to decide whether
     * the bank-only steps run.
     */
    private WithdrawWay withdrawWay;

    @BindView(R.id.binwithdraw_account)
    EditText binwithdrawAccount;

    @BindView(R.id.binwithdraw_authcode)
    EditText binwithdrawAuthcode;

    @BindView(R.id.binwithdraw_card)
    EditText binwithdrawCard;

    @BindView(R.id.binwithdraw_confirm)
    Button binwithdrawConfirm;

    @BindView(R.id.binwithdraw_location)
    EditText binwithdrawLocation;

    @BindView(R.id.binwithdraw_location_ll)
    LinearLayout binwithdrawLocationLl;

    @BindView(R.id.binwithdraw_name)
    EditText binwithdrawName;

    @BindView(R.id.binwithdraw_phone)
    TextView binwithdrawPhone;

    @BindView(R.id.binwithdraw_send_authcode)
    TextView binwithdrawSendAuthcode;

    /**
     * Both clickable views share this handler and are told apart by id, and validation runs before
     * either request is built.
     */
    @OnClick
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.binwithdraw_confirm) {
            Validator.validate(() -> validateForm(), valid -> submitBindWithdraw(valid));
        } else if (id == R.id.binwithdraw_send_authcode) {
            Validator.validate(() -> validatePhone(), valid -> requestSmsCode(valid));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bindwithdraw;
    }

    @Override
    public final void initView() {
        // valueOf needs the "type" extra to be the exact name of a WithdrawWay constant, so a
        // missing or unknown name throws and the screen cannot start. Any value other than ALI_PAY
        // gets the bank layout.
        this.withdrawWay = WithdrawWay.valueOf(getIntent().getExtras().getString("type"));
        if (this.withdrawWay == WithdrawWay.ALI_PAY) {
            setTitle(R.string.bindalipay);
            this.binwithdrawName.setHint(R.string.hint_please_input_alipay_name);
            this.binwithdrawAccount.setHint(R.string.hint_please_input_alipay_account);
            // A text field, since an Alipay account may hold letters. The
            // location row is GONE because only bank binding asks for it.
            this.binwithdrawAccount.setInputType(InputType.TYPE_CLASS_TEXT);
            this.binwithdrawLocationLl.setVisibility(View.GONE);
        } else {
            setTitle(R.string.bindbankcard);
            this.binwithdrawName.setHint(R.string.hint_please_input_bankcard_name);
            this.binwithdrawAccount.setHint(R.string.hint_please_input_bankcard_account);
            // A number field, for digit-only card numbers. The bank location row is made VISIBLE.
            this.binwithdrawAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.binwithdrawLocationLl.setVisibility(View.VISIBLE);
        }
        // The phone number comes from the signed-in user's profile, and both the SMS request and
        // the bind request send this text.
        this.binwithdrawPhone.setText(UserManager.Holder.getInstance().user.getMobile());
    }

    /**
     * Runs before a code is requested, so only the phone number has to be valid at that point.
     */
    private void validatePhone() throws Exception {
        PhoneValidator.phone(this.binwithdrawPhone).checkRes(R.string.error_phone_invalid);
    }

    /**
     * Each check throws on failure, so the first failing field stops the rest, and most error
     * messages reuse the field's hint text. The order is name, account, then for bank the check
     * digit and location, then ID card, phone and SMS code.
     */
    private void validateForm() throws Exception {
        NotEmptyValidator.notEmpty(this.binwithdrawName).check(this.binwithdrawName.getHint().toString());
        NotEmptyValidator.notEmpty(this.binwithdrawAccount).check(this.binwithdrawAccount.getHint().toString());
        if (this.withdrawWay == WithdrawWay.BANK) {
            String account = this.binwithdrawAccount.getText().toString().trim();
            // Luhn check digit computed from the card number without its last digit
            String body = account.substring(0, account.length() - 1);
            char checkDigit;
            if (body != null && body.trim().length() != 0 && body.matches("\\d+")) {
                char[] digits = body.trim().toCharArray();
                int position = 0;
                int sum = 0;
                // Walks from the rightmost body digit, doubling at even positions and adding the
                // digits of a two-digit result (9 doubled is 18, giving 1+8=9). For example,
                // account 79927398713 gives body 7992739871, and the digits summed from the right
                // are 2,7,7,9,6,7,4,9,9,7, which total 67.
                for (int index = digits.length - 1; index >= 0; index--) {
                    int digit = digits[index] - '0';
                    if (position % 2 == 0) {
                        int doubled = digit * 2;
                        digit = doubled % 10 + doubled / 10;
                    }
                    sum += digit;
                    position++;
                }
                // In that example the remainder is 7, so the check digit is 10-7 = 3, which
                // matches the account's last digit and passes. A remainder of 0 must give '0'
                // rather than 10.
                int remainder = sum % 10;
                if (remainder == 0) {
                    checkDigit = '0';
                } else {
                    checkDigit = (char) (10 - remainder + '0');
                }
            } else {
                // 'N' marks a body that is empty (a one-character account) or holds a non-digit,
                // and the test below rejects any account that gets it.
                checkDigit = 'N';
            }
            if (checkDigit == 'N' || account.charAt(account.length() - 1) != checkDigit) {
                throw new ValidateException(getString(R.string.error_idcard_not_avail));
            }
            NotEmptyValidator.notEmpty(this.binwithdrawLocation).check(this.binwithdrawLocation.getHint().toString());
        }
        IdCardValidator.idCard(this.binwithdrawCard).check(getString(R.string.error_idcard_not_sfz));
        PhoneValidator.phone(this.binwithdrawPhone).checkRes(R.string.error_phone_invalid);
        NotEmptyValidator.notEmpty(this.binwithdrawAuthcode).check(this.binwithdrawAuthcode.getHint().toString());
    }

    /**
     * The Boolean argument is not read here. Trimmed field text is copied into the shared request,
     * which is sent through the model's api with the presenter's view, this activity, passed as
     * the lifecycle provider.
     */
    private void submitBindWithdraw(Boolean valid) throws Exception {
        this.bindRequest.setIdCard(this.binwithdrawCard.getText().toString().trim());
        this.bindRequest.setName(this.binwithdrawName.getText().toString().trim());
        this.bindRequest.setAccount(this.binwithdrawAccount.getText().toString().trim());
        if (this.withdrawWay == WithdrawWay.BANK) {
            this.bindRequest.setBank(this.binwithdrawLocation.getText().toString().trim());
        }
        this.bindRequest.setMobile(this.binwithdrawPhone.getText().toString().trim());
        this.bindRequest.setCode(this.binwithdrawAuthcode.getText().toString().trim());
        this.bindRequest.setWithdrawWay(this.withdrawWay);
        BindWithdrawPresenter presenter = (BindWithdrawPresenter) this.presenter;
        BindWithdrawWayRequest bindRequest = this.bindRequest;
        ((BindWithdrawModel) presenter.model).api.bindWithdrawWay(bindRequest)
                .compose(RxTransformers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) presenter.getView()))
                .subscribe(new BindReply(presenter));
    }

    /**
     * Only the trimmed phone number is sent. SmsCodeReply and BindReply, built around the
     * presenter, subscribe to the two calls.
     */
    private void requestSmsCode(Boolean valid) throws Exception {
        SmsCodeRequest request = new SmsCodeRequest(this.binwithdrawPhone.getText().toString().trim());
        BindWithdrawPresenter presenter = (BindWithdrawPresenter) this.presenter;
        ((BindWithdrawModel) presenter.model).api.getSmsCode(request)
                .compose(RxTransformers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) presenter.getView()))
                .subscribe(new SmsCodeReply(presenter));
    }

    @Override
    public final void onSmsCodeStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public final void onSmsCodeFail(String message) {
        dismissLoading();
        RequestTracker.onRequestEnd();
        ToastUtil.show(this, message);
    }

    @Override
    public final void onSmsCodeSuccess() {
        dismissLoading();
        // The code field is cleared and focused so the new code can be typed in, and the countdown
        // runs on the send-code view itself.
        this.binwithdrawAuthcode.setText("");
        this.binwithdrawAuthcode.requestFocus();
        new CountdownTimer(this.binwithdrawSendAuthcode).start();
    }

    @Override
    public final void onBindStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public final void onBindFail(String message) {
        dismissLoading();
        RequestTracker.onRequestEnd();
        ToastUtil.show(this, message);
    }

    @Override
    public final void onBindSuccess() {
        dismissLoading();
        RequestTracker.onRequestEnd();
        ToastUtil.showRes(this, R.string.bind_success);
        finish();
    }

    @Override
    public final BasePresenter createPresenter() {
        // The presenter made here is the one that submitBindWithdraw and requestSmsCode cast
        // this.presenter back to.
        return new BindWithdrawPresenter();
    }
}
