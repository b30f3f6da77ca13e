package com.meldatra.tmyl.view.activity.user;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.DateUtil;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.bean.response.FaceVerifyResponse;
import com.meldatra.tmyl.bean.response.RegInfoResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.MediaPicker;
import com.meldatra.tmyl.contract.RegisterContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.RegisterPresenter;
import com.meldatra.tmyl.view.activity.mine.RealnameAuthActivity;
import com.meldatra.tmyl.view.activity.other.PrivacyActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Register screen after a one-key or code login found no account: gender cards, nickname,
 * birthday and an avatar (required for women). Mobile and code come with the launching intent.
 */
public class V2RegisterOnekeyActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View2 {
    RadioButton registerMale;
    RadioButton registerFemale;
    EditText registerNickname;
    ImageView registerNicknameRefresh;
    TextView registerBirthday;
    Button registerConfirm;
    CircleImageView registerHead;
    TextView registerHeadHint;
    ImageView maleHead;
    TextView maleTxt;
    ImageView maleCb;
    RelativeLayout male;
    ImageView femaleHead;
    TextView femaleTxt;
    ImageView femaleCb;
    RelativeLayout female;
    TextView loginAgreementService;
    TextView loginUserPrivacy;
    CheckBox loginPrivacy;
    LinearLayout loginPrivacyLl;
    EditText invitecode;

    private final SaveRegRequest regRequest = new SaveRegRequest();
    private final long startTime = System.currentTimeMillis();
    private File headFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_v2registeronekey_user;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void initData() {
        Bundle data = getIntent().getExtras();
        if (data != null) {
            regRequest.setMobile(data.getString("mobile", null));
            regRequest.setCode(data.getString("code", null));
        }
        selectGender(Gender.MALE);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.male:
                selectGender(Gender.MALE);
                break;
            case R.id.female:
                selectGender(Gender.FEMALE);
                break;
            case R.id.register_nickname_refresh:
                presenter.loadRegInfo(regRequest.getMobile(), registerMale.isChecked() ? Gender.MALE : Gender.FEMALE);
                break;
            case R.id.register_birthday: {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.YEAR, -20);
                new DatePickerDialog(this, (view, y, m, d) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.set(y, m, d);
                    regRequest.setBirth(picked.getTimeInMillis());
                    registerBirthday.setText(DateUtil.format(picked.getTime(), "yyyy-MM-dd"));
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            }
            case R.id.register_head:
                MediaPicker.pickPhotos(this, 1);
                break;
            case R.id.register_confirm:
                register();
                break;
            case R.id.login_agreement_service:
            case R.id.login_user_privacy:
                openActivity(PrivacyActivity.class);
                break;
        }
    }

    /** Switching gender also reloads the suggested nickname and birthday for it. */
    private void selectGender(Gender gender) {
        boolean isMale = gender == Gender.MALE;
        registerMale.setChecked(isMale);
        registerFemale.setChecked(!isMale);
        male.setSelected(isMale);
        female.setSelected(!isMale);
        maleCb.setSelected(isMale);
        femaleCb.setSelected(!isMale);
        registerHeadHint.setText(isMale ? R.string.upload_head_option : R.string.upload_head_require);
        regRequest.setGender(gender);
        presenter.loadRegInfo(regRequest.getMobile(), gender);
    }

    private void register() {
        if (!loginPrivacy.isChecked()) {
            ToastUtil.showToast(this, R.string.hint_please_agree_privacy);
            return;
        }
        if (registerFemale.isChecked() && headFile == null) {
            ToastUtil.showToast(this, R.string.hint_please_upload_head_for_female);
            return;
        }
        if (TextUtils.isEmpty(registerNickname.getText().toString().trim())) {
            ToastUtil.showToast(this, R.string.hint_please_input_nickname);
            return;
        }
        if (TextUtils.isEmpty(registerBirthday.getText())) {
            ToastUtil.showToast(this, R.string.hint_please_chose_birthday);
            return;
        }
        regRequest.setNickname(registerNickname.getText().toString().trim());
        regRequest.setRegWait(System.currentTimeMillis() - startTime);
        presenter.saveRegInfo(regRequest, headFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            if (paths != null && !paths.isEmpty()) {
                headFile = new File(paths.get(0));
                registerHead.setImageURI(android.net.Uri.fromFile(headFile));
            }
        }
    }

    @Override
    public void showRegInfo(RegInfoResponse regInfoResponse) {
        registerNickname.setText(regInfoResponse.getNickname());
        regRequest.setBirth(regInfoResponse.getBirth());
        registerBirthday.setText(DateUtil.formatMillis(regInfoResponse.getBirth(), "yyyy-MM-dd"));
    }

    /** A submit is in flight: no second one. */
    @Override
    public void showRegisterEmpty() {
        registerConfirm.setClickable(false);
        showLoading(R.string.submiting);
    }

    @Override
    public void showRegisterCode(String msg, int code) {
        registerConfirm.setClickable(true);
        hideLoading();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void showRegisterError(String errorMessage) {
        ToastUtil.showToast(this, errorMessage);
    }

    /** Registered, but a real-person check is due first. */
    @Override
    public void showRegisterLoading() {
        RealnameAuthActivity.start(this, RealPersonCheckScene.LOGIN_CHECK, true);
        finish();
    }

    @Override
    public void showFaceVerifyResult(FaceVerifyResponse response, UserInfoBean currentUser) {
        hideLoading();
        RealnameAuthActivity.start(this, RealPersonCheckScene.LOGIN_CHECK, true);
        finish();
    }

    /** Registered and signed in. */
    @Override
    public void hideRegisterLoading() {
        registerConfirm.setClickable(true);
        hideLoading();
        HybridRouter.finishToMainOrBind(this);
    }
}
