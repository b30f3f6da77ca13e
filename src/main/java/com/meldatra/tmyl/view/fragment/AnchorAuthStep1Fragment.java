/*
 * Runs the first anchor verification step: the user enters a phone number, asks for an SMS code,
 * then submits the phone and the code for checking. Each button first runs a validator on the
 * input fields. It then builds a request from the trimmed text and sends it through the
 * presenter's model API, with schedulers bound to the presenter's view as lifecycle provider.
 * Reply objects built from the presenter handle each response, and the view callbacks below show
 * or dismiss the waiting dialog, toast errors, start the resend countdown, or post the event that
 * moves the flow on.
 */
package com.meldatra.tmyl.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.bus.EventBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.transformer.RxTransformer;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.validate.rule.AuthCodeValidator;
import com.comm.lib.validate.rule.PhoneValidator;
import com.comm.lib.validate.task.TaskRunner;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.widgets.AuthCodeCountDown;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.request.VerifySmsCodeRequest;
import com.meldatra.tmyl.bean.rxbus.AnchorAuthEvent;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.contract.AnchorAuthStep1Contract;
import com.meldatra.tmyl.model.AnchorAuthStep1Model;
import com.meldatra.tmyl.presenter.AnchorAuthStep1Presenter;
import com.meldatra.tmyl.presenter.AnchorAuthStep1Presenter.SmsCodeReply;
import com.meldatra.tmyl.presenter.AnchorAuthStep1Presenter.VerifyCodeReply;

public class AnchorAuthStep1Fragment extends BaseMvpFragment implements AnchorAuthStep1Contract.AnchorAuthStep1View {

    @BindView(R.id.anchorauthstep1_phone)
    EditText anchorauthstep1Phone;
    @BindView(R.id.anchorauthstep1_authcode)
    EditText anchorauthstep1Authcode;
    @BindView(R.id.anchorauthstep1_send_authcode)
    TextView anchorauthstep1SendAuthcode;
    @BindView(R.id.anchorauthstep1_next)
    Button anchorauthstep1Next;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_anchorauthstep1;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new AnchorAuthStep1Presenter();
    }

    /**
     * Both buttons share this handler, which switches on the clicked view's id. Next validates
     * phone and code before verifying; the send-code text validates only the phone before
     * requesting a code.
     */
    @OnClick({R.id.anchorauthstep1_next, R.id.anchorauthstep1_send_authcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.anchorauthstep1_next:
                TaskRunner.run(this::validateInputs, this::verifySmsCode);
                break;
            case R.id.anchorauthstep1_send_authcode:
                TaskRunner.run(this::validatePhone, this::requestSmsCode);
                break;
        }
    }

    /**
     * The phone check used before sending a code. It reports the invalid-phone message, while
     * validateInputs reports the input-phone hint for the same field.
     */
    private void validatePhone() throws Exception {
        PhoneValidator.check(anchorauthstep1Phone)
                .withError(R.string.error_phone_invalid);
    }

    /**
     * The call goes straight to the model's API service. The SmsCodeReply built from the presenter
     * handles the response, so the send callbacks below are reached from there.
     */
    private void requestSmsCode(Boolean b) throws Exception {
        //1：获取输入的手机号码
        SmsCodeRequest smsCodeRequest = new SmsCodeRequest(anchorauthstep1Phone.getText().toString().trim());
        //2：发送请求
        AnchorAuthStep1Presenter step1Presenter = (AnchorAuthStep1Presenter) presenter;
        ((AnchorAuthStep1Model) step1Presenter.model).apiService.getSmsCode(smsCodeRequest)
                .compose(RxTransformer.applySchedulers((LifecycleProvider) step1Presenter.getView()))
                .subscribe(new SmsCodeReply(step1Presenter));
    }

    /**
     * Runs before verifySmsCode when Next is tapped.
     */
    private void validateInputs() throws Exception {
        //1：首先对手机号码校验
        PhoneValidator.check(anchorauthstep1Phone)
                .withError(R.string.hint_input_phone);
        //2：校验验证码
        AuthCodeValidator.check(anchorauthstep1Authcode)
                .withError(R.string.hint_please_input_authcode);
    }

    /**
     * Phone and code are trimmed and sent together. The VerifyCodeReply built from the presenter
     * handles the response.
     */
    private void verifySmsCode(Boolean b) throws Exception {
        AnchorAuthStep1Presenter step1Presenter = (AnchorAuthStep1Presenter) presenter;
        //1：获取手机号码+验证码的信息
        VerifySmsCodeRequest smsCodeRequest = new VerifySmsCodeRequest(anchorauthstep1Phone.getText().toString().trim(),
                anchorauthstep1Authcode.getText().toString().trim());
        ((AnchorAuthStep1Model) step1Presenter.model).apiService.verifySmsCode(smsCodeRequest)
                .compose(RxTransformer.applySchedulers((LifecycleProvider) step1Presenter.getView()))
                .subscribe(new VerifyCodeReply(step1Presenter));
    }

    @Override
    public final void showSendingLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public final void showSendError(String message) {
        // Closes the dialog opened by showSendingLoading, then toasts the message.
        dismissProgressDialog();
        DialogHelper.getInstance();
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public final void onSmsCodeSent() {
        dismissProgressDialog();
        // Clears any earlier code and moves focus to the code field before the countdown starts.
        anchorauthstep1Authcode.setText("");
        anchorauthstep1Authcode.requestFocus();
        // The countdown is bound to the send-code text view.
        new AuthCodeCountDown(anchorauthstep1SendAuthcode)
                .start();

    }

    @Override
    public final void showVerifyingLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public final void showVerifyError(String message) {
        dismissProgressDialog();
        DialogHelper.getInstance();
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public final void onVerifySuccess() {
        // The event carries 2. Step two posts 3 and step three posts 4 on success.
        dismissProgressDialog();
        //通知界面刷新
        EventBus.post(new AnchorAuthEvent(2));
    }
}
