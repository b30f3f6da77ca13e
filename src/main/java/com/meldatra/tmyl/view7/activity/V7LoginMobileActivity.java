/*
 * Builds a phone-number entry screen that either logs in or binds a phone, as chosen by the
 * incoming "type" extra, then hands the trimmed number to a verification-code screen. Every bound
 * click enters through onClick, passes a SingleClick rapid-click filter in filterRapidClick, and
 * only then reaches dispatchClick, which switches on the view id. Typing drives two separate
 * updates: the clear icon shows or hides at once, while the confirm button's enabled state follows
 * the text 300 ms after typing stops. Confirm runs phone validation before goToNextPage opens the
 * next screen and finishes this one.
 */
package com.meldatra.tmyl.view7.activity;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.helper.validate.InputValidator;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.view.base.BaseActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.comm.PermissionHelper;
import com.meldatra.tmyl.hybrid.HybridRouter;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class V7LoginMobileActivity extends BaseActivity {
    /**
     * Static description of the onClick execution, created once in the static initializer and
     * reused by every click to build a fresh join point.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    @BindView(R.id.login_mobile_back)
    ImageView loginMobileBack;
    @BindView(R.id.iv_edit_clear)
    ImageView ivEditClear;
    @BindView(R.id.login_mobile_title)
    TextView loginMobileTitle;
    @BindView(R.id.login_mobile_register)
    TextView loginMobileRegister;
    @BindView(R.id.login_phone_number)
    EditText loginPhoneNumber;
    @BindView(R.id.login_confirm)
    TextView loginConfirm;
    /**
     * Null or empty means plain mobile login; any other value selects the bind-phone title and is
     * forwarded unchanged to the next screen.
     */
    private String type;

    static {
        initJoinPoints();
    }

    /**
     * Must run before the first click, since onClick passes clickJoinPoint straight into
     * Factory.makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("V7LoginMobileActivity.java", V7LoginMobileActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view7.activity.V7LoginMobileActivity", "android.view.View", "view", "", "void"), 110);
    }

    /**
     * Wraps the view in a join point so the SingleClickAspect instance can inspect the method and
     * its arguments before any action runs.
     */
    @OnClick
    public void onClick(View view) {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        filterRapidClick(this, view, linkClosureAndJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) linkClosureAndJoinPoint);
    }

    // Lets a click through only when the SingleClick interval has passed or the view id is excluded
    private static final void filterRapidClick(V7LoginMobileActivity view7LoginMobileActivity, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Records whether dispatchClick has already been entered, so the catch block can tell a
        // failure in the filtering from a failure inside the click handling.
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            boolean annotationPresent = method != null && method.isAnnotationPresent(SingleClick.class);
            // Used whenever onClick carries no SingleClick annotation; an annotation replaces it
            // with its own value.
            int interval = 500;
            if (annotationPresent) {
                interval = method.getAnnotation(SingleClick.class).value();
            }
            View findViewInMethodArgs = singleClickAspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (findViewInMethodArgs != null) {
                int id = findViewInMethodArgs.getId();
                if (annotationPresent) {
                    SingleClick singleClick = method.getAnnotation(SingleClick.class);
                    // A view id in the except list skips the interval check entirely but still
                    // resets the shared last-click time.
                    for (int exceptId : singleClick.except()) {
                        if (exceptId == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            dispatchClick(view7LoginMobileActivity, view, proceedingJoinPoint);
                            return;
                        }
                    }
                    String[] exceptIdName = singleClick.exceptIdName();
                    Resources resources = findViewInMethodArgs.getResources();
                    // Names are resolved to ids in the app's own package at click time, so a name
                    // with no matching id resolves to 0 and only matches a view whose id is 0.
                    for (String idName : exceptIdName) {
                        if (resources.getIdentifier(idName, "id", findViewInMethodArgs.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            dispatchClick(view7LoginMobileActivity, view, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                if (singleClickAspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    dispatchClick(view7LoginMobileActivity, view, proceedingJoinPoint);
                    return;
                }
            }
            // Reached when no View is found in the arguments, or when the check above refused the
            // click, in which case canClick is asked again with the same interval.
            if (singleClickAspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                dispatchClick(view7LoginMobileActivity, view, proceedingJoinPoint);
            }
        } catch (Exception unused) {
            // If filtering itself fails before dispatch, the click is still handled once rather
            // than dropped.
            if (proceeded) {
                throw unused;
            }
            dispatchClick(view7LoginMobileActivity, view, proceedingJoinPoint);
        }
    }

    /**
     * Besides returning the layout, initializes the immersive status bar each time the base class
     * asks for the layout id.
     */
    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).init();
        return R.layout.activity_loginmobile_v7;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            loginMobileTitle.setText(R.string.account_login_number);
        } else {
            loginMobileTitle.setText(R.string.bind_cell_phone_number);
        }
        // Starts disabled, so confirm cannot be pressed before the first debounced text event
        // arrives.
        loginConfirm.setEnabled(false);
        // Confirm state follows the text only after 300 ms without a change, so each burst of
        // typing gives one update.
        RxTextView.textChanges(loginPhoneNumber)
                .debounce(300, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.mainThread())
                .subscribe(charSequence -> {
                    updateConfirmState(charSequence);
                });
        // Unlike the debounced stream, this listener runs on every change, so the clear icon
        // appears as soon as the field is non-empty.
        loginPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (TextUtils.isEmpty(charSequence)) {
                    ivEditClear.setVisibility(View.GONE);
                } else {
                    ivEditClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Enables confirm only from 11 characters up: 10 typed characters keep it disabled, the 11th
     * enables it, and deleting back to 10 disables it again.
     */
    private void updateConfirmState(CharSequence s) throws Exception {
        loginConfirm.setEnabled(!TextUtils.isEmpty(s) && s.length() >= 11);
    }

    /**
     * Runs only after the click filter has let the click through; an id not listed here, such as
     * the register link, falls to default and does nothing.
     */
    private static final void dispatchClick(V7LoginMobileActivity v7LoginMobileActivity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.iv_edit_clear:
                // Emptying the field also hides the clear icon and, after the debounce, disables
                // confirm.
                v7LoginMobileActivity.loginPhoneNumber.setText("");
                return;
            case R.id.login_confirm:
                // Passes the validator and its follow-up to RxHelper.verify, which calls
                // onPhoneChecked afterwards.
                RxHelper.verify(
                        v7LoginMobileActivity::checkPhoneNumber,
                        v7LoginMobileActivity::onPhoneChecked);
                return;
            case R.id.login_mobile_back:
                v7LoginMobileActivity.goBack();
                return;
            default:
        }
    }

    /**
     * Checks the field's text as a phone number, reporting the invalid-phone message when the
     * check fails.
     */
    private void checkPhoneNumber() throws Exception {
        InputValidator.phone(loginPhoneNumber, true).validate(R.string.error_phone_invalid);
    }

    /**
     * The Boolean is ignored; whenever this is called, the next page opens.
     */
    private void onPhoneChecked(Boolean aBoolean)
            throws Exception {
        goToNextPage();
    }

    /**
     * The number is trimmed before it is passed on, and finish() removes this screen so going back
     * skips it.
     */
    private void goToNextPage() {
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", loginPhoneNumber.getText().toString().trim());
        bundle.putString("type", type);
        openActivity(HybridRouter.getLoginMobileCodeActivityClass(), bundle);
        finish();
    }

    void onPermissionGranted() {
        goToNextPage();
    }

    /**
     * A refusal or skip shows the denial notice but still continues to the code screen.
     */
    void onPermissionDenied() {
        PermissionHelper.notifyPermissionDenied();
        goToNextPage();
    }

    void onPermissionSkipped() {
        PermissionHelper.notifyPermissionDenied();
        goToNextPage();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the request code and grant results to LoginMobilePermissionHelper together with
        // this activity, after the base class has handled them.
        LoginMobilePermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }
}
