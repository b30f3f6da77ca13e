/*
 * Runs phone-number login. The user enters a number, can request an SMS or voice code, and submits
 * through LoginPhonePresenter, which reports back through the LoginContract.LoginView callbacks.
 * While the code field is hidden, confirm first asks the user to confirm the number. Once
 * onLoginNeedAuthcode shows the field, the code is validated and sent directly. Presenter results
 * lead to the home tab, to LoginAuthActivity for face verification, or to PerfectInfoActivity.
 * Startup runs a permission check through LoginPhoneActivityPermissionsDispatcher, which calls
 * requestPermission when permission is granted.
 */
package com.meldatra.tmyl.view.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.AppUtils;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.validate.rule.AuthcodeValidator;
import com.comm.lib.validate.rule.PhoneValidator;
import com.comm.lib.validate.task.TaskRunner;
import com.comm.lib.view.widgets.CountdownTimerHelper;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.request.LoginMobileRequest;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.response.FaceVerifyResponse;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.contract.LoginContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.manager.AgreementManager;
import com.meldatra.tmyl.presenter.LoginPhonePresenter;
import com.comm.lib.view.base.MvpActivity;
import com.meldatra.tmyl.view.widget.dialog.PermissionAgreeDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginPhoneActivity extends MvpActivity implements LoginContract.LoginView {
  @BindView(R.id.loginphone_head)
  CircleImageView loginphoneHead;
  @BindView(R.id.loginphone_account)
  EditText loginphoneAccount;
  @BindView(R.id.loginphone_account_clear)
  ImageView loginphoneAccountClear;
  @BindView(R.id.loginphone_authcode_parent)
  LinearLayout loginphoneAuthcodeParent;
  @BindView(R.id.loginphone_authcode)
  EditText loginphoneAuthcode;
  @BindView(R.id.loginphone_send_authcode)
  Button loginphoneSendAuthcode;
  @BindView(R.id.loginphone_swtich_verityway)
  TextView loginphoneSwtichVerityway;
  @BindView(R.id.loginphone_confirm)
  Button loginphoneConfirm;

  /**
   * When true, codes are sent by SMS. The switch link sets it to false for voice codes, and
   * nothing in this class sets it back.
   */
  private boolean useSmsCode = true;

  @Override
  public final void initView() {
    // The dispatcher calls requestPermission when the check passes, and that in turn notifies the
    // presenter.
    LoginPhoneActivityPermissionsDispatcher.requestPermissionWithPermissionCheck(this);
  }

  @OnClick({R.id.loginphone_account_clear, R.id.loginphone_confirm,
    R.id.loginphone_send_authcode, R.id.loginphone_swtich_verityway})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.loginphone_account_clear:
        loginphoneAccount.setText("");
        break;
      case R.id.loginphone_confirm:
        // Login is attempted only inside the agreement callback, so a user who has not agreed
        // through AgreementManager never reaches validation.
        AgreementManager.Holder.getInstance().checkAgree(this, new PermissionAgreeDialog.AgreeListener() {
          @Override
          public final void onAgree() {
            // The code field's visibility is read once and passed to both checkInputs and
            // submitLogin, so validation and submission agree on the mode.
            boolean authcodeShow = loginphoneAuthcodeParent.getVisibility() == View.VISIBLE;

            // checkInputs is given as the validation step and submitLogin as the follow-up that
            // receives its Boolean.
            TaskRunner.run(() -> checkInputs(authcodeShow), b -> submitLogin(authcodeShow, b));
          }
        });
        break;
      case R.id.loginphone_send_authcode:
        TaskRunner.run(() -> validatePhone()
          , b -> requestAuthCode(b));
        break;
      case R.id.loginphone_swtich_verityway:
        // Switching to voice also hides the link, so the switch happens only one way on this
        // screen.
        useSmsCode = false;
        loginphoneSendAuthcode.setText(getString(R.string.get_vms_authcode));
        loginphoneSwtichVerityway.setVisibility(View.GONE);
        break;
      default:
        break;
    }
  }

  private void validatePhone() throws Exception {
    // A number that fails validation is reported with the invalid-phone error text.
    PhoneValidator.of(loginphoneAccount).withError(R.string.error_phone_invalid);
  }

  private void requestAuthCode(Boolean b) throws Exception {
    SmsCodeRequest smsCodeRequest = new SmsCodeRequest(loginphoneAccount.getText().toString()
      .trim());
    // useSmsCode picks the channel: true gives sendSmsCode, and false, after the switch link,
    // gives sendVoiceCode.
    if (useSmsCode) {
      ((LoginPhonePresenter) presenter).sendSmsCode(smsCodeRequest);
    } else {
      ((LoginPhonePresenter) presenter).sendVoiceCode(smsCodeRequest);
    }
  }

  private void checkInputs(boolean authcodeShow) throws Exception {
    // The phone check uses the input-phone hint as its error here, not the invalid-phone text used
    // by validatePhone.
    PhoneValidator.of(loginphoneAccount).withError(R.string.hint_input_phone);
    if (authcodeShow) {
      AuthcodeValidator.of(loginphoneAuthcode).withError(R.string.hint_please_input_authcode);
    }
  }

  private void submitLogin(boolean authcodeShow, Boolean b) throws Exception {
    String phone = loginphoneAccount.getText().toString().trim();
    // With the code field hidden, the number is shown in a confirm dialog, and login is sent only
    // from its confirm button. The request still carries the current text of the hidden code
    // field.
    if (!authcodeShow) {
      DialogHelper.getInstance().showConfirm(this, phone
        , getString(R.string.hint_auth_phone)
        , getString(R.string.input_again)
        , getString(R.string.confirm), view -> {
          ((LoginPhonePresenter) presenter).loginByMobile(authcodeShow
            , new LoginMobileRequest(phone, loginphoneAuthcode.getText().toString().trim()));
        });
    } else {
      ((LoginPhonePresenter) presenter).loginByMobile(authcodeShow
        , new LoginMobileRequest(phone, loginphoneAuthcode.getText().toString().trim()));
    }
  }

  @Override
  public final void onMobileAuthFailed() {
    // The message shown uses the auth_phone_4g_error string.
    DialogHelper.getInstance().showMessage(this, getString(R.string.hint), getString(R.string.auth_phone_4g_error));
  }

  @Override
  public final void showPhoneNumber(String phone) {
    loginphoneAccount.setText(phone);
  }

  @Override
  public final void onSendCodeStart() {
    showLoading(R.string.waitting);
  }

  @Override
  public final void onSendCodeFailed(String error) {
    // Both the loading indicator and any dialog are closed before the error toast, so a confirm
    // dialog that is still open does not stay over the error.
    hideLoading();
    DialogHelper.dismiss();
    ToastUtil.showText(this, error);
  }

  @Override
  public final void onSendCodeSuccess() {
    hideLoading();
    loginphoneAuthcode.setText("");
    loginphoneAuthcode.requestFocus();
    // Each successful send starts a new countdown on the send button, and its onFinish may reveal
    // the switch link.
    CountdownTimerHelper countdown = new CountdownTimerHelper(loginphoneSendAuthcode);
    countdown.onFinish = this::onCountdownFinished;
    countdown.start();
  }

  private void onCountdownFinished() {
    // unbind nulls this field, so a countdown that ends after the views are released does nothing.
    if (loginphoneSwtichVerityway != null) {
      runOnUiThread(this::showVerifyWaySwitch);
    }
  }

  private void showVerifyWaySwitch() {
    // The link reappears only in SMS mode; after the switch to voice it stays hidden.
    loginphoneSwtichVerityway.setVisibility(useSmsCode ? View.VISIBLE : View.GONE);
  }

  @Override
  public final void onLoginStart() {
    showLoading(R.string.waitting);
  }

  @Override
  public final void onLoginFailed(String error) {
    hideLoading();
    DialogHelper.dismiss();
    ToastUtil.showText(this, error);
  }

  @Override
  public final void onLoginNeedAuthcode(String error) {
    hideLoading();
    DialogHelper.dismiss();
    ToastUtil.showText(this, error);
    // Showing the code container changes the next confirm: the code is validated and login is sent
    // without the confirm dialog.
    loginphoneAuthcodeParent.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onLoginSuccess() {
    hideLoading();
    HybridRouter.openHomeTab(this);
  }

  @Override
  public final void onNeedFaceVerify(FaceVerifyResponse response) {
    hideLoading();
    DialogHelper.getInstance().showConfirm(this
      , getString(R.string.hint)
      , getString(R.string.hint_device_diff)
      , getString(R.string.cancel)
      , getString(R.string.go_auth)
      , view -> {
        // If AppUtils.isAlipayInstalled reports false, the dialog closes and a toast asks for the
        // install. Otherwise the response goes to LoginAuthActivity under the "data" key, which
        // that activity reads.
        if (!AppUtils.isAlipayInstalled(this)) {
          //未安装支付宝
          DialogHelper.dismiss();
          ToastUtil.showRes(this, R.string.hint_please_install_alipay);
        } else {
          Bundle bundle = new Bundle();
          bundle.putSerializable("data", response);
          openActivity(LoginAuthActivity.class, bundle);
        }
      });
  }

  @Override
  public final void onNeedPerfectInfo(String phone, String token) {
    hideLoading();
    // The same visibility test decides whether the token is passed as "code" or as
    // "aliAccessCode".
    boolean authcodeShow = loginphoneAuthcodeParent.getVisibility() == View.VISIBLE;
    Bundle bundle = new Bundle();
    bundle.putString("loginType", "mobile");
    bundle.putString("mobile", phone);
    if (authcodeShow) {
      bundle.putString("code", token);
    } else {
      bundle.putString("aliAccessCode", token);
    }
    openActivity(PerfectInfoActivity.class, bundle);
  }

  /**
   * Entry point that the permission dispatcher calls once permission is granted.
   */
  final void requestPermission() {
    ((LoginPhonePresenter) presenter).onPermissionGranted();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwarding the result to the dispatcher is what lets a grant from the system dialog reach
    // requestPermission.
    LoginPhoneActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  @Override
  public final BasePresenter createPresenter() {
    return new LoginPhonePresenter();
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_loginphone;
  }
}
