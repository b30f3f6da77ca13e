/*
 * Takes a phone number for either login or phone binding, checks it, then opens the activity class
 * from HybridRouter.getLoginMobileCodeActivityClass with the number and the incoming type, and
 * closes itself. Clicks set up by the view binding reach onClick, which wraps them in an AspectJ
 * join point built from a static signature and passes them through checkSingleClick. Accepted
 * clicks go to dispatchViewClick, which either goes back or runs validation. The confirm button is
 * enabled only while the field holds at least 11 characters, rechecked 300 ms after typing stops.
 * Every permission callback also ends by opening that same next page.
 */
package com.meldatra.tmyl.view6.activity;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.validate.core.Validator;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.view.base.BaseActivity;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.gyf.barlibrary.ImmersionBar;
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

public class V6LoginMobileActivity extends BaseActivity {

    @BindView(R.id.login_mobile_back)
    ImageView loginMobileBack;
    @BindView(R.id.login_mobile_title)
    TextView loginMobileTitle;
    @BindView(R.id.login_mobile_register)
    TextView loginMobileRegister;
    @BindView(R.id.login_phone_number)
    EditText loginPhoneNumber;
    @BindView(R.id.register_onekey_fl)
    LinearLayout loginPhoneNumberFl;
    @BindView(R.id.login_confirm)
    TextView loginConfirm;

    /**
     * Read from the intent in initViews: null or empty selects the login title, and any other
     * value selects the bind title. It is passed on unchanged (possibly null) under "type" to the
     * next page.
     */
    private String type;

    static {
        // Runs during class initialization, before any instance exists, so clickJoinPoint is
        // already set when onClick hands it to Factory.makeJP.
        initClickJoinPoint();
    }

    // Click handling goes through the SingleClickAspect repeat-click filter
    @OnClick({R.id.login_mobile_back, R.id.login_mobile_register, R.id.login_confirm})
    public void onClick(View view) {
        // The join point records this activity as both caller and target and the clicked view as
        // its only argument. The same object is then passed twice, once as a ProceedingJoinPoint,
        // because checkSingleClick reads the method signature and the arguments from it.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        checkSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).init();
        return R.layout.activity_loginmobile_v6;
    }

    @Override
    @SuppressLint("CheckResult")
    public void initViews(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            loginMobileTitle.setText(R.string.account_login_number);
        } else {
            loginMobileTitle.setText(R.string.bind_cell_phone_number);
        }


        // textChanges emits the current text on subscribe, but debounce holds it back for 300 ms,
        // so without this line the button would start out enabled until the first value arrives.
        loginConfirm.setEnabled(false);

        // Edits are checked 300 ms after typing stops. The watcher is added on the main thread, and
        // results come back to it, so setEnabled runs there.
        RxTextView.textChanges(loginPhoneNumber)
                .debounce(300, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.mainThread())
                .subscribe((CharSequence charSequence) -> updateConfirmEnabled(charSequence));

    }

    private void updateConfirmEnabled(CharSequence charSequence) throws Exception {
        // Counts raw characters with no trimming, so spaces count. Ten characters leave the button
        // disabled and eleven enable it.
        loginConfirm.setEnabled(charSequence != null && charSequence.length() >= 11);
    }

    /**
     * Static and takes the activity explicitly so checkSingleClick can call it; only the back and
     * confirm ids have actions here.
     */
    private static final void dispatchViewClick(V6LoginMobileActivity target, View source, JoinPoint joinPoint) {
        switch (source.getId()) {
            case R.id.login_mobile_back:
                target.goBack();
                break;
            case R.id.login_confirm:
                // The check runs through RxHelper.run, and the Boolean it reports goes to
                // onPhoneVerified.
                RxHelper.run(() -> target.validatePhoneNumber(), (b)->{
                    target.onPhoneVerified(b);
                });
                break;
            default:
                break;
        }

    }

    private void validatePhoneNumber() throws Exception {
        Validator.check(loginPhoneNumber, true)
                .validate(R.string.error_phone_invalid);
    }

    /**
     * The Boolean is not read; reaching this callback is enough to move on.
     */
    private void onPhoneVerified(Boolean b) throws Exception {
        openNextPage();
    }

    private void openNextPage() {
        Bundle bundle = new Bundle();
        // Trimmed here, although the length gate in updateConfirmEnabled counted the untrimmed
        // text.
        bundle.putString("phoneNumber", loginPhoneNumber.getText()
                .toString()
                .trim());
        bundle.putString("type", type);

        openActivity(HybridRouter.getLoginMobileCodeActivityClass(), bundle);

        // Finishing removes this screen from the back stack, so going back from the next page
        // skips it.
        finish();
    }

    /**
     * The granted, denied and never-ask-again outcomes all end in openNextPage, so permission only
     * changes whether PermissionHelper.handlePermissionDenied runs first.
     */
    void onPermissionGranted() {
        openNextPage();
    }

    void onPermissionDenied() {
        PermissionHelper.handlePermissionDenied();

        openNextPage();
    }

    void onNeverAskAgain() {
        PermissionHelper.handlePermissionDenied();

        openNextPage();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Calling super first lets the base activity see the result before
        // V6LoginMobilePermissions acts on it for this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        V6LoginMobilePermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    private static void initClickJoinPoint() {
        Factory factory = new Factory("V6LoginMobileActivity.java", V6LoginMobileActivity.class);
        // Describes public void onClick(View view) on this class; checkSingleClick resolves this
        // signature back to the Method to look for a SingleClick annotation.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view6.activity.V6LoginMobileActivity", "android.view.View", "view", "", "void"), 87);
    }

    /**
     * Interval check for repeat clicks. The default is 500 ms, overridden by the SingleClick value
     * when onClick carries the annotation. Ids in except or exceptIdName skip the interval check
     * but still update the last click time. If a check throws, the click is dispatched
     * unfiltered; one thrown by the click itself is thrown on.
     */
    private static final void checkSingleClick(V6LoginMobileActivity v6LoginMobileActivity, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Set just before each dispatch, so the catch block can tell a failure in the filtering
        // from one raised by the click itself.
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            //有注解
            boolean hasAnnotation = method != null && method.isAnnotationPresent(SingleClick.class);
            //获取注解的间隔时
            int intervalTime = 500;
            if (hasAnnotation) {
                SingleClick clickFilter = method.getAnnotation(SingleClick.class);
                // onClick as shown carries no SingleClick annotation, so the 500 ms default
                // applies and the except lists below are not consulted.
                intervalTime = clickFilter.value();
            }
            //获取当前点击的view
            View targetView = aspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            // When no view is found among the arguments, the except lists are skipped and only the
            // final interval check decides.
            if (targetView != null) {
                int targetId = targetView.getId();
                if (hasAnnotation) {
                    SingleClick clickFilter = method.getAnnotation(SingleClick.class);
                    int[] ids = clickFilter.except();
                    for (int id : ids) {
                        if (id == targetId) { //不需要拦截
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            dispatchViewClick(v6LoginMobileActivity, view, proceedingJoinPoint);
                            return;
                        }
                    }
                    String[] idNames = clickFilter.exceptIdName();
                    Resources resources = targetView.getResources();
                    for (String idName : idNames) {
                        // getIdentifier returns 0 for a name it cannot resolve in this package,
                        // and such a name then matches no real view id.
                        int id = resources.getIdentifier(idName, "id", targetView.getContext()
                                .getPackageName());
                        if (id == targetId) { //不需要拦截
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            dispatchViewClick(v6LoginMobileActivity, view, proceedingJoinPoint);
                            return;
                        }
                    }

                }
                //不拦截，则判断时间间隔是否满足再次点击条件，满足则点击，不满足则不执行点击事件
                if (aspect.canClick(intervalTime)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    dispatchViewClick(v6LoginMobileActivity, view, proceedingJoinPoint);
                    return;
                }
            }
            //view为空 , 同样进行点击间隔时间判断
            if (aspect.canClick(intervalTime)) {
                // Reached when no view was found, and also when a view was found but canClick
                // refused it, in which case canClick is asked a second time.
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                dispatchViewClick(v6LoginMobileActivity, view, proceedingJoinPoint);
                return;
            }
        } catch (Exception e) {
            if (proceeded) {
                throw e;
            }
            dispatchViewClick(v6LoginMobileActivity, view, proceedingJoinPoint);
        }
    }

    /**
     * One static part is shared by every instance; each click only adds the per-call this, target
     * and argument in makeJP.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
}
