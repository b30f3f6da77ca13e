/*
 * Runs a sign-up screen where the user picks gender, nickname, age and an optional head photo,
 * agrees to the terms, and submits one shared SaveRegRequest through RegisterPresenter. That
 * request is filled from several places: intent extras, gender changes, the presenter's
 * showRegInfo, the age picker and the phone-binding dialogs. Submission runs register, then
 * checkRegisterInput, then onRegisterCheckPassed (through a confirm dialog for female users), then
 * fetchDeviceCheckToken and finally submitRegister, which picks a mobile, token or one-key-login
 * path. The presenter answers through the RegisterContract.View2 callbacks, and a face-verify
 * answer leads to HeadAuth2Activity, whose result comes back as a HeadAuthEvent on RxBus. Clicks
 * on the views and on the two terms links pass a SingleClickAspect gate before reaching their
 * dispatchViewClick handlers.
 */
package com.meldatra.tmyl.view6.activity;

import android.content.Intent;
import android.content.res.Resources;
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
import com.comm.lib.check.core.CheckException;
import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.validation.rule.FormValidator;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.DateUtil;
import com.comm.lib.utils.FileUtils;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.util.KeyboardUtil;
import com.comm.lib.view.base.BaseActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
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
import com.meldatra.tmyl.callback.ResultCallback;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.DeviceCheckHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.MediaPicker;
import com.meldatra.tmyl.comm.OneKeyLoginCallback;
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
import com.meldatra.tmyl.view.widget.dialog.RegisterFemaleDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every presenter call casts the base class's presenter field to RegisterPresenter, which is safe
 * only because createPresenter returns that type.
 */
public class V6RegisterOnekeyActivity extends BaseActivity implements RegisterContract.View2 {

    /**
     * Static description of onClick(View), paired with each click's runtime arguments when a join
     * point is built in onClick.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("V6RegisterOnekeyActivity.java", V6RegisterOnekeyActivity.class);
        // Describes onClick as public, taking one View named view and returning void, so the
        // aspect can look up the Method and any SingleClick annotation on it through the join
        // point.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view6.activity.V6RegisterOnekeyActivity", "android.view.View", "view", "", "void"), 212);
    }

    static {
        // Runs once when the class loads, so clickJoinPoint is set before any click can arrive.
        initJoinPoints();
    }

    @BindView(R.id.register_back)
    ImageView registerBack;
    @BindView(R.id.register_birthday)
    TextView registerBirthday;
    @BindView(R.id.register_confirm)
    TextView registerConfirm;
    @BindView(R.id.register_female)
    RadioButton registerFemale;
    @BindView(R.id.register_gender)
    RadioGroup registerGender;
    @BindView(R.id.register_head)
    ImageView registerHead;
    @BindView(R.id.register_login)
    TextView registerLogin;
    @BindView(R.id.register_male)
    RadioButton registerMale;
    @BindView(R.id.register_nickname)
    EditText registerNickname;
    @BindView(R.id.register_nickname_refresh)
    ImageView registerNicknameRefresh;
    /**
     * Its checked state gates register(); the starting value comes from AppConfig in initView.
     */
    @BindView(R.id.register_privacy_cb)
    CheckBox registerPrivacyCb;
    /**
     * Receives the two clickable terms spans built in initView.
     */
    @BindView(R.id.register_privacy_tv)
    TextView registerPrivacyTv;
    /**
     * Replaced each time the birthday row is clicked; the select and cancel callbacks act on the
     * most recent picker.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView birthdayPicker;
    /**
     * Set to the crop output once a picked photo's crop succeeds, then replaced by the compressed
     * file. A female registration cannot pass the input check while this is null.
     */
    private File headFile;
    /**
     * One mutable request reused across attempts, so a retry carries whatever earlier steps set,
     * for example the device-check token that onOneKeyRetry resends.
     */
    private SaveRegRequest regRequest = new SaveRegRequest();
    /**
     * Taken when the activity object is built; onRegisterCheckPassed sends the elapsed time as
     * regWait, for example 45000 ms if the check passes 45 seconds later.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * Holds the user from showFaceVerifyResult until head auth finishes. It is saved on success
     * and cleared when the real-person check fails.
     */
    private UserInfoBean authUserInfo;
    /**
     * Read from the "token" extra; when non-empty, submitRegister sends it as the one-key token
     * instead of running one-key login.
     */
    private String token;

    @OnClick
    public void onClick(View view) {
        // Pairs the static signature with this instance and the clicked view, then hands off to
        // aroundClick with the aspect singleton; the real click work is in dispatchViewClick.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        aroundClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only when SingleClickAspect's debounce rules allow it
    private static final void aroundClick(V6RegisterOnekeyActivity activity, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Records whether dispatch has started, so the catch block can tell a failure inside the
        // click handler from a failure in the gate itself.
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            boolean annotated = method != null && method.isAnnotationPresent(SingleClick.class);
            // Default debounce interval of 500 ms, replaced by the annotation's value when onClick
            // carries SingleClick.
            int interval = 500;
            if (annotated) {
                interval = method.getAnnotation(SingleClick.class).value();
            }
            // With no View found in the arguments, the id exception lists are skipped and only the
            // interval check near the end applies.
            View findViewInMethodArgs = singleClickAspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (findViewInMethodArgs != null) {
                int id = findViewInMethodArgs.getId();
                if (annotated) {
                    SingleClick singleClick = method.getAnnotation(SingleClick.class);
                    // Ids listed in except skip the interval check entirely, but they still stamp
                    // the last click time before dispatch.
                    int[] except = singleClick.except();
                    for (int exceptId : except) {
                        if (exceptId == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            dispatchViewClick(activity, view, proceedingJoinPoint);
                            return;
                        }
                    }
                    // Names are resolved to ids in the app's own package, so a name with no
                    // matching resource never equals a real view id.
                    String[] exceptIdName = singleClick.exceptIdName();
                    Resources resources = findViewInMethodArgs.getResources();
                    for (String idName : exceptIdName) {
                        if (resources.getIdentifier(idName, "id", findViewInMethodArgs.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            dispatchViewClick(activity, view, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                // A passing check stamps SingleClickAspect's shared last click time before
                // dispatch, so the gate's next check sees this click.
                if (singleClickAspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    dispatchViewClick(activity, view, proceedingJoinPoint);
                    return;
                }
            }
            // Reached when no view was found, or when the check above refused; canClick is asked
            // again with the same interval.
            if (singleClickAspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                dispatchViewClick(activity, view, proceedingJoinPoint);
            }
        } catch (Exception e) {
            // An exception thrown after dispatch began comes from the click handler and is
            // rethrown. An earlier one, from reflection or the resource lookup, still lets the
            // click run once.
            if (proceeded) {
                throw e;
            }
            dispatchViewClick(activity, view, proceedingJoinPoint);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Delegates to createRegisterPresenter so the returned object is a RegisterPresenter,
        // which the casts elsewhere rely on.
        return createRegisterPresenter();
    }

    public RegisterPresenter createRegisterPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public int getLayoutId() {
        // The status bar is set up here because the base class asks for the layout id before
        // building the view.
        ImmersionBar.with(this).init();
        return R.layout.activity_v6registeronekey;
    }

    @Override
    public void initView(Bundle bundle) {
        // Without extras, mobile, code and token all stay null, which sends submitRegister down
        // its token or one-key-login branch.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.token = getIntent().getStringExtra("token");
            this.regRequest.setMobile(extras.getString("mobile", null));
            this.regRequest.setCode(extras.getString("code", null));
        }
        this.registerPrivacyCb.setChecked(AppConfig.getInstance().isAutoSelect());
        // Gender changes from the radio group go through setGender, which reloads suggested info
        // from the presenter.
        this.registerGender.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            onGenderChanged(radioGroup, checkedId);
        });
        // Builds the agreement sentence from gray plain text and two purple links; each link's
        // span opens its own terms page.
        SpanUtils.with(this.registerPrivacyTv)
                .append("同意").setForegroundColor(Color.parseColor("#747C83"))
                .append("用户协议").setForegroundColor(Color.parseColor("#5957F6")).setClickSpan(new UserAgreementSpan(this))
                .append("和").setForegroundColor(Color.parseColor("#747C83"))
                .append("隐私政策").setForegroundColor(Color.parseColor("#5957F6")).setClickSpan(new PrivacyPolicySpan(this))
                .create();
        ((RegisterPresenter) this.presenter).fillAgeList();
        // Sets the request gender and loads male suggestions directly, without checking a radio
        // button.
        setGender(Gender.MALE);
    }

    private void onGenderChanged(RadioGroup radioGroup, int checkedId) {
        // Ids other than the two gender buttons, such as -1 when the group is cleared, change
        // nothing.
        if (checkedId != R.id.register_female) {
            if (checkedId == R.id.register_male) {
                setGender(Gender.MALE);
            }
        } else {
            setGender(Gender.FEMALE);
        }
    }

    @Override
    protected void subscribeEvents() {
        // A bind-phone event opens the phone dialog; a head-auth event carries the result of the
        // face check started from showFaceVerifyResult.
        RxBus.subscribe(this, V2RegisterOneKeyBinPhoneEvent.class, event -> onBindPhoneEvent(event));
        RxBus.subscribe(this, HeadAuthEvent.class, event -> onHeadAuthEvent(event));
    }

    private void onBindPhoneEvent(V2RegisterOneKeyBinPhoneEvent v2RegisterOneKeyBinPhoneEvent) throws Exception {
        // The dialog hands back a mobile and a code, which start a fresh registration through
        // onOneKeyBindPhone.
        ToastHelper.getDialogHelper().showBindPhoneDialog(getActivity(), 2, (mobile, code) -> {
            onOneKeyBindPhone(mobile, code);
        });
    }

    private void onOneKeyBindPhone(String mobile, String code) {
        // The one-key token is dropped so the typed phone and code are used. register() then
        // repeats the agreement and input checks.
        this.regRequest.setMobileOneKeyToken(null);
        this.regRequest.setMobile(mobile);
        this.regRequest.setCode(code);
        register();
    }

    private void onHeadAuthEvent(HeadAuthEvent headAuthEvent) throws Exception {
        // On success the user saved from the face-verify answer is stored first, and the
        // real-person submission is then posted through HandlerUtils rather than run inline. On
        // failure only a toast appears and authUserInfo is kept.
        if (headAuthEvent.isAuth()) {
            if (this.authUserInfo != null) {
                UserManager.getInstance().saveUser(this.authUserInfo);
            }
            ToastHelper.getToast().show(getActivity(), R.string.detection_successful);
            HandlerUtils.getInstance().post(() -> {
                submitAfterHeadAuth(headAuthEvent);
            });
            return;
        }
        ToastHelper.getToast().show(getActivity(), R.string.detection_failure);
    }

    private void submitAfterHeadAuth(HeadAuthEvent headAuthEvent) {
        // The token from the head-auth event becomes the proof for the real-person check.
        submitRealPersonVerify(headAuthEvent.getToken());
    }

    private static final void dispatchViewClick(V6RegisterOnekeyActivity v6RegisterOnekeyActivity, View view, JoinPoint joinPoint) {
        // Routes the gated click by view id; ids not listed do nothing.
        switch (view.getId()) {
            case R.id.register_back:
                v6RegisterOnekeyActivity.goBack();
                return;
            case R.id.register_birthday:
                // The keyboard is hidden so it does not stay over the picker.
                KeyboardUtil.hideKeyboard(v6RegisterOnekeyActivity.getActivity(), v6RegisterOnekeyActivity.registerNickname);
                // The returned picker is kept so the select and cancel callbacks can dismiss it.
                v6RegisterOnekeyActivity.birthdayPicker = ToastHelper.getDialogHelper().showOptionsPicker(v6RegisterOnekeyActivity, v6RegisterOnekeyActivity.getString(R.string.age), ((RegisterPresenter) v6RegisterOnekeyActivity.presenter).getAgeList(), 10, (option1, option2, option3, view2) -> {
                    v6RegisterOnekeyActivity.onBirthdaySelected(option1, option2, option3, view2);
                }, view1 -> {
                    v6RegisterOnekeyActivity.onBirthdayCancel(view1);
                });
                return;
            case R.id.register_confirm:
                v6RegisterOnekeyActivity.register();
                return;
            case R.id.register_head:
                // Request code 1 is the one onActivityResult treats as the photo-pick result.
                MediaPicker.pickImage(v6RegisterOnekeyActivity, 1);
                return;
            case R.id.register_login:
                // Switching to mobile login closes this screen.
                HybridRouter.openLoginMobilePage(v6RegisterOnekeyActivity, null);
                v6RegisterOnekeyActivity.finish();
                return;
            case R.id.register_nickname_refresh:
                ((RegisterPresenter) v6RegisterOnekeyActivity.presenter).loadRegInfo(v6RegisterOnekeyActivity.regRequest.getMobile(), v6RegisterOnekeyActivity.registerMale.isChecked() ? Gender.MALE : Gender.FEMALE);
                return;
            default:
                return;
        }
    }

    private void onBirthdaySelected(int option1, int option2, int option3, View view) {
        // option1 indexes the presenter's age list, and the entry must parse as an integer or
        // parseInt throws.
        String age = (String) ((RegisterPresenter) this.presenter).getAgeList().get(option1);
        Calendar calendar = Calendar.getInstance();
        // Age "25" picked in 2024 gives a birth date in 1999 on today's month, day and time.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - Integer.parseInt(age));
        // Birth is stored in epoch milliseconds, while the row shows only the age text.
        this.regRequest.setBirth(calendar.getTime().getTime());
        this.registerBirthday.setText(age);
        this.birthdayPicker.dismiss();
    }

    private void onBirthdayCancel(View view) {
        // returnData is called on the picker before it is closed.
        this.birthdayPicker.returnData();
        this.birthdayPicker.dismiss();
    }

    private void register() {
        // With the agreement unchecked nothing is validated or sent; only the hint is shown.
        if (!this.registerPrivacyCb.isChecked()) {
            ToastHelper.getToast().show(this, R.string.hint_please_agree_privacy);
        } else {
            // The input check runs first, and onRegisterCheckPassed is its success callback; a
            // CheckException from the check stops the submission.
            RxHelper.run(() -> {
                checkRegisterInput();
            }, bool -> {
                onRegisterCheckPassed(bool);
            });
        }
    }

    private void checkRegisterInput() throws Exception {
        // A female registration needs a head photo. This is checked before nickname and birthday,
        // so that message comes first.
        if (this.regRequest.getGender() == Gender.FEMALE && this.headFile == null) {
            throw new CheckException(getString(R.string.hint_please_upload_head_for_female));
        }
        // Each validator reports its string resource when the field's text is empty.
        FormValidator.with(this.registerNickname, true).notEmpty(R.string.hint_please_input_nickname);
        FormValidator.with(this.registerBirthday, true).notEmpty(R.string.hint_please_chose_birthday);
    }

    private void onRegisterCheckPassed(Boolean bool) throws Exception {
        // The trimmed nickname and the wait time are written only after the checks pass, just
        // before submission.
        this.regRequest.setNickname(this.registerNickname.getText().toString().trim());
        this.regRequest.setRegWait(System.currentTimeMillis() - this.startTime);
        // Female users see a confirmation dialog and are submitted only from its success callback;
        // other genders go straight to the device check.
        if (this.regRequest.getGender() != Gender.FEMALE) {
            fetchDeviceCheckToken();
        } else {
            ToastHelper.getDialogHelper().showRegisterFemaleDialog(this, (RegisterFemaleDialog.RegisterSuccessCallback) () -> {
                submitAfterFemaleDialog();
            });
        }
    }

    private void submitAfterFemaleDialog() {
        fetchDeviceCheckToken();
    }

    private void setGender(Gender gender) {
        ((RegisterPresenter) this.presenter).loadRegInfo(this.regRequest.getMobile(), gender);
        this.regRequest.setGender(gender);
    }

    private void fetchDeviceCheckToken() {
        // Both outcomes submit; a failed device check sends a null token instead of stopping
        // registration.
        DeviceCheckHelper.getInstance().check(new DeviceCheckHelper.DeviceCheckCallback() {
            @Override
            public void onSuccess(String token) {
                V6RegisterOnekeyActivity.this.submitRegister(token);
            }

            @Override
            public void onFailure() {
                V6RegisterOnekeyActivity.this.submitRegister(null);
            }
        });
    }

    private void submitRegister(String deviceCheckToken) {
        // Three paths. A known mobile is sent at once. With no mobile, a token or a non-female
        // gender is sent with the token if present. A female user with neither first runs one-key
        // login, for example when the screen opened with no extras.
        if (!TextUtils.isEmpty(this.regRequest.getMobile())) {
            this.regRequest.setDeviceCheckToken(deviceCheckToken);
            ((RegisterPresenter) this.presenter).saveRegInfo(this.regRequest, this.headFile);
        } else if (!TextUtils.isEmpty(this.token) || this.regRequest.getGender() != Gender.FEMALE) {
            // The device-check token is set on this path as well, so every path sends the latest
            // result.
            this.regRequest.setDeviceCheckToken(deviceCheckToken);
            if (!TextUtils.isEmpty(this.token)) {
                this.regRequest.setMobileOneKeyToken(this.token);
            }
            ((RegisterPresenter) this.presenter).saveRegInfo(this.regRequest, this.headFile);
        } else {
            // The loading dialog is driven by the one-key login's start and finish callbacks.
            HybridRouter.oneKeyLogin(getActivity(), this.regRequest.getGender(), new OneKeyLoginCallback() {
                @Override
                public void onStart() {
                    V6RegisterOnekeyActivity.this.showLoading(R.string.waitting);
                }

                @Override
                public void onFinish() {
                    V6RegisterOnekeyActivity.this.hideLoading();
                }

                @Override
                public void onFailed(String message) {
                    // A failed one-key login still registers, with only the device-check token;
                    // the work is posted through HandlerUtils.
                    HandlerUtils.getInstance().post(() -> {
                        submitWithDeviceToken(deviceCheckToken);
                    });
                }

                private void submitWithDeviceToken(String deviceToken) {
                    V6RegisterOnekeyActivity.this.hideLoading();
                    // Any token left from an earlier attempt stays on the request, because this
                    // path sets only the device-check token.
                    V6RegisterOnekeyActivity.this.regRequest.setDeviceCheckToken(deviceToken);
                    ((RegisterPresenter) V6RegisterOnekeyActivity.this.presenter).saveRegInfo(V6RegisterOnekeyActivity.this.regRequest, V6RegisterOnekeyActivity.this.headFile);
                }

                @Override
                public void onSuccess(String oneKeyToken) {
                    // On success the one-key token is added to the request before saving, posted
                    // the same way as the failure path.
                    HandlerUtils.getInstance().post(() -> {
                        submitWithOneKeyToken(deviceCheckToken, oneKeyToken);
                    });
                }

                private void submitWithOneKeyToken(String deviceToken, String oneKeyToken) {
                    V6RegisterOnekeyActivity.this.hideLoading();
                    V6RegisterOnekeyActivity.this.regRequest.setDeviceCheckToken(deviceToken);
                    V6RegisterOnekeyActivity.this.regRequest.setMobileOneKeyToken(oneKeyToken);
                    ((RegisterPresenter) V6RegisterOnekeyActivity.this.presenter).saveRegInfo(V6RegisterOnekeyActivity.this.regRequest, V6RegisterOnekeyActivity.this.headFile);
                }
            });
        }
    }

    void refreshPhoneInfo() {
        // Delegates to the request, which refreshes its own phone details.
        this.regRequest.refreshPhoneInfo();
    }

    void onPermissionDenied() {
        PermissionHelper.showDeniedTip();
    }

    void onAlbumPermissionDenied() {
        PermissionHelper.showDeniedTip();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The base handler runs first; the result is then passed with this activity to
        // V6RegisterPermissions.
        V6RegisterPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void showRegisterError(String errorMessage) {
        // Shows the presenter's error text as-is.
        ToastHelper.getToast().showText(this, errorMessage);
    }

    @Override
    public void showRegInfo(RegInfoResponse regInfoResponse) {
        // Server suggestions fill the nickname and birth. The row shows an age derived from the
        // birth formatted as yyyy-MM-dd.
        this.registerNickname.setText(regInfoResponse.getNickname());
        this.regRequest.setBirth(regInfoResponse.getBirth());
        this.registerBirthday.setText(DateUtil.getAge(DateUtil.format(regInfoResponse.getBirth(), "yyyy-MM-dd")));
    }

    @Override
    public void showRegisterEmpty() {
        // Marks the start of submission: confirm stops taking clicks and a loading dialog stays up
        // until a result callback.
        this.registerConfirm.setClickable(false);
        showLoading(R.string.submiting);
    }

    @Override
    public void showRegisterCode(String message, int code) {
        // Undoes the submission state before acting on the code. Code 16 asks for a phone and
        // retries, code 118 closes the screen, and any other code only shows the message.
        this.registerConfirm.setClickable(true);
        hideLoading();
        ToastHelper.getToast().showText(this, message);
        if (code == 16) {
            ToastHelper.getDialogHelper().showBindPhoneDialog(getActivity(), 2, (mobile, smsCode) -> {
                onOneKeyRetry(mobile, smsCode);
            });
        } else if (code == 118) {
            finish();
        }
    }

    private void onOneKeyRetry(String mobile, String code) {
        // Retries skip the input checks and the device check, reusing the device-check token
        // already stored on the request.
        this.regRequest.setMobileOneKeyToken(null);
        this.regRequest.setMobile(mobile);
        this.regRequest.setCode(code);
        submitRegister(this.regRequest.getDeviceCheckToken());
    }

    @Override
    public void showRegisterLoading() {
        // This result moves straight to the real-name screen and closes registration.
        RealnameAuthActivity.start(this, RealPersonCheckScene.LOGIN_CHECK, true);
        finish();
    }

    @Override
    public void showFaceVerifyResult(FaceVerifyResponse faceVerifyResponse, UserInfoBean userInfoBean) {
        this.registerConfirm.setClickable(true);
        hideLoading();
        // Only the go-auth button continues; it keeps the user for after head auth.
        ToastHelper.getAlertHelper().showConfirmDialog(this, getString(R.string.hint), getString(R.string.hint_device_diff), getString(R.string.cancel), getString(R.string.go_auth), view -> {
            onGoAuthClick(userInfoBean, view);
        });
    }

    private void onGoAuthClick(UserInfoBean userInfoBean, View view) {
        // Stored before head auth starts, because onHeadAuthEvent and submitRealPersonVerify read
        // it.
        this.authUserInfo = userInfoBean;
        HeadAuth2Activity.startHeadAuth(getActivity());
    }

    @Override
    public void hideRegisterLoading() {
        this.registerConfirm.setClickable(true);
        hideLoading();
        // A completed registration leaves this screen through HybridRouter.
        HybridRouter.finishToMainOrBind(this);
    }

    // Request 1: picked photo, cropped next; request 69: crop result, compressed next
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Non-OK results are ignored, so a cancelled pick or crop leaves headFile unchanged.
        if (RESULT_OK == resultCode) {
            if (requestCode != 1) {
                if (requestCode == UCrop.REQUEST_CROP) {
                    // The crop has written to the destination chosen when request 1 was handled.
                    this.headFile = new File(UCrop.getOutput(intent).getPath());
                    // Compression replaces headFile with its output when it succeeds.
                    compressHeadImage(this.headFile.getAbsolutePath());
                }
            } else {
                // Only the first picked photo is used; an empty list starts no crop.
                ArrayList<Photo> parcelableArrayListExtra = intent.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (parcelableArrayListExtra.size() > 0) {
                    // The crop destination is a newly named file in the app's image directory.
                    File cropFile = new File(FileUtils.getImageDir(this).getAbsolutePath() + File.separator + FileUtils.createImageName());
                    UCrop.Options options = new UCrop.Options();
                    options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                    options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                    options.setToolbarWidgetColor(getResources().getColor(R.color.text_common_black));
                    // The crop is 1:1 and is written to cropFile. Its result comes back as request
                    // 69.
                    UCrop.of(parcelableArrayListExtra.get(0).uri, Uri.fromFile(cropFile)).withAspectRatio(1.0f, 1.0f).withOptions(options).start(this);
                }
            }
        }
    }

    private void submitRealPersonVerify(final String token) {
        // Needs authUserInfo set by onGoAuthClick, since the scene comes from its face-verify
        // response.
        RealPersonRequest realPersonRequest = new RealPersonRequest();
        realPersonRequest.setScene(this.authUserInfo.getFaceVerifyResponse().getScene());
        realPersonRequest.setToken(token);
        ChatApi.getInstance().getRealPersonCer(realPersonRequest, new ResultCallback() {
            @Override
            public void onError(String msg) {
                // An error undoes the login: it drops the held user, logs out, shows the message
                // and closes the loading dialog.
                V6RegisterOnekeyActivity.this.authUserInfo = null;
                UserManager.getInstance().logout(V6RegisterOnekeyActivity.this.getActivity());
                ToastHelper.getToast().showText(V6RegisterOnekeyActivity.this.getActivity(), msg);
                V6RegisterOnekeyActivity.this.hideLoading();
            }

            @Override
            public void onStart() {
                V6RegisterOnekeyActivity.this.showLoading(R.string.waitting);
            }

            @Override
            public void onSuccess(boolean passed) {
                V6RegisterOnekeyActivity.this.hideLoading();
                // A failed check is handled like an error, without the server message.
                if (!passed) {
                    V6RegisterOnekeyActivity.this.authUserInfo = null;
                    UserManager.getInstance().logout(V6RegisterOnekeyActivity.this.getActivity());
                    ToastHelper.getToast().show(V6RegisterOnekeyActivity.this.getActivity(), R.string.detection_failure);
                    return;
                }
                // On success the stored user is marked face-verified with showRoom off before the
                // main screen opens.
                UserInfoBean user = UserManager.getInstance().getUser();
                user.setShowRoom(false);
                user.setFaceVerify(true);
                UserManager.getInstance().updateUser(user);
                ToastHelper.getToast().show(V6RegisterOnekeyActivity.this.getActivity(), R.string.auth_success);
                V6RegisterOnekeyActivity.this.openActivity(HybridRouter.getMainActivityClass());
                V6RegisterOnekeyActivity.this.finish();
            }
        });
    }

    private void compressHeadImage(String path) {
        // The loading dialog stays up until onImageCompressed hides it.
        showLoading(R.string.zipping);
        top.zibin.luban.Luban.with(getActivity()).load(path).setFocusAlpha(true).setCompressListener(compressResult -> {
            onImageCompressed(compressResult);
        }).ignoreBy(100L).build().launch();
    }

    private void onImageCompressed(top.zibin.luban.CompressResult compressResult) {
        hideLoading();
        // With no output path, headFile stays as the crop file but the head view is not updated.
        if (compressResult.paths.size() > 0) {
            this.headFile = new File(compressResult.paths.get(0));
            ImageLoader.load(this.headFile.getAbsolutePath(), this.registerHead);
            return;
        }
        ToastHelper.getToast().show(getActivity(), R.string.error_pic_zipping);
    }

    /**
     * Link span for the privacy policy. It holds the activity to start the page and passes its
     * clicks through the same SingleClickAspect gate.
     */
    static class PrivacyPolicySpan extends ClickableSpan {
        private static JoinPoint.StaticPart clickJoinPoint;
        final V6RegisterOnekeyActivity activity;

        private static void initJoinPoints() {
            Factory factory = new Factory("V6RegisterOnekeyActivity.java", PrivacyPolicySpan.class);
            // Same kind of onClick(View) signature as the activity's, declared on this span's own
            // class.
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view6.activity.V6RegisterOnekeyActivity$PrivacyPolicySpan", "android.view.View", "view", "", "void"), 172);
        }

        static {
            initJoinPoints();
        }

        PrivacyPolicySpan(V6RegisterOnekeyActivity v6RegisterOnekeyActivity) {
            this.activity = v6RegisterOnekeyActivity;
        }

        @Override
        public void onClick(View view) {
            // Builds this span's join point and sends it through its own gate below.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            aroundClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Keeps the link text free of the default underline and link color
        @Override
        public void updateDrawState(TextPaint textPaint) {
        }

        private static final void dispatchViewClick(PrivacyPolicySpan privacyPolicySpan, View view, JoinPoint joinPoint) {
            // Opens the policy page of type Privacy.Privacy from the owning activity.
            PrivacyActivity.start(privacyPolicySpan.activity.getActivity(), Privacy.Privacy);
        }

        // Runs the click body only when SingleClickAspect's debounce rules allow it
        private static final void aroundClick(PrivacyPolicySpan privacyPolicySpan, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
            // Same gate as the activity's. A span's onClick receives the TextView holding the
            // text, so that view's id is what the except lists are compared with.
            boolean proceeded = false;
            try {
                Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
                boolean annotated = method != null && method.isAnnotationPresent(SingleClick.class);
                int interval = 500;
                if (annotated) {
                    interval = method.getAnnotation(SingleClick.class).value();
                }
                View findViewInMethodArgs = singleClickAspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
                if (findViewInMethodArgs != null) {
                    int id = findViewInMethodArgs.getId();
                    if (annotated) {
                        SingleClick singleClick = method.getAnnotation(SingleClick.class);
                        int[] except = singleClick.except();
                        for (int exceptId : except) {
                            if (exceptId == id) {
                                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                                proceeded = true;
                                dispatchViewClick(privacyPolicySpan, view, proceedingJoinPoint);
                                return;
                            }
                        }
                        String[] exceptIdName = singleClick.exceptIdName();
                        Resources resources = findViewInMethodArgs.getResources();
                        for (String idName : exceptIdName) {
                            if (resources.getIdentifier(idName, "id", findViewInMethodArgs.getContext().getPackageName()) == id) {
                                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                                proceeded = true;
                                dispatchViewClick(privacyPolicySpan, view, proceedingJoinPoint);
                                return;
                            }
                        }
                    }
                    if (singleClickAspect.canClick(interval)) {
                        SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                        proceeded = true;
                        dispatchViewClick(privacyPolicySpan, view, proceedingJoinPoint);
                        return;
                    }
                }
                if (singleClickAspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    dispatchViewClick(privacyPolicySpan, view, proceedingJoinPoint);
                }
            } catch (Exception unused) {
                // As in the activity's gate, a handler failure is rethrown while a gate failure
                // still opens the page once.
                if (proceeded) {
                    throw unused;
                }
                dispatchViewClick(privacyPolicySpan, view, proceedingJoinPoint);
            }
        }
    }

    /**
     * Link span for the user agreement, built and gated the same way as PrivacyPolicySpan.
     */
    static class UserAgreementSpan extends ClickableSpan {
        private static JoinPoint.StaticPart clickJoinPoint;
        final V6RegisterOnekeyActivity activity;

        private static void initJoinPoints() {
            Factory factory = new Factory("V6RegisterOnekeyActivity.java", UserAgreementSpan.class);
            // Same kind of onClick(View) signature, declared on this span's own class.
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view6.activity.V6RegisterOnekeyActivity$UserAgreementSpan", "android.view.View", "view", "", "void"), 158);
        }

        static {
            initJoinPoints();
        }

        UserAgreementSpan(V6RegisterOnekeyActivity v6RegisterOnekeyActivity) {
            this.activity = v6RegisterOnekeyActivity;
        }

        @Override
        public void onClick(View view) {
            // Builds this span's join point and sends it through its own gate below.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            aroundClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Keeps the link text free of the default underline and link color
        @Override
        public void updateDrawState(TextPaint textPaint) {
        }

        private static final void dispatchViewClick(UserAgreementSpan userAgreementSpan, View view, JoinPoint joinPoint) {
            // Opens the agreement page of type Privacy.Register.
            PrivacyActivity.start(userAgreementSpan.activity.getActivity(), Privacy.Register);
        }

        // Runs the click body only when SingleClickAspect's debounce rules allow it
        private static final void aroundClick(UserAgreementSpan userAgreementSpan, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
            // Same gate as the activity's, keyed on the id of the TextView holding the span.
            boolean proceeded = false;
            try {
                Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
                boolean annotated = method != null && method.isAnnotationPresent(SingleClick.class);
                int interval = 500;
                if (annotated) {
                    interval = method.getAnnotation(SingleClick.class).value();
                }
                View findViewInMethodArgs = singleClickAspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
                if (findViewInMethodArgs != null) {
                    int id = findViewInMethodArgs.getId();
                    if (annotated) {
                        SingleClick singleClick = method.getAnnotation(SingleClick.class);
                        int[] except = singleClick.except();
                        for (int exceptId : except) {
                            if (exceptId == id) {
                                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                                proceeded = true;
                                dispatchViewClick(userAgreementSpan, view, proceedingJoinPoint);
                                return;
                            }
                        }
                        String[] exceptIdName = singleClick.exceptIdName();
                        Resources resources = findViewInMethodArgs.getResources();
                        for (String idName : exceptIdName) {
                            if (resources.getIdentifier(idName, "id", findViewInMethodArgs.getContext().getPackageName()) == id) {
                                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                                proceeded = true;
                                dispatchViewClick(userAgreementSpan, view, proceedingJoinPoint);
                                return;
                            }
                        }
                    }
                    if (singleClickAspect.canClick(interval)) {
                        SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                        proceeded = true;
                        dispatchViewClick(userAgreementSpan, view, proceedingJoinPoint);
                        return;
                    }
                }
                if (singleClickAspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    dispatchViewClick(userAgreementSpan, view, proceedingJoinPoint);
                }
            } catch (Exception unused) {
                // A handler failure is rethrown; a failure in the gate still opens the agreement
                // once.
                if (proceeded) {
                    throw unused;
                }
                dispatchViewClick(userAgreementSpan, view, proceedingJoinPoint);
            }
        }
    }
}
