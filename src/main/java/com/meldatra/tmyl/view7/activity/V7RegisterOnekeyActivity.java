/*
 * Runs a sign-up screen that collects a nickname, gender, age and optional head photo into one
 * SaveRegRequest and submits it through RegisterPresenter. Pressing confirm runs register(), which
 * checks consent and the form, then fetchDeviceToken() and submitRegister(). submitRegister picks
 * phone-plus-code, one-key login or the intent token before calling saveRegInfo. The presenter
 * answers through the View2 callbacks below, which toast errors, open a bind-phone dialog, a
 * real-name or head-auth step, or finish to the main screen. regRequest, headFile and userInfo are
 * shared by every step and by the RxBus events handled in registerEvents.
 */
package com.meldatra.tmyl.view7.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.comm.lib.bus.RxBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.DateUtil;
import com.comm.lib.utils.FileUtils;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.util.KeyboardUtil;
import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.validate.core.ValidateException;
import com.comm.lib.validation.rule.FormValidator;
import com.comm.lib.view.base.BaseActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import top.zibin.luban.CompressResult;
import top.zibin.luban.Luban;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.Privacy;
import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;
import com.meldatra.tmyl.bean.request.RealPersonRequest;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.bean.response.FaceVerifyResponse;
import com.meldatra.tmyl.bean.response.RegInfoResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.rxbus.HeadAuthEvent;
import com.meldatra.tmyl.bean.rxbus.V2RegisterOneKeyBinPhoneEvent;
import com.meldatra.tmyl.callback.RealPersonCallback;
import com.meldatra.tmyl.comm.OneKeyLoginCallback;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.MediaPicker;
import com.meldatra.tmyl.comm.PermissionHelper;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.DeviceCheckHelper;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.RegisterContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.RegisterPresenter;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.utils.SpanUtils;
import com.meldatra.tmyl.view.activity.mine.HeadAuth2Activity;
import com.meldatra.tmyl.view.activity.mine.RealnameAuthActivity;
import com.meldatra.tmyl.view.activity.other.PrivacyActivity;
import com.meldatra.tmyl.view.widget.dialog.RegisterFemaleDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class V7RegisterOnekeyActivity extends BaseActivity implements RegisterContract.View2 {


    /**
     * Kept in a field so the picker's own button callbacks can dismiss it.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView birthPicker;
    /**
     * The single request filled in across the whole screen. It is created in the constructor so
     * setGender and the events can write to it before any submit.
     */
    private SaveRegRequest regRequest;
    /**
     * Null until a photo is cropped, then replaced by the compressed copy. register() refuses a
     * female registration while it is null.
     */
    private File headFile;
    /**
     * Read from the "token" intent extra. When non-empty it is sent as the mobile one-key token,
     * and it keeps submitRegister out of the one-key login branch.
     */
    private String token;
    /**
     * Set only when the user accepts the face-verify dialog. The HeadAuthEvent handler saves it,
     * and verifyRealPerson clears it on failure.
     */
    private UserInfoBean userInfo;

    /**
     * startTime is stamped at construction, so regWait measures the time from creating the screen
     * to a validated submit.
     */
    public V7RegisterOnekeyActivity() {
        regRequest = new SaveRegRequest();
        startTime = System.currentTimeMillis();
    }

    @BindView(R.id.register_nickname_refresh)
    ImageView registerNicknameRefresh;

    @BindView(R.id.register_nickname)
    EditText registerNickname;

    @BindView(R.id.register_male)
    RadioButton registerMale;
    @BindView(R.id.register_female)
    RadioButton registerFemale;
    @BindView(R.id.register_gender)
    RadioGroup registerGender;
    @BindView(R.id.register_birthday)
    TextView registerBirthday;
    @BindView(R.id.register_privacy_cb)
    CheckBox registerPrivacyCb;
    @BindView(R.id.register_privacy_tv)
    TextView registerPrivacyTv;
    @BindView(R.id.register_confirm)
    TextView registerConfirm;
    @BindView(R.id.register_login)
    TextView registerLogin;

    @BindView(R.id.register_back)
    ImageView registerBack;
    @BindView(R.id.register_head)
    ImageView registerHead;

    private long startTime;

    @Override
    public BasePresenter createPresenter() {
        // The rest of the class casts presenter to RegisterPresenter, so newPresenter must return
        // that type.
        return newPresenter();
    }

    public RegisterPresenter newPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).init();
        return R.layout.activity_v7registeronekey;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras, mobile, code and token all stay null, so submitRegister skips the
        // phone-plus-code branch.
        Bundle params = getIntent().getExtras();
        if (params != null) {
            token = getIntent().getStringExtra("token");
            regRequest.setMobile(params.getString("mobile", null));
            regRequest.setCode(params.getString("code", null));
        }
        // The consent checkbox starts in the state that AppConfig asks for. register() blocks
        // while it is unchecked.
        registerPrivacyCb.setChecked(AppConfig.getInstance().isAutoSelect());
        // Each gender change goes through setGender, which also requests fresh suggested info for
        // that gender.
        registerGender.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.register_female:
                    setGender(Gender.FEMALE);
                    break;
                case R.id.register_male:
                    setGender(Gender.MALE);
                    break;
            }
        });

        // Builds the consent line with two clickable parts. The empty updateDrawState overrides
        // stop ClickableSpan from applying its default link colour and underline, so the set
        // foreground colours stay.
        SpanUtils.with(registerPrivacyTv)
                .append("同意")
                .setForegroundColor(Color.parseColor("#747C83"))
                .append("用户协议")
                .setForegroundColor(Color.parseColor("#5957F6"))
                .setClickSpan(new ClickableSpan() {
                    @SingleClick
                    @Override
                    public void onClick(View view) {
                        PrivacyActivity.start(getActivity(), Privacy.Register);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {

                    }
                })
                .append("和")
                .setForegroundColor(Color.parseColor("#747C83"))
                .append("隐私政策")
                .setForegroundColor(Color.parseColor("#5957F6"))
                .setClickSpan(new ClickableSpan() {
                    @SingleClick
                    @Override
                    public void onClick(View view) {
                        PrivacyActivity.start(getActivity(), Privacy.Privacy);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {

                    }
                })
                .create();

        ((RegisterPresenter) presenter).fillAgeList();
        // Makes male the starting gender and fetches the first suggested nickname and birth.
        // fillAgeList runs just before, so the age picker has its list.
        setGender(Gender.MALE);
    }

    @Override
    protected void registerEvents() {
        // The bind-phone dialog clears the one-key token so that the phone and code are used
        // instead. It then reruns the full register(), including the consent and form checks.
        RxBus.subscribe(this, V2RegisterOneKeyBinPhoneEvent.class, event -> {
            ToastHelper.dialogs().showMessageBindPhoneDialog(getActivity(), 2, (phone, code) -> {
                regRequest.setMobileOneKeyToken(null);
                regRequest.setMobile(phone);
                regRequest.setCode(code);

                register();

            });
        });

        // On success the pending user is saved before verifyRealPerson runs, which reads
        // userInfo's face-verify scene. The verification is posted through HandlerUtils, not run
        // inside the event callback.
        RxBus.subscribe(this, HeadAuthEvent.class, event -> {
            if (event.isAuth()) {
                if (userInfo != null) {
                    UserManager.getInstance().saveUser(userInfo);
                }
                ToastHelper.toast().showRes(getActivity(), R.string.detection_successful);
                HandlerUtils.getInstance().post(() -> verifyRealPerson(event.getToken()));
            } else {
                ToastHelper.toast().showRes(getActivity(), R.string.detection_failure);
            }
        });

    }

    @SuppressWarnings("unused")
    @SingleClick
    @OnClick({R.id.register_nickname_refresh, R.id.register_birthday, R.id.register_confirm, R.id.register_login,
            R.id.register_back, R.id.register_head})
    public void onClick(View view) {
        switch (view.getId()) {
            // The refresh uses the current radio state, so the suggested nickname matches the
            // gender shown.
            case R.id.register_nickname_refresh:
                //点击刷新
                boolean isMale = registerMale.isChecked();
                ((RegisterPresenter) presenter).loadRegInfo(regRequest.getMobile(), isMale ? Gender.MALE : Gender.FEMALE);
                break;
            case R.id.register_birthday:
                // Hides the soft keyboard so it does not cover the age picker.
                KeyboardUtil.hideSoftInput(getActivity(), registerNickname);
                birthPicker = ToastHelper.dialogs()
                        .showOptionsPicker(this, getString(R.string.age), ((RegisterPresenter) presenter).getAgeList(), 10,
                                (options1, options2, options3, v) -> {
                            String age = ((RegisterPresenter) presenter).getAgeList().get(options1);
                            Calendar c = Calendar.getInstance();
                            // The birth is derived by subtracting the picked age from the current
                            // year and keeping today's month and day. If the current year is Y and
                            // "25" is picked, the year becomes Y-25.
                            c.set(Calendar.YEAR, c.get(Calendar.YEAR) - Integer.parseInt(age));
                            regRequest.setBirth(c.getTime().getTime());
                            registerBirthday.setText(age);
                            birthPicker.dismiss();
                        }, v -> {
                            birthPicker.returnData();
                            birthPicker.dismiss();
                        });
                break;
            case R.id.register_confirm:
                register();
                break;
            case R.id.register_login:
                    // Leaves registration for the mobile login page and closes this screen.
                    HybridRouter.openLoginMobilePage(this, null);
                    finish();

                break;
            case R.id.register_back:
                goBack();
                break;
            case R.id.register_head:
                // Request code 1 is the one that onActivityResult matches to start cropping.
                MediaPicker.pickPhoto(this, 1);
                break;
        }
    }

    /**
     * Consent is checked first. Then a female without a head photo fails before the nickname and
     * birthday checks. On a pass, the trimmed nickname and the wait time are stored. A female must
     * then confirm the RegisterFemaleDialog before the device token is fetched.
     */
    private void register() {
        if (!registerPrivacyCb.isChecked()) {
            ToastHelper.toast().showRes(this, R.string.hint_please_agree_privacy);
            return;
        }
        RxHelper.validate(() -> {
            if (regRequest.getGender() == Gender.FEMALE && headFile == null) {
                throw new ValidateException(getString(R.string.hint_please_upload_head_for_female));
            }
            FormValidator.of(registerNickname, true).assertNotEmpty(R.string.hint_please_input_nickname);
            FormValidator.of(registerBirthday, true).assertNotEmpty(R.string.hint_please_chose_birthday);
        }, passed -> {
            regRequest.setNickname(registerNickname.getText().toString().trim());
            regRequest.setRegWait(System.currentTimeMillis() - startTime);
            if (regRequest.getGender() != Gender.FEMALE) {
                fetchDeviceToken();
            } else {
                ToastHelper.dialogs().showRegisterFemale(this,
                        (RegisterFemaleDialog.RegisterSuccessCallback) () -> fetchDeviceToken());
            }
        });
    }

    /**
     * 设置性别设置后刷新昵称
     */
    private void setGender(Gender gender) {
        ((RegisterPresenter) presenter).loadRegInfo(regRequest.getMobile(), gender);
        // The info request uses the new gender but reads regRequest's mobile. The answer arrives
        // later through showRegInfo.
        regRequest.setGender(gender);
    }

    /**
     * A failed device check does not stop registration. submitRegister then runs with a null
     * device token.
     */
    private void fetchDeviceToken() {
        DeviceCheckHelper.getInstance().check(new DeviceCheckHelper.DeviceCheckCallback() {

            @Override
            public void onToken(String token) {
                submitRegister(token);
            }

            @Override
            public void onFail() {
                submitRegister(null);
            }
        });
    }

    /**
     * There are three branches. A non-empty mobile submits with the phone and code. No mobile, no
     * intent token and female gender first runs one-key login to get a one-key token. Every other
     * case submits with the intent token as the one-key token when present. A male with no mobile
     * and no token therefore submits with neither.
     */
    private void submitRegister(String token) {
        if (!TextUtils.isEmpty(regRequest.getMobile())) {
            regRequest.setDeviceCheckToken(token);
            ((RegisterPresenter) presenter).saveRegInfo(regRequest, headFile);
        } else if (TextUtils.isEmpty(this.token)
                && regRequest.getGender() == Gender.FEMALE) {
            // Each outcome is posted through HandlerUtils before it touches the loading view,
            // regRequest or the presenter.
            HybridRouter.oneKeyLogin(getActivity(), regRequest.getGender(), new OneKeyLoginCallback() {
                @Override
                public void onShowLoading() {
                    showLoading(R.string.waitting);
                }

                @Override
                public void onHideLoading() {
                    hideLoading();
                }

                // registers with the device check token only, without a one-key token
                @Override
                public void onFailed(String message) {
                    HandlerUtils.getInstance().post(() -> onTokenReady(token));
                }

                // The deviceToken here is submitRegister's own parameter. The token field is
                // shadowed, so the intent token is not used here.
                private void onTokenReady(String deviceToken) {
                    hideLoading();
                    regRequest.setDeviceCheckToken(deviceToken);
                    ((RegisterPresenter) presenter).saveRegInfo(regRequest, headFile);
                }

                @Override
                public void onSuccess(String oneKeyToken) {
                    HandlerUtils.getInstance().post(() -> onOneKeyTokenReady(token, oneKeyToken));
                }

                // The parameter named token shadows the field. The call passes the device-check
                // token, not the intent token.
                private void onOneKeyTokenReady(String token, String mobileOneKeyToken) {
                    hideLoading();
                    regRequest.setDeviceCheckToken(token);
                    regRequest.setMobileOneKeyToken(mobileOneKeyToken);
                    ((RegisterPresenter) presenter).saveRegInfo(regRequest, headFile);
                }

            });
        } else {
            // The device token may be null here when the device check failed.
            regRequest.setDeviceCheckToken(token);
            if (!TextUtils.isEmpty(this.token)) {
                regRequest.setMobileOneKeyToken(this.token);
            }
            ((RegisterPresenter) presenter).saveRegInfo(regRequest, headFile);
        }
    }

    void refreshPhoneInfo() {
        regRequest.refreshPhoneInfo();
    }

    void onPermissionDenied() {
        PermissionHelper.showDeniedTip();
    }

    void onPermissionRefused() {
        PermissionHelper.showDeniedTip();
    }

    @Override
    public void onRequestPermissionsResult(int resultCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(resultCode, permissions, grantResults);
        // Permission results are forwarded with this activity to RegisterOnekeyPermissionHelper.
        RegisterOnekeyPermissionHelper.handlePermissionResult(this, resultCode, grantResults);
    }

    @Override
    public void showRegisterError(String text) {
        ToastHelper.toast().showText(this, text);
    }

    @Override
    public void showRegInfo(RegInfoResponse regInfoResponse) {

        // Each reply overwrites the nickname and birth, so changing gender or refreshing replaces
        // any manual edit or picked age. The birth is formatted as yyyy-MM-dd and then turned into
        // the age text.
        registerNickname.setText(regInfoResponse.getNickname());
        regRequest.setBirth(regInfoResponse.getBirth());
        registerBirthday.setText(DateUtil.getAge(DateUtil.format(regInfoResponse.getBirth(), "yyyy-MM-dd")));
    }

    @Override
    public void showRegisterEmpty() {
        // The confirm button is disabled while submitting. showRegisterCode,
        // showFaceVerifyResult and hideRegisterLoading enable it again.
        registerConfirm.setClickable(false);
        showLoading(R.string.submiting);
    }

    @Override
    public void showRegisterCode(String error, int errorCode) {
        registerConfirm.setClickable(true);
        hideLoading();
        ToastHelper.toast().showText(this, error);
        // Code 16 asks for a phone and code, then resubmits directly with the stored device token.
        // This skips register()'s checks, and with the mobile now set it takes the first branch.
        // Code 118 closes the screen. Any other code only shows the toast.
        if (errorCode == 16) {
            ToastHelper.dialogs().showMessageBindPhoneDialog(getActivity(), 2, (phone, code) -> {
                regRequest.setMobileOneKeyToken(null);
                regRequest.setMobile(phone);
                regRequest.setCode(code);
                submitRegister(regRequest.getDeviceCheckToken());
            });
        } else if (errorCode == 118) {
            finish();
        }
    }

    @Override
    public void showRegisterLoading() {
        // Registration goes on into real-name verification in the login-check scene, and this
        // screen closes.
        RealnameAuthActivity.start(this, RealPersonCheckScene.LOGIN_CHECK, true);
        finish();
    }

    @Override
    public void showFaceVerifyResult(FaceVerifyResponse response, UserInfoBean userInfoBean) {
        registerConfirm.setClickable(true);
        hideLoading();
        // userInfo is stored only when the user chooses to go to auth. Cancelling leaves it
        // unchanged.
        ToastHelper.alert().showConfirm(this, getString(R.string.hint), getString(R.string.hint_device_diff),
                getString(R.string.cancel), getString(R.string.go_auth), view -> {
                    this.userInfo = userInfoBean;
                    HeadAuth2Activity.startHeadAuth(getActivity());
                });
    }

    @Override
    public void hideRegisterLoading() {
        registerConfirm.setClickable(true);
        hideLoading();
        // HybridRouter decides whether to go to the main screen or to a bind step.
        HybridRouter.finishToMainOrBind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (RESULT_OK == resultCode) {
                    // The picked photos come back under the "keyOfEasyPhotosResult" extra. An
                    // empty list starts no crop.
                    ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    if (photos.size() > 0) {
                        // The crop output goes to a new file in the cache dir. headFile is set to
                        // it only once the crop result handler gets a successful crop.
                        // Only the first picked photo is used, and it is cropped to a 1:1 square.
                        File cropFile = new File(FileUtils.getCacheDir(this).getAbsolutePath() + File.separator + FileUtils.newFileName());

                        UCrop.Options options = new UCrop.Options();
                        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));//设置状态栏颜色
                        options.setToolbarWidgetColor(getResources().getColor(R.color.text_common_black));
                        UCrop.of(photos.get(0).uri, Uri.fromFile(cropFile))
                                .withAspectRatio(1, 1)
                                .withOptions(options)
                                .start(this);
                    }
                }
                break;
            case UCrop.REQUEST_CROP:

                if (RESULT_OK == resultCode) {
                    // The crop result names its output, which stays valid if the screen was
                    // recreated meanwhile.
                    headFile = new File(UCrop.getOutput(data).getPath());
                    // headFile first points at the crop and is replaced by the compressed file if
                    // compression gives a path.
                    compressHeadPhoto(headFile.getAbsolutePath());
                }
                break;
        }
    }

    /**
     * The scene comes from the stored userInfo and the token from the head-auth event. A failed
     * verify or a request error logs out and clears userInfo. Success marks face verify, clears
     * show-room and opens the main screen.
     */
    private void verifyRealPerson(String token) {
        RealPersonRequest realPersonRequest = new RealPersonRequest();
        realPersonRequest.setScene(userInfo.getFaceVerifyResponse().getScene());
        realPersonRequest.setToken(token);
        ChatApi.getInstance().getRealPersonCer(realPersonRequest, new RealPersonCallback() {

            @Override
            public void onStart() {
                showLoading(R.string.waitting);
            }

            @Override
            public void onSuccess(boolean isVerify) {
                hideLoading();
                if (!isVerify) {
                    userInfo = null;
                    UserManager.getInstance().logout(getActivity());
                    ToastHelper.toast().showRes(getActivity(), R.string.detection_failure);
                    return;
                }
                // This reads the user that was saved in the HeadAuthEvent handler before
                // verification started.
                UserInfoBean userInfoBean = UserManager.getInstance().getUser();
                userInfoBean.setShowRoom(false);
                userInfoBean.setFaceVerify(true);
                UserManager.getInstance().updateUser(userInfoBean);
                ToastHelper.toast().showRes(getActivity(), R.string.auth_success);
                openActivity(HybridRouter.getMainActivityClass());
                finish();
            }

            @Override
            public void onFail(String toast) {
                userInfo = null;
                UserManager.getInstance().logout(getActivity());
                ToastHelper.toast().showText(getActivity(), toast);
                hideLoading();
            }
        });

    }

    /**
     * Luban leaves files under 100 KB uncompressed (ignoreBy is in KB). setFocusAlpha keeps the
     * alpha channel. The result comes back in onPhotoCompressed, which also hides the loading
     * view.
     */
    private void compressHeadPhoto(String path) {
        showLoading(R.string.zipping);
        Luban.with(getActivity())
                .load(path)
                .setFocusAlpha(true)
                .setCompressListener(this::onPhotoCompressed)
                .ignoreBy(100)
                .build()
                .launch();
    }

    /**
     * With no output path, headFile stays on the cropped file, the avatar view is not updated, and
     * an error toast is shown.
     */
    private void onPhotoCompressed(CompressResult compressResult) {
        hideLoading();
        if (compressResult.paths.size() > 0) {
            headFile = new File(compressResult.paths.get(0));
            ImageLoader.load(headFile.getAbsolutePath(), registerHead);
        } else {
            ToastHelper.toast().showRes(getActivity(), R.string.error_pic_zipping);
        }
    }
}
