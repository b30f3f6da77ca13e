/*
 * Collects registration details (gender, nickname, age, avatar) into one SaveRegRequest and
 * submits them through RegisterPresenter, with the presenter answering through the
 * RegisterContract.View2 callbacks. An avatar goes from the photo picker into a square crop and
 * then a compression step, and headFile ends up holding the latest result. Submitting first
 * requires the privacy box to be ticked and the inputs to pass validation. Female users then see a
 * confirmation dialog, a device token is requested, and one of three branches in
 * submitWithDeviceToken saves the request. RxBus events for phone binding and head authentication
 * feed back in, and a passed head auth leads to a real-person check that opens the main screen.
 */
package com.meldatra.tmyl.view8.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.verify.core.HintException;
import com.comm.lib.helper.rx.RxHelper;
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
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.DeviceCheckHelper;
import com.meldatra.tmyl.comm.DeviceVerifyCallback;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.MediaPicker;
import com.meldatra.tmyl.comm.PermissionHelper;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.RegisterContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.RegisterPresenter;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.view.activity.mine.HeadAuth2Activity;
import com.meldatra.tmyl.view.activity.mine.RealnameAuthActivity;
import com.meldatra.tmyl.view.activity.other.PrivacyActivity;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import top.androidman.SuperButton;

/**
 * 注册页，支持一键登录
 */
public class V8RegisterOnekeyActivity extends BaseActivity implements RegisterContract.View2 {

    @BindView(R.id.register_head)
    CircleImageView registerHead;
    @BindView(R.id.iv_edit_header)
    ImageView ivEditHeader;
    @BindView(R.id.register_nickname)
    EditText registerNickname;
    @BindView(R.id.register_nickname_refresh)
    SuperButton registerNicknameRefresh;
    @BindView(R.id.register_birthday)
    TextView registerBirthday;
    @BindView(R.id.login_privacy)
    CheckBox loginPrivacy;
    @BindView(R.id.login_privacy_ll)
    LinearLayout loginPrivacyLl;
    @BindView(R.id.login_user_privacy)
    TextView loginUserPrivacy;
    @BindView(R.id.login_agreement_service)
    TextView loginAgreementService;
    @BindView(R.id.register_confirm)
    Button registerConfirm;
    @BindView(R.id.fl_sex_female)
    FrameLayout flSexFemale;
    @BindView(R.id.fl_sex_man)
    FrameLayout flSexMan;

    /**
     * Kept in step with regRequest's gender by updateGender, and used when reloading suggested
     * info from the refresh button.
     */
    private Gender gender;

    /**
     * Held so the picker's own confirm and cancel callbacks can dismiss it.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView birthdayPicker;
    /**
     * Created lazily on the first failed privacy check and then reused.
     */
    private PopupWindow privacyPopup;
    /**
     * Accumulates every field of the submission: mobile and code from extras or the bind dialog,
     * gender, birth, nickname, wait time and tokens.
     */
    private SaveRegRequest regRequest = new SaveRegRequest();
    /**
     * Null until a crop finishes; after compression it points to the compressed file. A female
     * registration is refused while it is null.
     */
    private File headFile;
    /**
     * Set only when the user taps the auth button in the device-mismatch alert, and read again
     * once head authentication reports back.
     */
    UserInfoBean userInfo;
    /**
     * Set when the activity object is created, so regWait measures time on this screen up to
     * submission.
     */
    private long regStartTime = System.currentTimeMillis();

    @Override
    public BasePresenter createPresenter() {
        // Every later call casts presenter to RegisterPresenter, so the presenter created here
        // must stay of that type.
        return newRegisterPresenter();
    }

    public RegisterPresenter newRegisterPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).init();
        return R.layout.activity_v8registeronekey;
    }

    /**
     * One-key login token from the launching intent; it decides which submit branch is taken when
     * no mobile is known.
     */
    private String token;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Mobile and code are read only when extras exist; otherwise they stay null and the submit
        // step falls back to one-key login or the token branch.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            token = getIntent().getStringExtra("token");
            regRequest.setMobile(bundle.getString("mobile", null));
            regRequest.setCode(bundle.getString("code", null));
        }
        loginPrivacy.setChecked(AppConfig.getInstance().isAutoSelect());
        loginPrivacy.setOnCheckedChangeListener(this::onPrivacyCheckChanged);
        ((RegisterPresenter) presenter).fillAgeList();
        // Also triggers the first loadRegInfo, so nickname and birthday get prefilled through
        // showRegInfo.
        updateGender(AppConfig.getInstance().isSelectFemale() ? Gender.FEMALE : Gender.MALE);

        // Hides any keyboard already up for the nickname field, and the soft-input mode keeps it
        // hidden when the window is shown.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(registerNickname.getWindowToken(), 0);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    private void onPrivacyCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // Ticking the box removes the tip popup that showPrivacyTip may have shown; unticking
        // leaves things as they are.
        if (isChecked && privacyPopup != null) {
            privacyPopup.dismiss();
        }
    }

    private void updateGender(Gender gender) {
        this.gender = gender;
        ((RegisterPresenter) presenter).loadRegInfo(regRequest.getMobile(), gender);
        regRequest.setGender(gender);
        // The two tiles swap background drawables so only the chosen gender looks highlighted.
        if (gender == Gender.MALE) {
            flSexFemale.setBackgroundResource(R.drawable.shape_33ff54b1_r6);
            flSexMan.setBackgroundResource(R.drawable.shape_b31fd3d0_r6);
        } else {
            flSexFemale.setBackgroundResource(R.drawable.shape_b3ff54b1_r6);
            flSexMan.setBackgroundResource(R.drawable.shape_331fd3d0_r6);
        }
    }

    @SingleClick
    @OnClick({R.id.register_head, R.id.iv_edit_header, R.id.register_birthday, R.id.register_nickname_refresh, R.id.login_agreement_service, R.id.login_user_privacy,
            R.id.register_confirm, R.id.register_login, R.id.fl_sex_female, R.id.fl_sex_man})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_head:
            case R.id.iv_edit_header:
                // The result comes back in onActivityResult under MEDIA_PICKER_RESULT_CODE.
                MediaPicker.pickPhoto(this, MEDIA_PICKER_RESULT_CODE);
                break;
            case R.id.register_nickname_refresh:
                ((RegisterPresenter) presenter).loadRegInfo(regRequest.getMobile(), gender);
                break;
            case R.id.register_birthday:
                KeyboardUtil.hide(getActivity(), registerNickname);
                birthdayPicker = ToastHelper.getDialogHelper().
                        showOptionsPicker(this, getString(R.string.age), ((RegisterPresenter) presenter).getAgeList(), 10, this::onBirthdayPicked, this::onBirthdayCancel);
                break;
            case R.id.login_agreement_service:
                PrivacyActivity.start(this, Privacy.Register);
                break;
            case R.id.login_user_privacy:
                PrivacyActivity.start(this, Privacy.Privacy);
                break;
            case R.id.register_confirm:
                register();
                break;
            case R.id.register_login:
                HybridRouter.openLoginMobilePage(this, null);
                finish();
                break;
            case R.id.fl_sex_female:
                updateGender(Gender.FEMALE);
                break;
            case R.id.fl_sex_man:
                updateGender(Gender.MALE);
                break;
            default:
                break;
        }
    }

    private void onBirthdayPicked(int options1, int option2, int options3, View v) {
        // Turns the picked age into a birth timestamp by subtracting it from the current year and
        // keeping today's month, day and time. For example, picking "25" in 2024 stores a moment
        // in 2000 and shows "25".
        String age = (String) ((RegisterPresenter) presenter).getAgeList().get(options1);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - Integer.parseInt(age));
        regRequest.setBirth(calendar.getTime().getTime());
        registerBirthday.setText(age);
        birthdayPicker.dismiss();
    }

    private void onBirthdayCancel(View v) {
        // Returns the picker's data before dismissing, so the cancel leaves regRequest.birth as it
        // was.
        birthdayPicker.returnData();
        birthdayPicker.dismiss();
    }

    //注册
    private void register() {
        // Without consent nothing is validated or sent; the box shakes, a tip pops up and a toast
        // explains why.
        if (!loginPrivacy.isChecked()) {
            showPrivacyTip();
            ToastHelper.getToast().showToast(this, R.string.hint_please_agree_privacy);
            return;
        }

        // checkRegisterInput is the check step and submitRegister the step passed to run after it.
        RxHelper.execute(this::checkRegisterInput, this::submitRegister);
    }

    private void checkRegisterInput() throws Exception {
        // A HintException carries the message for a female user who has no avatar yet.
        if (regRequest.getGender() == Gender.FEMALE && headFile == null) {
            throw new HintException(getString(R.string.hint_please_upload_head_for_female));
        }
        FormValidator.validate(registerNickname, true).toastIfEmpty(R.string.hint_please_input_nickname);
        FormValidator.validate(registerBirthday, true).toastIfEmpty(R.string.hint_please_chose_birthday);
    }

    private void submitRegister(Boolean b) throws Exception {
        // The nickname is taken from the field only now, with surrounding spaces trimmed, so edits
        // after prefill are kept.
        regRequest.setNickname(registerNickname.getText().toString().trim());
        // Elapsed milliseconds since the screen was created; opened 42,000 ms before submitting
        // gives regWait 42000.
        regRequest.setRegWait(System.currentTimeMillis() - regStartTime);
        // Male users go straight to fetching the device token, while female users must first
        // confirm a dialog whose confirm callback does the same.
        if (regRequest.getGender() != Gender.FEMALE) {
            fetchDeviceToken();
        } else {
            ToastHelper.getDialogHelper().showRegisterFemaleDialog(this,this::onFemaleDialogConfirm);
        }
    }

    private void onFemaleDialogConfirm() {
        fetchDeviceToken();
    }

    private void showPrivacyTip() {
        Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake);
        loginPrivacyLl.startAnimation(shakeAnim);

        // A popup that is already showing is dismissed, and in every case it is shown again below,
        // anchored afresh to the checkbox.
        if (privacyPopup != null && privacyPopup.isShowing()) {
            privacyPopup.dismiss();
        } else if (privacyPopup == null) {
            View privacyPop = LayoutInflater.from(this).inflate(R.layout.popup_privacy, null);
            // Non-focusable and 50dp tall; that height is also used to place it directly above the
            // checkbox.
            privacyPopup = new PopupWindow(privacyPop,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ScreenUtil.dp2px(this, 50),
                    false);
        }

        int[] location = new int[2];
        loginPrivacy.getLocationOnScreen(location);
        // Centres the popup horizontally on the checkbox: a box at x=100 with width 40 centres at
        // 120. The popup's height is then subtracted from the box's top y.
        privacyPopup.showAtLocation(loginPrivacy, Gravity.NO_GRAVITY,
                location[0] + loginPrivacy.getWidth() / 2 - privacyPopup.getWidth() / 2,
                location[1] - privacyPopup.getHeight());

    }

    private void fetchDeviceToken() {

        // Both outcomes continue to submission; on failure the device token is null and
        // registration still proceeds.
        DeviceCheckHelper.getInstance().requestToken(new DeviceCheckHelper.DeviceCheckCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                submitWithDeviceToken(deviceToken);
            }

            @Override
            public void onFailure() {
                submitWithDeviceToken(null);
            }
        });
    }

    private void submitWithDeviceToken(String deviceToken) {
        // A known mobile, from extras or the bind-phone dialog, is saved right away with the
        // device token.
        if (!TextUtils.isEmpty(regRequest.getMobile())) {
            regRequest.setDeviceCheckToken(deviceToken);
            ((RegisterPresenter) presenter).saveRegInfo(regRequest, headFile);
        } else if (TextUtils.isEmpty(token) && regRequest.getGender() == Gender.FEMALE) {
            HybridRouter.oneKeyLogin(getActivity(), regRequest.getGender(), new DeviceVerifyCallback() {
                @Override
                public void onCheckStart() {
                    showLoading(R.string.waitting);
                }

                @Override
                public void onCheckEnd() {
                    hideLoading();
                }

                @Override
                public void onDeviceTokenReady(String token) {
                    // The save is posted to the main handler, so the loading is hidden and the
                    // presenter is called on the main thread.
                    HandlerUtils.getMainHandler().post(() -> this.submitDeviceToken(deviceToken));
                }

                private void submitDeviceToken(String token) {
                    hideLoading();
                    regRequest.setDeviceCheckToken(token);
                    ((RegisterPresenter) presenter).saveRegInfo(regRequest, headFile);
                }

                @Override
                public void onOneKeyTokenReady(String token) {
                    // Posted to the main thread like the device-token case; both tokens are stored
                    // before saving.
                    HandlerUtils.getMainHandler().post(() -> this.submitOneKeyToken(deviceToken, token));
                }

                private void submitOneKeyToken(String deviceToken, String oneKeyToken) {
                    hideLoading();
                    regRequest.setDeviceCheckToken(deviceToken);
                    regRequest.setMobileOneKeyToken(oneKeyToken);
                    ((RegisterPresenter) presenter).saveRegInfo(regRequest, headFile);
                }
            });
        } else {
            // The remaining case, a male user or one holding a one-key token from the intent,
            // saves at once and adds the one-key token only when there is one.
            regRequest.setDeviceCheckToken(deviceToken);
            if (!TextUtils.isEmpty(token)) {
                regRequest.setMobileOneKeyToken(token);
            }
            ((RegisterPresenter) presenter).saveRegInfo(regRequest, headFile);
        }
    }

    void refreshPhone() {
        // Delegates to the request object to refresh its phone details.
        regRequest.refreshPhoneInfo();
    }

    void onPermissionDenied() {
        PermissionHelper.showSettingsDialog();
    }

    void onPermissionRefused() {
        PermissionHelper.showSettingsDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The helper receives this activity with the request code and results; the methods above
        // are the ones that open the settings dialog.
        V8RegisterPermissionHelper.handlePermissionResult(this, requestCode, grantResults);

    }

    ///////////////////////////////////////// RegisterView 回调区 //////////////////////////////////////////////
    @Override
    public void showRegisterError(String result) {
        ToastHelper.getToast().showToast(this, result);
    }

    @Override
    public void showRegInfo(RegInfoResponse regInfo) {
        registerNickname.setText(regInfo.getNickname());
        // The birth timestamp goes into the request as-is; the field shows it after formatting as
        // yyyy-MM-dd and passing it through DateUtil.toDisplayDate.
        regRequest.setBirth(regInfo.getBirth());
        registerBirthday.setText(DateUtil.toDisplayDate(DateUtil.format(regInfo.getBirth(), "yyyy-MM-dd")));
    }

    @Override
    public void showRegisterEmpty() {
        // Blocks repeat taps while saving; the result callbacks below make the button clickable
        // again.
        registerConfirm.setClickable(false);
        showLoading(R.string.submiting);
    }

    @Override
    public void showRegisterCode(String msg, int code) {
        registerConfirm.setClickable(true);
        hideLoading();
        ToastHelper.getToast().showToast(this, msg);
        // Code 16 asks for a phone number and code and retries through retryWithMobileCode, and
        // code 118 closes the screen. Any other code only shows its message.
        if (code == 16) {
            ToastHelper.getDialogHelper().showMessageBindPhoneDialog(getActivity(), 2, this::retryWithMobileCode);
        } else if (code == 118) {
            this.finish();
        }
    }

    private void retryWithMobileCode(String mobile, String code) {
        // Clears the one-key token and stores the entered mobile, then reuses the device token
        // already fetched. With a non-empty mobile, submitWithDeviceToken takes its first branch
        // and saves at once.
        regRequest.setMobileOneKeyToken(null);
        regRequest.setMobile(mobile);
        regRequest.setCode(code);
        submitWithDeviceToken(regRequest.getDeviceCheckToken());
    }

    @Override
    public void showRegisterLoading() {
        // Leaves this screen for real-name authentication in the login-check scene.
        RealnameAuthActivity.start(this, RealPersonCheckScene.LOGIN_CHECK, true);
        this.finish();
    }

    @Override
    public void showFaceVerifyResult(FaceVerifyResponse response, UserInfoBean userInfoBean) {
        registerConfirm.setClickable(true);
        hideLoading();
        ToastHelper.getAlert()
                .showConfirm(this, getString(R.string.hint),
                        getString(R.string.hint_device_diff),
                        getString(R.string.cancel), getString(R.string.go_auth), v -> onHeadAuthClick(userInfoBean, v));
    }

    private void onHeadAuthClick(UserInfoBean userInfoBean, View view) {
        this.userInfo = userInfoBean;
        HeadAuth2Activity.startHeadAuth(getActivity());
    }

    @Override
    public void hideRegisterLoading() {
        registerConfirm.setClickable(true);
        hideLoading();
        // Registration succeeded; the router decides whether to go to the main screen or to
        // binding.
        HybridRouter.finishToMainOrBind(this);
    }

    /**
     * Must differ from UCrop.REQUEST_CROP because both are cases of the same switch in
     * onActivityResult.
     */
    private static final int MEDIA_PICKER_RESULT_CODE = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case MEDIA_PICKER_RESULT_CODE:
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    // Only the first picked photo is used and cropped to a 1:1 square.
                    if (resultPhotos.size() > 0) {
                        // The crop output goes to a fresh cache file; headFile is set to it only
                        // once the crop completes.
                        File cropFile = new File(FileUtils.getCacheFolder(this).getAbsolutePath() + File.separator + FileUtils.generateFileName());
                        UCrop.Options options = new UCrop.Options();
                        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                        options.setToolbarWidgetColor(getResources().getColor(R.color.text_common_black));
                        UCrop.of(resultPhotos.get(0).uri, Uri.fromFile(cropFile)).withAspectRatio(1, 1).withOptions(options).start(this);
                    }

                    break;
                // The crop result returns to this activity with UCrop's request code; headFile
                // takes the crop output, and compression then replaces it with the compressed output.
                case UCrop.REQUEST_CROP:
                    // The crop result names its output, which stays valid if the screen was
                    // recreated meanwhile.
                    headFile = new File(UCrop.getOutput(data).getPath());
                    // Loading is shown during compression, and onCompressed replaces headFile and
                    // shows the avatar.
                    compressHeadImage(headFile.getAbsolutePath());
                    break;
            }
        }
    }

    @Override
    protected void registerEvents() {
        // Subscriptions are tied to this activity through the first argument.
        RxBus.subscribe(this, V2RegisterOneKeyBinPhoneEvent.class, this::onBindPhoneEvent);
        RxBus.subscribe(this, HeadAuthEvent.class, this::onHeadAuthEvent);
    }

    private void onBindPhoneEvent(V2RegisterOneKeyBinPhoneEvent event) throws Exception {
        // The entered phone and code are handled by onOneKeyPhoneBound.
        ToastHelper.getDialogHelper().showMessageBindPhoneDialog(getActivity(), 2, this::onOneKeyPhoneBound);
    }

    private void onOneKeyPhoneBound(String mobile, String code) {
        regRequest.setMobileOneKeyToken(null);
        regRequest.setMobile(mobile);
        regRequest.setCode(code);
        // Unlike retryWithMobileCode, this reruns the whole register flow, so the privacy check,
        // input checks, female dialog and device-token fetch all happen again.
        this.register();
    }

    private void onHeadAuthEvent(HeadAuthEvent event) throws Exception {
        // After a passed head auth, the user info saved from the mismatch alert is stored if
        // present, and the real-person check is posted to the main thread with the event's token.
        if (event.isAuth()) {
            if (userInfo != null) {
                UserManager.getInstance().setUserInfo(userInfo);
            }
            ToastHelper.getToast().showToast(getActivity(), R.string.detection_successful);
            HandlerUtils.getMainHandler().post(() -> this.postHeadAuthResult(event));
        } else {
            ToastHelper.getToast().showToast(getActivity(), R.string.detection_failure);
        }
    }

    private void postHeadAuthResult(HeadAuthEvent event) {
        verifyRealPerson(event.getToken());
    }

    /**
     * 调用实名认证
     */
    private void verifyRealPerson(String token) {

        RealPersonRequest request = new RealPersonRequest();
        // Expects userInfo to have been set by onHeadAuthClick, since the scene comes from its
        // face-verify response.
        request.setScene(userInfo.getFaceVerifyResponse().getScene());
        request.setToken(token);

        ChatApi.getInstance().getRealPersonCer(request, new RealPersonCallback() {
            @Override
            public void onStart() {
                showLoading(R.string.waitting);
            }

            @Override
            public void onFailure(String msg) {
                // A failed request clears the held user info and logs out, so the user is not left
                // signed in without verification.
                userInfo = null;
                UserManager.getInstance().logout(getActivity());
                ToastHelper.getToast().showToast(getActivity(), msg);
                hideLoading();
            }

            @Override
            public void onSuccess(boolean son) {
                hideLoading();
                // A negative answer is handled like a failure: logout and a failure toast.
                if (!son) {
                    userInfo = null;
                    UserManager.getInstance().logout(getActivity());
                    ToastHelper.getToast().showToast(getActivity(), R.string.detection_failure);
                    return;
                }
                // On success the stored user is marked face-verified with showRoom off, then the
                // main screen opens and this screen closes.
                UserInfoBean loginInfo = UserManager.getInstance().getUserInfo();
                loginInfo.setShowRoom(false);
                loginInfo.setFaceVerify(true);
                UserManager.getInstance().updateUserInfo(loginInfo);
                ToastHelper.getToast().showToast(getActivity(), R.string.auth_success);
                openActivity(HybridRouter.getMainActivityClass());
                finish();
            }
        });
    }

    /**
     * Receives the path of the cropped file and compresses it, with the result delivered to
     * onCompressed.
     */
    private void compressHeadImage(String targetDir) {
        showLoading(R.string.zipping);
        Luban.with(getActivity())
                .load(targetDir)
                .setFocusAlpha(true)
                .setCompressListener(this::onCompressed)
                .setDelay(100)
                .build()
                .launch();
    }

    private void onCompressed(CompressResult compress) {
        hideLoading();
        // The first output path becomes headFile and is shown in the avatar. An empty result keeps
        // headFile on the uncompressed crop and shows an error toast.
        if (compress.paths.size() > 0) {
            headFile = new File(compress.paths.get(0));
            ImageLoader.load(headFile.getAbsolutePath(), registerHead);
        } else {
            ToastHelper.getToast().showToast(getActivity(), R.string.error_pic_zipping);
        }
    }
}
