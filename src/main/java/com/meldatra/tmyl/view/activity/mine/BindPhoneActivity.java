/*
 * Drives a phone-binding screen where the user enters a number, asks for a code by text or voice,
 * then submits the number with the code for verification. Each click in onViewClicked pairs a
 * validation step with a request step on the SmsPresenter. The presenter answers through the View2
 * callbacks: hideLoading clears the code box and starts a countdown on the send button, and
 * showVerified closes the screen. The sendBindCode flag is shared by the click handler, the
 * request step and the end of the countdown.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.validation.rule.FormValidator;
import com.comm.lib.validate.rule.PhoneValidator;
import com.comm.lib.view.widgets.CountdownHelper;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.SmsVerType;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.request.VerifySmsCodeRequest;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.CodeVerifyContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.SmsPresenter;
import com.meldatra.tmyl.view.base.BaseActivity2;

public class BindPhoneActivity extends BaseActivity2
    implements CodeVerifyContract.View2 {

  @BindView(R.id.bindphone_phone)
  EditText bindphonePhone;
  @BindView(R.id.bindphone_authcode)
  EditText bindphoneAuthcode;
  @BindView(R.id.bindphone_send_authcode)
  Button bindphoneSendAuthcode;
  @BindView(R.id.bindphone_swtich_verityway)
  TextView bindphoneSwtichVerityway;

  /**
   * True selects text codes and false selects voice codes. Only the switch click changes it, and
   * only to false, so once voice is chosen the screen stays in voice mode.
   */
  private boolean sendBindCode = true;

  @Override
  public int getLayoutId() {
    return R.layout.activity_bindphone;
  }

  public SmsPresenter createPresenter() {
    return new SmsPresenter();
  }

  @Override
  public BasePresenter getPresenter() {
    // Builds a new SmsPresenter on every call. The request methods below reach the presenter
    // through the inherited presenter field instead.
    return createPresenter();
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    setTitle(R.string.bindphone);
  }

  @OnClick({R.id.bindphone_send_authcode, R.id.bindphone_confirm, R.id.bindphone_swtich_verityway})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.bindphone_send_authcode:
        RxHelper.execute(() -> validatePhone(), s -> requestSmsCode(s));
        break;
      case R.id.bindphone_confirm:
        RxHelper.execute(() -> validateInput(), s -> verifySmsCode(s));
        break;
      //语音验证码
      case R.id.bindphone_swtich_verityway:
        sendBindCode = false;
        bindphoneSendAuthcode.setText(getString(R.string.get_vms_authcode));
        bindphoneSwtichVerityway.setVisibility(View.GONE);
        break;
    }
  }

  private void validatePhone() throws Exception {
    PhoneValidator.check(bindphonePhone, true)
        .showError(R.string.error_phone_invalid);
  }

  /**
   * Both paths build the same request from the trimmed number with the BIND_MOBILE type;
   * sendBindCode only decides which presenter method receives it.
   */
  private void requestSmsCode(Boolean aBoolean) throws Exception {
    SmsCodeRequest smsCodeRequest = new SmsCodeRequest(bindphonePhone.getText().toString().trim(), SmsVerType.BIND_MOBILE);
    if (sendBindCode) {
      ((SmsPresenter) presenter).requestSmsCode(smsCodeRequest);
    } else {
      ((SmsPresenter) presenter).requestVmsCode(smsCodeRequest);
    }
  }

  private void validateInput() throws Exception {
    PhoneValidator.check(bindphonePhone, true)
        .showError(R.string.hint_input_phone);
    FormValidator.check(bindphoneAuthcode, true)
        .showError(R.string.hint_please_input_authcode);
  }

  private void verifySmsCode(Boolean aBoolean) throws Exception {
    ((SmsPresenter) presenter).verifySmsCode4(new VerifySmsCodeRequest(bindphonePhone.getText().toString().trim(), bindphoneAuthcode.getText().toString().trim()));
  }

  @Override
  public void showLoading() {
    showLoading(R.string.waitting);
  }

  @Override
  public void showErrorMessage(String message) {
    hideLoadingDialog();
    ToastHelper.getInstance().showToast(this, message);
  }

  @Override
  public void hideLoading() {
    hideLoadingDialog();
    // Besides closing the dialog, each call empties the code box, moves focus to it and starts a
    // new countdown helper on the send button.
    bindphoneAuthcode.setText("");
    bindphoneAuthcode.requestFocus();
    CountdownHelper countdownHelper = new CountdownHelper(bindphoneSendAuthcode, 60, 1);
    countdownHelper.setOnFinish(this::onCountdownFinished);
    countdownHelper.start();
  }

  private void onCountdownFinished() {
    // The null check covers the case where unbind has already cleared this field before the
    // countdown ends. The visibility change is posted to the UI thread.
    if (bindphoneSwtichVerityway != null) {
      runOnUiThread(this::updateSwitchVisibility);
    }
  }

  private void updateSwitchVisibility() {
    // Shows the switch link again only in text mode; in voice mode it stays hidden.
    bindphoneSwtichVerityway.setVisibility(sendBindCode ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showCodeSent() {
    showLoading(R.string.waitting);
  }

  @Override
  public void showInfoMessage(String info) {
    hideLoadingDialog();
    ToastHelper.getInstance().showToast(this, info);
  }

  @Override
  public void showVerified() {
    hideLoadingDialog();
    finish();
  }

  /**
   * TextUtils.isEmpty treats a null mobile the same as an empty one. A user without a stored
   * mobile goes to the bind screen class and any other user goes to the update screen class, both
   * looked up through HybridRouter.
   */
  public static void launch(Context context) {
    Intent intent = new Intent();
    if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getMobile())) {
      intent.setClass(context, HybridRouter.getBindPhoneActivityClass());
    } else {
      intent.setClass(context, HybridRouter.getBindUpdatePhoneActivityClass());
    }
    context.startActivity(intent);
  }

}
