/*
 * Runs a registration screen where the user picks a gender, nickname and age, adds a cropped head
 * photo (required for female users), agrees to the terms, and submits through RegisterPresenter.
 * One SaveRegRequest gathers state before each submit: intent extras, gender changes,
 * server-suggested defaults, the age picker and phone-binding callbacks. A submit goes through
 * validation, an extra dialog for female users and a device check, then either saves at once or
 * first asks HybridRouter for a one-key phone token. Presenter callbacks through
 * RegisterContract.View2 toggle the confirm button, report errors, reopen phone binding or start
 * face verification. The face verification result arrives over RxBus as a HeadAuthEvent and is
 * settled by a real-person check.
 */
package com.meldatra.tmyl.view5.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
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
import com.comm.lib.util.DateUtil;
import com.comm.lib.utils.FileUtils;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.util.KeyboardUtil;
import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.validation.core.ValidationException;
import com.comm.lib.validation.rule.FormValidator;
import com.comm.lib.view.base.BaseActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.meldatra.tmyl.R;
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
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.DeviceCheckCallback;
import com.meldatra.tmyl.comm.DeviceCheckHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.MediaPicker;
import com.meldatra.tmyl.comm.PermissionHelper;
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
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import top.androidman.SuperLinearLayout;

public class V5RegisterOnekeyActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View2 {


    /**
     * 手机 一键登录 的token
     */
    private String token;
    @BindView(R.id.register_back)
    ImageView registerBack;
    @BindView(R.id.register_title)
    TextView registerTitle;
    @BindView(R.id.register_fl)
    SuperLinearLayout registerFl;
    @BindView(R.id.register_head)
    ImageView registerHead;
    @BindView(R.id.register_nickname)
    EditText registerNickname;

    @BindView(R.id.register_nickname_refresh)
    ImageView registerNicknameRefresh;
    @BindView(R.id.register_gender)
    RadioGroup registerGender;
    @BindView(R.id.register_male)
    RadioButton registerMale;
    @BindView(R.id.register_female)
    RadioButton registerFemale;
    @BindView(R.id.register_birthday)
    TextView registerBirthday;
    @BindView(R.id.register_login)
    TextView registerLogin;
    @BindView(R.id.register_privacy_cb)
    CheckBox registerPrivacyCb;
    @BindView(R.id.register_privacy_tv)
    TextView registerPrivacyTv;
    @BindView(R.id.register_confirm)
    ImageView registerConfirm;

    /**
     * Shared by every step of the flow. Fields set earlier, such as mobile, code, gender and
     * birth, stay in place for later submissions, including resubmits after a phone-bind dialog.
     */
    private SaveRegRequest regRequest = new SaveRegRequest();
    /**
     * Kept so the picker's select and cancel handlers can dismiss it. It is replaced each time the
     * age row is clicked.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView pvTime;

    /**
     * The head image uploaded with the request. It is null until a crop succeeds, and it blocks
     * female registration in checkRegisterInput while null.
     */
    private File headFile;

    /**
     * Output path of the crop in progress. It is reassigned on every pick, so only the latest
     * pick's crop is read back.
     */
    private File cropFile;

    /**
     * Taken when the activity object is built. If it is built at 1,000 ms and the form is accepted
     * at 46,000 ms, the request gets regWait 45,000.
     */
    private long regStartTime = System.currentTimeMillis();

    /**
     * The user returned alongside a face-verify response. It is held while head auth runs so
     * onHeadAuthEvent can log it in and verifyRealPerson can read its scene, and it is cleared
     * when verification fails.
     */
    private UserInfoBean pendingUserInfo;

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).init();
        return R.layout.activity_v5registeronekey;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Extras are optional. Without them, mobile and code stay null, which sends submitRegister
        // down the token branches instead of saving at once.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            token = getIntent().getStringExtra("token");
            regRequest.setMobile(bundle.getString("mobile", null));
            regRequest.setCode(bundle.getString("code", null));
        }
        // 默认选择以前同意了的协议
        registerPrivacyCb.setChecked(AppConfig.getInstance().isAutoSelect());

        // Only the two radio ids are handled. Each change stores the gender and reloads the
        // suggested nickname and birth for it.
        registerGender.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.register_male:
                    setGender(Gender.MALE);
                    break;
                case R.id.register_female:
                    setGender(Gender.FEMALE);
                    break;
            }
        });

        // The clickable part opens mobile login and closes this screen, so registration does not
        // stay underneath it.
        SpanUtils.with(registerLogin)
                .append("已有账号？").setForegroundColor(Color.WHITE)
                .append("立即登录").setForegroundColor(Color.parseColor("#5EDEEA"))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        HybridRouter.openLoginMobilePage(V5RegisterOnekeyActivity.this, null);
                        finish();
                    }
                })
                .create();

        // Two clickable spans open the registration agreement and the privacy policy as separate
        // pages.
        SpanUtils.with(registerPrivacyTv)
                .append("同意").setForegroundColor(Color.parseColor("#747C83"))
                .append("用户协议").setForegroundColor(Color.parseColor("#5957F6"))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        PrivacyActivity.start(getActivity(), Privacy.Register);
                    }
                })
                .append("和").setForegroundColor(Color.parseColor("#747C83"))
                .append("隐私政策").setForegroundColor(Color.parseColor("#5957F6"))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        PrivacyActivity.start(getActivity(), Privacy.Privacy);
                    }
                })
                .create();

        // The age list must be filled before the picker reads getAgeList(). setGender then makes
        // male the request's default gender and triggers the first loadRegInfo.
        presenter.fillAgeList();
        setGender(Gender.MALE);
    }

    @Override
    protected void subscribeEvents() {
        // A bind-phone event opens the bind dialog, and its result goes to onOneKeyLogin. A
        // head-auth event carries the face check outcome.
        RxBus.subscribe(this, V2RegisterOneKeyBinPhoneEvent.class, event -> {
            onBindPhoneEvent(event);
        });
        RxBus.subscribe(this, HeadAuthEvent.class, event -> {
            onHeadAuthEvent(event);
        });
    }

    private void onBindPhoneEvent(V2RegisterOneKeyBinPhoneEvent event) throws Exception {

        ToastHelper.dialog().showMessageBindPhoneDialog(getActivity(), 2, V5RegisterOnekeyActivity.this::onOneKeyLogin);
    }

    /**
     * Drops any one-key token so the request is treated as mobile plus code, with the returned
     * token used as the code. It then reruns register(), so the privacy check and validation apply
     * again.
     */
    private void onOneKeyLogin(String mobile, String alMobileToken) {

        regRequest.setMobileOneKeyToken(null);
        regRequest.setMobile(mobile);
        regRequest.setCode(alMobileToken);
        register();
    }

    /**
     * The pending user is logged in before the real-person check, so that check's success path can
     * read and update it through UserManager.getUser(). The post defers the check until this event
     * callback has returned.
     */
    private void onHeadAuthEvent(HeadAuthEvent event) throws Exception {
        if (event.isAuth()) {
            if (pendingUserInfo != null) {
                UserManager.getInstance().login(pendingUserInfo);
            }
            ToastHelper.toast().show(getActivity(), R.string.detection_successful);
            HandlerUtils.getHandler().post(() -> onHeadAuthPassed(event));

        } else {
            ToastHelper.toast().show(getActivity(), R.string.detection_failure);
        }
    }

    private void onHeadAuthPassed(HeadAuthEvent event) {

        verifyRealPerson(event.getToken());

    }


    /**
     * The refresh button reloads suggestions for the current mobile and the checked gender. The
     * birthday row hides the keyboard first so the picker is not covered.
     */
    @OnClick({R.id.register_back, R.id.register_head, R.id.register_nickname_refresh, R.id.register_birthday, R.id.register_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_back:
                goBack();
                break;
            case R.id.register_head:
                MediaPicker.pick(this, 1);
                break;
            case R.id.register_nickname_refresh:
                presenter.loadRegInfo(regRequest.getMobile(), registerMale.isChecked() ? Gender.MALE : Gender.FEMALE);
                break;
            case R.id.register_birthday:
                KeyboardUtil.hide(getActivity(), registerNickname);
                pvTime = ToastHelper.dialog().showOptionsPicker(this, getString(R.string.age), presenter.getAgeList(), 10,
                        (options1, options2, options3, v) -> onBirthdaySelected(options1, options2, options3, v),
                        v -> onBirthdayCancelled(v)
                );
                break;
            case R.id.register_confirm:
                register();
                break;
        }
    }

    /**
     * Turns the chosen age into a birth timestamp by subtracting it from the current year, keeping
     * today's month, day and time. For example, age "25" in year Y gives the same moment in Y-25.
     * Age entries must parse as integers.
     */
    private void onBirthdaySelected(int options1, int options2, int options3, View view) {
        String ageStr = presenter.getAgeList().get(options1);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        calendar.set(Calendar.YEAR, year - Integer.parseInt(ageStr));
        regRequest.setBirth(calendar.getTime().getTime());
        registerBirthday.setText(ageStr);
        pvTime.dismiss();
    }

    private void onBirthdayCancelled(View v) {
        pvTime.returnData();
        pvTime.dismiss();
    }


    /**
     * Nothing is validated until the privacy box is checked. checkRegisterInput raises a
     * ValidationException whose message gives the reason, and onInputChecked continues the submit.
     */
    private void register() {
        if (!registerPrivacyCb.isChecked()) {
            ToastHelper.toast().show(V5RegisterOnekeyActivity.this, R.string.hint_please_agree_privacy);
        } else {
            RxHelper.validate(
                    this::checkRegisterInput,
                    this::onInputChecked
            );
        }
    }


    /**
     * The photo rule for female users is checked before the text fields. The birthday check reads
     * the displayed age text, which showRegInfo or the picker fills.
     */
    private void checkRegisterInput() throws Exception {
        if (regRequest.getGender() == Gender.FEMALE && headFile == null) {
            throw new ValidationException(getString(R.string.hint_please_upload_head_for_female));
        }
        FormValidator.with(registerNickname, true)
                .notEmpty(R.string.hint_please_input_nickname);
        FormValidator.with(registerBirthday, true)
                .notEmpty(R.string.hint_please_chose_birthday);
    }

    /**
     * The nickname is trimmed and the wait time recorded before branching, so both the female
     * dialog path and the direct path submit the same values.
     */
    private void onInputChecked(Boolean isValid) throws Exception {
        regRequest.setNickname(registerNickname.getText().toString().trim());
        regRequest.setRegWait(System.currentTimeMillis() - regStartTime);
        // 女性需要弹框说明
        if (regRequest.getGender() == Gender.FEMALE) {
            ToastHelper.dialog().showRegisterFemale(this, this::onFemaleConfirmed);
        } else {
            fetchDeviceToken();
        }
    }


    private void onFemaleConfirmed() {
        fetchDeviceToken();
    }

    /**
     * loadRegInfo runs before the gender is stored. It uses whatever mobile the request holds,
     * which is null when no extra came in.
     */
    private void setGender(Gender gender) {
        presenter.loadRegInfo(regRequest.getMobile(), gender);
        regRequest.setGender(gender);
    }


    /**
     * A failed device check does not stop registration: it submits with a null device token.
     */
    private void fetchDeviceToken() {
        DeviceCheckHelper.getInstance()
                .check(new DeviceCheckHelper.ResultCallback() {
                    @Override
                    public void onSuccess(String deviceCheckToken) {
                        submitRegister(deviceCheckToken);
                    }

                    @Override
                    public void onFailure() {
                        submitRegister(null);
                    }
                });
    }

    /**
     * There are three routes. A known mobile saves at once. With no mobile, no intent token and a
     * female gender, phone authorisation runs first. Otherwise the request saves, carrying the
     * intent's one-key token when there is one.
     */
    private void submitRegister(String deviceToken) {
        if (!TextUtils.isEmpty(regRequest.getMobile())) {
            regRequest.setDeviceCheckToken(deviceToken);
            presenter.saveRegInfo(regRequest, headFile);
        } else {
            /**
             * 如果没有token，且当前是女性，就需要去拉取手机号
             * 否则直接提交注册
             */
            if (TextUtils.isEmpty(token) && regRequest.getGender() == Gender.FEMALE) {

                // The loading dialog spans the authorisation. Both outcomes post back to the main
                // handler and save: failure without a one-key token, success with the token it
                // receives.
                HybridRouter.requestAuthByGender(getActivity(), regRequest.getGender(), new DeviceCheckCallback() {
                    @Override
                    public void onStart() {
                        showLoading(R.string.waitting);
                    }

                    @Override
                    public void onFinish() {
                        hideLoading();
                    }

                    @Override
                    public void onFailure(String oneKeyToken) {
                        HandlerUtils.getHandler().post(() -> {
                            registerWithDeviceToken(deviceToken);
                        });
                    }

                    private void registerWithDeviceToken(String deviceToken) {
                        V5RegisterOnekeyActivity.this.hideLoading();
                        regRequest.setDeviceCheckToken(deviceToken);
                        presenter.saveRegInfo(regRequest, headFile);
                    }

                    @Override
                    public void onSuccess(String token) {
                        HandlerUtils.getHandler().post(() -> {
                            registerWithOneKeyToken(deviceToken, token);
                        });
                    }

                    // The token parameter is the newly received one-key token, not the field set
                    // from the intent.
                    private void registerWithOneKeyToken(String deviceToken, String token) {
                        V5RegisterOnekeyActivity.this.hideLoading();
                        regRequest.setDeviceCheckToken(deviceToken);
                        regRequest.setMobileOneKeyToken(token);
                        presenter.saveRegInfo(regRequest, headFile);
                    }
                });
            } else {
                regRequest.setDeviceCheckToken(deviceToken);
                if (!TextUtils.isEmpty(token)) {
                    regRequest.setMobileOneKeyToken(token);
                }
                presenter.saveRegInfo(regRequest, headFile);
            }
        }

    }


    void refreshPhoneInfo() {
        regRequest.refreshPhoneInfo();
    }


    void onPermissionDenied() {
        PermissionHelper.showDenied();
    }

    void onPhotoPermissionDenied() {
        PermissionHelper.showDenied();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RegisterOnekeyPermissionHandler.handlePermissionResult(this, requestCode, grantResults);
    }


    @Override
    public void showRegisterError(String error) {
        ToastHelper.toast().showText(this, error);
    }

    /**
     * Replaces the nickname and birth with the server's suggestion. The birth is formatted as
     * yyyy-MM-dd and shown as an age, so the birthday field passes validation without the picker.
     */
    @Override
    public void showRegInfo(RegInfoResponse regInfoResponse) {
        registerNickname.setText(regInfoResponse.getNickname());
        regRequest.setBirth(regInfoResponse.getBirth());
        registerBirthday.setText(DateUtil.getAge(DateUtil.format(regInfoResponse.getBirth(), "yyyy-MM-dd")));
    }

    /**
     * Disables confirm to block a second submit while the spinner shows. showRegisterCode,
     * showFaceVerifyResult and hideRegisterLoading turn it back on.
     */
    @Override
    public void showRegisterEmpty() {
        registerConfirm.setClickable(false);
        showLoading(R.string.submiting);
    }

    /**
     * Code 16 opens the phone-bind dialog and resubmits straight through submitRegister. That
     * skips privacy and validation but reuses the stored device token. Code 118 closes the screen,
     * and other codes only show the message.
     */
    @Override
    public void showRegisterCode(String msg, int errorCode) {
        registerConfirm.setClickable(true);
        hideLoading();
        ToastHelper.toast().showText(this, msg);
        if (errorCode == 16) {
            ToastHelper.dialog().showMessageBindPhoneDialog(getActivity(), 2, (mobile, mobileToken) -> {
                // 一键登录回来，去掉token，当手机号对待
                regRequest.setMobileOneKeyToken(null);
                regRequest.setMobile(mobile);
                regRequest.setCode(mobileToken);
                // 拿到手机号，去提交注册
                submitRegister(regRequest.getDeviceCheckToken());
            });
        } else if (errorCode == 118) {
            finish();
        }
    }

    /**
     * Sends the user to real-name auth in the login-check scene and removes this screen from the
     * back stack.
     */
    @Override
    public void showRegisterLoading() {
        RealnameAuthActivity.start(this, RealPersonCheckScene.LOGIN_CHECK, true);
        finish();
    }

    /**
     * The go-auth button keeps the returned user and starts head auth. The HeadAuthEvent that
     * follows finishes the flow.
     */
    @Override
    public void showFaceVerifyResult(FaceVerifyResponse faceVerifyResponse, UserInfoBean userInfoBean) {
        registerConfirm.setClickable(true);
        hideLoading();
        ToastHelper.alert().showConfirm(this, getString(R.string.hint), getString(R.string.hint_device_diff), getString(R.string.cancel), getString(R.string.go_auth),
                (v) -> onDeviceDiffConfirmed(userInfoBean, v));
    }


    private void onDeviceDiffConfirmed(UserInfoBean userInfoBean, View v) {
        this.pendingUserInfo = userInfoBean;
        HeadAuth2Activity.startHeadAuth(getActivity());
    }

    /**
     * A successful save re-enables confirm, clears loading and leaves through HybridRouter to main
     * or to binding.
     */
    @Override
    public void hideRegisterLoading() {
        registerConfirm.setClickable(true);
        hideLoading();
        HybridRouter.finishToMainOrBind(this);
    }

    /**
     * Request code 1 is the photo picker started from the head click. Request code 69 is the crop
     * result, whose output file headFile takes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as a cancelled picker or crop, is ignored.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1: {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    if (resultPhotos.size() > 0) {
                        // cropFile is assigned before cropping so that the case 69 branch can find
                        // the output file. headFile only takes it once the crop succeeds, so a
                        // cancelled crop keeps an earlier photo.
                        cropFile = new File(FileUtils.getImageDir(this).getAbsolutePath(), FileUtils.newFileName());
                        UCrop.Options options = new UCrop.Options();
                        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                        options.setToolbarWidgetColor(getResources().getColor(R.color.text_common_black));
                        // Crops the first picked photo to a 1:1 square and writes it into
                        // cropFile.
                        UCrop uCrop = UCrop.of(resultPhotos.get(0).uri, Uri.fromFile(cropFile))
                                .withAspectRatio(1, 1)
                                .withOptions(options);
                        uCrop.start(this);
                    }
                    break;
                }
                case UCrop.REQUEST_CROP: {
                    // headFile takes the raw crop first, so a failed compression still leaves a
                    // file to upload.
                    headFile = cropFile;
                    zipPhoto(headFile.getAbsolutePath());
                    break;
                }
            }
        }
    }

    /**
     * Reads the scene from pendingUserInfo's face-verify response and sends it with the head-auth
     * token. An error or a false result clears the pending user and logs out. Success marks the
     * logged-in user as face-verified with showRoom off, saves it, and opens the main activity.
     */
    private void verifyRealPerson(String token) {
        RealPersonRequest realPersonRequest = new RealPersonRequest();
        realPersonRequest.setScene(pendingUserInfo.getFaceVerifyResponse().getScene());
        realPersonRequest.setToken(token);
        ChatApi.getInstance()
                .getRealPersonCer(realPersonRequest, new RealPersonCallback() {
                    @Override
                    public void onStart() {
                        showLoading(R.string.waitting);
                    }

                    @Override
                    public void onError(String msg) {
                        pendingUserInfo = null;
                        UserManager.getInstance().logout(getActivity());
                        ToastHelper.toast().showText(getActivity(), msg);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(boolean isSuccess) {
                        hideLoading();
                        if (!isSuccess) {
                            pendingUserInfo = null;
                            UserManager.getInstance().logout(getActivity());
                            ToastHelper.toast().showResource(getActivity(), R.string.detection_failure);
                            return;
                        }
                        UserInfoBean userInfoBean = UserManager.getInstance().getUser();
                        userInfoBean.setShowRoom(false);
                        userInfoBean.setFaceVerify(true);
                        UserManager.getInstance().update(userInfoBean);
                        ToastHelper.toast().show(getActivity(), R.string.auth_success);
                        launchActivity(HybridRouter.getMainActivityClass());
                        finish();
                    } // 认证成功
                });
    }

    /**
     * Luban's ignoreBy is in kilobytes, so files under 100 KB are not compressed. Alpha is kept,
     * and the loading dialog stays until onPhotoZipped.
     */
    private void zipPhoto(String url) {
        showLoading(R.string.zipping);
        top.zibin.luban.Luban.with(getActivity())
                .load(url)
                .setFocusAlpha(true)
                .setCompressListener(result -> onPhotoZipped(result))
                .ignoreBy(100L)
                .build()
                .launch();
    }

    /**
     * Swaps headFile for the compressed file and previews it. With no output path, headFile keeps
     * the crop but the head view is not updated.
     */
    private void onPhotoZipped(top.zibin.luban.CompressResult result) {
        hideLoading();
        if (result.paths.size() > 0) {

            headFile = new File(result.paths.get(0));
            ImageLoader.load(headFile.getAbsolutePath(), registerHead);
        } else {
            ToastHelper.toast().show(getActivity(), R.string.error_pic_zipping);
        }
    }
}
