package com.meldatra.tmyl.view4.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.DateUtil;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.Privacy;
import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.bean.response.FaceVerifyResponse;
import com.meldatra.tmyl.bean.response.RegInfoResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.PermissionHelper;
import com.meldatra.tmyl.contract.RegisterContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.RegisterPresenter;
import com.meldatra.tmyl.view.activity.mine.RealnameAuthActivity;
import com.meldatra.tmyl.view.activity.other.PrivacyActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * V4 registration: avatar (required for women), gender, nickname, birthday and the agreement tick.
 * The server proposes a nickname and birthday for the chosen gender.
 */
public class V4RegisterOnekeyActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View2 {
    private static final int REQUEST_PICK_HEAD = 1;

    TextView registerHeadHint;
    CircleImageView registerHead;
    RadioGroup registerGender;
    RadioButton registerMale;
    RadioButton registerFemale;
    EditText registerNickname;
    ImageView registerNicknameRefresh;
    TextView registerBirthday;
    Button registerConfirm;
    TextView loginAgreementService;
    TextView loginUserPrivacy;
    CheckBox loginPrivacy;
    LinearLayout loginPrivacyLl;

    private final SaveRegRequest regRequest = new SaveRegRequest();
    private final long startTime = System.currentTimeMillis();
    private File headFile;
    private boolean birthChosen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_v4registeronekey;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle data = getIntent().getExtras();
        if (data != null) {
            regRequest.setMobile(data.getString("mobile"));
            regRequest.setCode(data.getString("code"));
        }
        registerGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                registerHeadHint.setText(checkedId == R.id.register_female ? R.string.upload_head_require : R.string.upload_head_option);
                loadRegInfo();
            }
        });
        loadRegInfo();
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 12);
    }

    private Gender selectedGender() {
        return registerMale.isChecked() ? Gender.MALE : Gender.FEMALE;
    }

    private void loadRegInfo() {
        presenter.loadRegInfo(regRequest.getMobile(), selectedGender());
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_head:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_HEAD);
                break;
            case R.id.register_nickname_refresh:
                loadRegInfo();
                break;
            case R.id.register_birthday:
                chooseBirthday();
                break;
            case R.id.register_confirm:
                register();
                break;
            case R.id.login_agreement_service:
                PrivacyActivity.start(this, Privacy.Register);
                break;
            case R.id.login_user_privacy:
                PrivacyActivity.start(this, Privacy.Privacy);
                break;
        }
    }

    private void chooseBirthday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -18);
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar chosen = Calendar.getInstance();
                chosen.set(year, month, dayOfMonth, 0, 0, 0);
                setBirth(chosen.getTimeInMillis());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void setBirth(long birth) {
        birthChosen = true;
        regRequest.setBirth(birth);
        registerBirthday.setText(DateUtil.format(birth, "yyyy-MM-dd"));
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
        String nickname = registerNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.showToast(this, R.string.hint_please_input_nickname);
            return;
        }
        if (!birthChosen) {
            ToastUtil.showToast(this, R.string.hint_please_chose_birthday);
            return;
        }
        regRequest.setNickname(nickname);
        regRequest.setGender(selectedGender());
        regRequest.setRegWait(System.currentTimeMillis() - startTime);
        presenter.saveRegInfo(regRequest, headFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_HEAD || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            headFile = copyToCache(data.getData());
            ImageLoader.load(headFile.getAbsolutePath(), registerHead);
        } catch (Exception e) {
            headFile = null;
            ToastUtil.showToast(this, R.string.error_pic_zipping);
        }
    }

    private File copyToCache(Uri uri) throws Exception {
        File file = new File(getCacheDir(), "reg_head_" + System.currentTimeMillis() + ".jpg");
        InputStream in = getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
        return file;
    }

    void onPhonePermissionGranted() {
    }

    void onPermissionDenied() {
        PermissionHelper.showDenied();
    }

    void showPermissionSettingsDialog() {
        PermissionHelper.showSettingsDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PhonePermissionHandler.onPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void showRegInfo(RegInfoResponse regInfoResponse) {
        registerNickname.setText(regInfoResponse.getNickname());
        setBirth(regInfoResponse.getBirth());
    }

    @Override
    public void showRegisterEmpty() {
        registerConfirm.setEnabled(false);
        showLoading(R.string.submiting);
    }

    @Override
    public void showRegisterCode(String msg, int errorCode) {
        registerConfirm.setEnabled(true);
        hideLoading();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void showRegisterError(String errorMessage) {
        ToastUtil.showToast(this, errorMessage);
    }

    @Override
    public void showRegisterLoading() {
        RealnameAuthActivity.start(this, RealPersonCheckScene.LOGIN_CHECK, true);
        finish();
    }

    @Override
    public void showFaceVerifyResult(FaceVerifyResponse response, UserInfoBean currentUser) {
        hideLoading();
        RealnameAuthActivity.start(this, RealPersonCheckScene.LOGIN_CHECK, true);
    }

    @Override
    public void hideRegisterLoading() {
        registerConfirm.setEnabled(true);
        hideLoading();
        HybridRouter.finishToMainOrBind(this);
    }
}
