/*
 * Collects a new account's nickname, birthday and gender and submits them together with the mobile
 * number and code passed in the intent extras. On start and on refresh it asks RegisterPresenter
 * for suggested registration info, which comes back through showRegInfo and prefills the nickname
 * and birthday. Confirm requires the privacy box and a permission agreement, then validates the
 * fields before submitRegister fills in the remaining request fields and hands regRequest to the
 * presenter. The presenter's callbacks drive what follows: the loading dialog, error toasts, the
 * real-person check, or leaving for the main or bind screen.
 */
package com.meldatra.tmyl.view_v2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.comm.lib.core.ThemeHelper;
import com.comm.lib.flow.check.InputChecker;
import com.comm.lib.validate.task.TaskRunner;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.DateUtil;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.MvpActivity;
import com.comm.lib.view.widgets.LoadingDialog;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;
import com.meldatra.tmyl.bean.response.FaceVerifyResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.view.activity.mine.RealnameAuthActivity;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.bean.response.RegInfoResponse;
import com.meldatra.tmyl.contract.RegisterContract;
import com.meldatra.tmyl.manager.FeedbackRouter;
import com.meldatra.tmyl.presenter.RegisterPresenter;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.other.PrivacyActivity;
import com.meldatra.tmyl.view.activity.user.LoginActivity;
import com.meldatra.tmyl.view.widget.dialog.PermissionAgreeDialog;

import java.util.Calendar;
import java.util.Date;

public class V2RegisterOnekeyActivity extends MvpActivity implements RegisterContract.View2 {

  @BindView(R.id.register_male)
  RadioButton registerMale;
  @BindView(R.id.register_female)
  RadioButton registerFemale;
  @BindView(R.id.register_nickname)
  EditText registerNickname;
  @BindView(R.id.register_nickname_refresh)
  ImageView registerNicknameRefresh;
  @BindView(R.id.register_birthday)
  TextView registerBirthday;
  @BindView(R.id.register_confirm)
  Button registerConfirm;
  @BindView(R.id.register_privacy)
  CheckBox registerPrivacy;
  /**
   * Captured when the activity object is created; submitRegister subtracts it, so a form submitted
   * 45000 ms after creation sends a regWait of 45000.
   */
  private long startTime = System.currentTimeMillis();

  /**
   * Filled over several steps: mobile and code in initData, birth from the presenter or the
   * picker, nickname and gender only at submit.
   */
  private SaveRegRequest regRequest = new SaveRegRequest();

  @Override
  public final int getLayoutId() {
    return R.layout.activity_v2registeronekey;
  }

  @Override
  public final void initData() {
    Bundle bundle = getIntent().getExtras();
    // Without extras the setters are skipped and the request keeps its initial values; the info
    // request that follows uses whichever gender radio is checked when the layout loads.
    if (bundle != null) {
      regRequest.setMobile(bundle.getString("mobile", null));
      regRequest.setCode(bundle.getString("code", null));
    }
    ((RegisterPresenter) presenter).loadRegInfo(regRequest.getMobile(), registerMale.isChecked() ? Gender.MALE : Gender.FEMALE);
  }

  @OnClick({R.id.register_nickname_refresh, R.id.register_birthday, R.id.register_confirm,
      R.id.register_account_login, R.id.register_privacy_tv})
  public void onClick(View v) {
    switch (v.getId()) {
      // A refresh fetches new suggestions for the currently checked gender; showRegInfo then
      // replaces both the nickname and any birthday the user already picked.
      case R.id.register_nickname_refresh:
        ((RegisterPresenter) presenter).loadRegInfo(regRequest.getMobile(), registerMale.isChecked() ? Gender.MALE : Gender.FEMALE);
        break;
      case R.id.register_birthday:
        DialogHelper.prepare();
        Calendar.getInstance();
        // The picker's callback passes the chosen Date to onBirthdaySet.
        LoadingDialog
            .showTimePicker(this, (date, v1) -> onBirthdaySet(date, v1),
                new boolean[]{true, true, true, false, false, false});
        break;
      case R.id.register_confirm:
        // Nothing is validated or sent until the privacy box is checked.
        if (registerPrivacy.isChecked()) {
          FeedbackRouter.Holder.getInstance().checkPermissions(this, new PermissionAgreeDialog.AgreeListener() {
            @Override
            public void onAgree() {
              // checkInput and submitRegister are handed to TaskRunner as a pair; checkInput
              // reports a blank field by throwing.
              TaskRunner.execute(() -> checkInput(), v1 -> submitRegister(v1));
            }
          });
        } else {
          DialogHelper.alert();
          ToastUtil.showResource(this, R.string.hint_please_agree_privacy);
        }
        break;
      case R.id.register_account_login:
        // The login screen is chosen by the active theme, either the V2 one or the older one.
        launchActivity(ThemeHelper.isV2Theme() ? V2LoginActivity.class : LoginActivity.class);
        break;
      case R.id.register_privacy_tv:
        launchActivity(PrivacyActivity.class);
        break;

    }
  }

  private void onBirthdaySet(Date date, View v) {
    // The birthday is kept as epoch milliseconds for the request and shown as yyyy-MM-dd text,
    // which checkInput later requires to be non-empty.
    regRequest.setBirth(date.getTime());
    registerBirthday.setText(DateUtil.format(date, "yyyy-MM-dd"));
  }

  // Throws when the nickname or birthday is still empty
  private void checkInput() throws Exception {
    // Nickname is checked first, so with both fields blank the nickname hint is the one reported.
    InputChecker.of(registerNickname).requireNotEmpty(R.string.hint_please_input_nickname);
    InputChecker.of(registerBirthday).requireNotEmpty(R.string.hint_please_chose_birthday);
  }

  private void submitRegister(Boolean flag) throws Exception {
    // Gender is read at submit time, so switching the radio after suggestions loaded still changes
    // what is sent; the nickname is trimmed of surrounding spaces.
    regRequest.setNickname(registerNickname.getText().toString().trim());
    regRequest.setGender(registerMale.isChecked() ? Gender.MALE : Gender.FEMALE);
    regRequest.setRegWait(System.currentTimeMillis() - startTime);
    ((RegisterPresenter) presenter).saveRegInfo(regRequest, null);
  }

  @Override
  public final BasePresenter createPresenter() {
    return new RegisterPresenter();
  }

  @Override
  public final void showRegisterError(String error) {
    DialogHelper.alert();
    ToastUtil.showMessage(this, error);
  }

  @Override
  public final void showRegInfo(RegInfoResponse result) {
    registerNickname.setText(result.getNickname());
    // Storing birth here as well as on screen means a user who never opens the picker still
    // submits the suggested birthday.
    regRequest.setBirth(result.getBirth());
    registerBirthday.setText(DateUtil.formatMillis(result.getBirth(), "yyyy-MM-dd"));
  }

  @Override
  public final void showRegisterEmpty() {
    // Shows the submitting progress dialog; showRegisterCode, showFaceVerifyResult and
    // hideRegisterLoading each hide it.
    showLoading(R.string.submiting);
  }

  @Override
  public final void showRegisterCode(String msg, int errorCode) {
    hideLoading();
    DialogHelper.alert();
    ToastUtil.showMessage(this, msg);
  }

  /** The account needs the real-person check before it can be used. */
  @Override
  public final void showRegisterLoading() {
    // finish() removes this form, so backing out of the check does not return to it;
    // showFaceVerifyResult opens the same check but keeps the form.
    RealnameAuthActivity.start(this, RealPersonCheckScene.LOGIN_CHECK, true);
    finish();
  }

  @Override
  public final void showFaceVerifyResult(FaceVerifyResponse response, UserInfoBean currentUser) {
    hideLoading();
    RealnameAuthActivity.start(this, RealPersonCheckScene.LOGIN_CHECK, true);
  }

  @Override
  public final void hideRegisterLoading() {
    hideLoading();
    // On success the loading dialog is closed before HybridRouter leaves for the next screen.
    HybridRouter.finishToMainOrBind(this);
  }
}
