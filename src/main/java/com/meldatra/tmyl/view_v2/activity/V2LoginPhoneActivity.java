/*
 * Phone-number login screen. The user enters a number, can request an SMS or voice code, and
 * confirms; login goes ahead only after the permission agreement is accepted, and
 * LoginPhonePresenter reports back through the IView callbacks. Whether a code is required is read
 * from the visibility of the auth-code row, which the presenter reveals through showAuthcodeInput.
 * Without that row, login first shows a dialog asking the user to confirm the number. A successful
 * login opens PerfectInfoActivity with the number and the returned code. Permission handling goes
 * through V2LoginPhoneActivityPermissionsDispatcher, which also receives the results forwarded
 * from onRequestPermissionsResult.
 */
package com.meldatra.tmyl.view_v2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.AppUtil;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.validation.core.ValidationRunner;
import com.comm.lib.validation.rule.NotEmptyRule;
import com.comm.lib.validation.rule.PhoneRule;
import com.comm.lib.view.base.BaseMvpActivity;
import com.comm.lib.view.widgets.CountDownHelper;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.request.LoginMobileRequest;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.response.FaceVerifyResponse;
import com.meldatra.tmyl.contract.LoginPhoneContract;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.hybrid.HybridLauncher;
import com.meldatra.tmyl.model.AgreementModel;
import com.meldatra.tmyl.presenter.LoginPhonePresenter;
import com.meldatra.tmyl.view.activity.user.LoginAuthActivity;
import com.meldatra.tmyl.view.activity.user.PerfectInfoActivity;
import com.meldatra.tmyl.view.widget.dialog.PermissionAgreeDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class V2LoginPhoneActivity extends BaseMvpActivity implements LoginPhoneContract.IView {
    @BindView(R.id.loginphone_account)
    EditText loginphoneAccount;
    @BindView(R.id.loginphone_account_clear)
    ImageView loginphoneAccountClear;
    @BindView(R.id.loginphone_authcode)
    EditText loginphoneAuthcode;
    @BindView(R.id.loginphone_authcode_parent)
    LinearLayout loginphoneAuthcodeParent;
    @BindView(R.id.loginphone_confirm)
    Button loginphoneConfirm;
    @BindView(R.id.loginphone_head)
    CircleImageView loginphoneHead;
    @BindView(R.id.loginphone_send_authcode)
    Button loginphoneSendAuthcode;
    @BindView(R.id.loginphone_swtich_verityway)
    TextView loginphoneSwtichVerityway;
    /**
     * This starts true, and the switch link sets it to false. No code in this class sets it back
     * to true, so once the user switches, every later send uses the voice code.
     */
    private boolean smsAuthcodeMode = true;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_v2loginphone;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new LoginPhonePresenter();
    }

    @Override
    public final void initView() {
        // The permission request starts as soon as the view is set up, before any input.
        V2LoginPhoneActivityPermissionsDispatcher.requestPermissionWithPermissionCheck(this);
    }

    @OnClick
    public void onViewClicked(View view) {
        // One handler serves every bound clickable view, so a new clickable id needs its own case
        // here.
        switch (view.getId()) {
            case R.id.loginphone_account_clear:
                loginphoneAccount.setText("");
                return;
            // The back view has no field in this class; it is bound only for this click.
            case R.id.loginphone_back:
                goBack();
                return;
            case R.id.loginphone_confirm:
                // Login only proceeds once the permission agreement is accepted
                AgreementModel.Holder.getInstance().checkAgreement(this, new PermissionAgreeDialog.AgreeListener() {
                    @Override
                    public final void onAgree() {
                        confirmLogin();
                    }
                });
                break;
            case R.id.loginphone_send_authcode:
                // The phone is validated before anything is sent, and sendSmsCode runs only if the
                // check passes.
                ValidationRunner.run(this::checkPhone, this::sendSmsCode);
                return;
            case R.id.loginphone_swtich_verityway:
                // Switching to voice changes the send button's text and hides the link. The
                // countdown callback keeps the link hidden from then on, because smsAuthcodeMode
                // stays false.
                this.smsAuthcodeMode = false;
                this.loginphoneSendAuthcode.setText(getString(R.string.get_vms_authcode));
                this.loginphoneSwtichVerityway.setVisibility(View.GONE);
                return;
            default:
                break;
        }
    }

    private void checkPhone() throws Exception {
        PhoneRule.of(this.loginphoneAccount).check(R.string.error_phone_invalid);
    }

    /**
     * The Boolean argument is ignored. The mode flag picks between the SMS and voice requests for
     * the same trimmed number.
     */
    private void sendSmsCode(Boolean passed) throws Exception {
        SmsCodeRequest smsCodeRequest = new SmsCodeRequest(this.loginphoneAccount.getText().toString().trim());
        if (this.smsAuthcodeMode) {
            ((LoginPhonePresenter) this.presenter).sendSmsCode(smsCodeRequest);
        } else {
            ((LoginPhonePresenter) this.presenter).sendVoiceCode(smsCodeRequest);
        }
    }

    /**
     * The phone is always checked. The code must be non-empty only when withAuthcode is true,
     * meaning the code row is visible.
     */
    private void checkAuthcodeInput(boolean withAuthcode) throws Exception {
        PhoneRule.of(this.loginphoneAccount).check(R.string.hint_input_phone);
        if (withAuthcode) {
            NotEmptyRule.of(this.loginphoneAuthcode).check(R.string.hint_please_input_authcode);
        }
    }

    /**
     * With a code, the login request goes out at once. Without one, the user must first confirm
     * the number in a dialog.
     */
    private void submitLogin(final boolean withAuthcode, Boolean passed) throws Exception {
        final String phone = this.loginphoneAccount.getText().toString().trim();
        if (withAuthcode) {
            ((LoginPhonePresenter) this.presenter).loginByMobile(withAuthcode, new LoginMobileRequest(phone, this.loginphoneAuthcode.getText().toString().trim()));
        } else {
            // The dialog shows the phone as its title. Only the confirm button is given a callback
            // here, and that callback runs onPhoneConfirmed.
            DialogHelper.dialog().showConfirmDialog(this, phone, getString(R.string.hint_auth_phone), getString(R.string.input_again), getString(R.string.confirm), view -> onPhoneConfirmed(withAuthcode, phone, view));
        }
    }

    /**
     * The code field is read when the user confirms, even though withAuthcode is false here.
     */
    private void onPhoneConfirmed(boolean withAuthcode, String phone, View view) {
        ((LoginPhonePresenter) this.presenter).loginByMobile(withAuthcode, new LoginMobileRequest(phone, this.loginphoneAuthcode.getText().toString().trim()));
    }

    @Override
    public final void showAuthPhone4gError() {
        DialogHelper.dialog().showHintDialog(this, getString(R.string.hint), getString(R.string.auth_phone_4g_error));
    }

    @Override
    public final void showPhone(String phone) {
        this.loginphoneAccount.setText(phone);
    }

    @Override
    public final void showWaiting() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public final void showError(String msg) {
        dismissLoading();
        DialogHelper.toast();
        ToastUtil.show(this, msg);
    }

    @Override
    public final void onSmsCodeSent() {
        dismissLoading();
        this.loginphoneAuthcode.setText("");
        this.loginphoneAuthcode.requestFocus();
        // A new countdown is made for each successful send. It drives the send button and, when it
        // ends, calls onCountdownFinished.
        CountDownHelper countDown = new CountDownHelper(this.loginphoneSendAuthcode);
        countDown.onFinish = this::onCountdownFinished;
        countDown.start();
    }

    /**
     * The null check covers the case where the binding has already been cleared, since unbind()
     * nulls this field. The update is posted with runOnUiThread because the thread that calls this
     * back is not fixed here.
     */
    private void onCountdownFinished() {
        if (this.loginphoneSwtichVerityway != null) {
            runOnUiThread(this::updateSwitchVisibility);
        }
    }

    private void updateSwitchVisibility() {
        // When the countdown ends, the switch link comes back only while still in SMS mode.
        this.loginphoneSwtichVerityway.setVisibility(this.smsAuthcodeMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public final void showToastError(String msg) {
        dismissLoading();
        DialogHelper.toast();
        ToastUtil.show(this, msg);
    }

    @Override
    public final void showAuthcodeInput(String msg) {
        dismissLoading();
        DialogHelper.toast();
        ToastUtil.show(this, msg);
        // Showing this row is what makes confirmLogin and onLoginSuccess treat the login as
        // code-based.
        this.loginphoneAuthcodeParent.setVisibility(View.VISIBLE);
    }

    @Override
    public final void openHybridPage() {
        dismissLoading();
        HybridLauncher.open(this);
    }

    @Override
    public final void showDeviceDiffDialog(final FaceVerifyResponse faceVerifyResponse) {
        dismissLoading();
        DialogHelper.dialog().showConfirmDialog(this, getString(R.string.hint), getString(R.string.hint_device_diff), getString(R.string.cancel), getString(R.string.go_auth), view -> onGoAuthClicked(faceVerifyResponse, view));
    }

    private void onGoAuthClicked(FaceVerifyResponse faceVerifyResponse, View view) {
        // Authentication needs Alipay installed. If it is missing, a toast appears and nothing is
        // launched.
        if (!AppUtil.isAlipayInstalled(this)) {
            DialogHelper.toast();
            ToastUtil.showRes(this, R.string.hint_please_install_alipay);
            return;
        }
        Bundle bundle = new Bundle();
        // The presenter's response goes to LoginAuthActivity as a Serializable under the key
        // "data".
        bundle.putSerializable("data", faceVerifyResponse);
        launchActivity(LoginAuthActivity.class, bundle);
    }

    @Override
    public final void onLoginSuccess(String mobile, String code) {
        dismissLoading();
        // A visibility of 0 is View.VISIBLE. With the code row visible, the returned code is
        // stored under "code"; otherwise it is stored under "aliAccessCode".
        boolean withAuthcode = this.loginphoneAuthcodeParent.getVisibility() == 0;
        Bundle bundle = new Bundle();
        bundle.putString("loginType", "mobile");
        bundle.putString("mobile", mobile);
        if (withAuthcode) {
            bundle.putString("code", code);
        } else {
            bundle.putString("aliAccessCode", code);
        }
        launchActivity(PerfectInfoActivity.class, bundle);
    }

    /**
     * This method is package-private so the generated dispatcher in the same package can call it.
     * It forwards straight to the presenter.
     */
    final void requestPermission() {
        ((LoginPhonePresenter) this.presenter).onPermissionGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The results must reach the dispatcher, or a permission granted through the system dialog
        // would never trigger the follow-up call.
        V2LoginPhoneActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void confirmLogin() {
        // The mode is read once and captured, so validation and submission use the same value even
        // if the row's visibility changes in between.
        boolean withAuthcode = this.loginphoneAuthcodeParent.getVisibility() == 0;
        ValidationRunner.run(() -> checkAuthcodeInput(withAuthcode), passed -> submitLogin(withAuthcode, passed));
    }
}
