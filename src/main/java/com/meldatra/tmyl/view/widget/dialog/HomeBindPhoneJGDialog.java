/*
 * Shows a phone-binding dialog in one of two modes: binding with a verify token alone, or with a
 * typed phone number and SMS code. A countdown runs the whole time and dismisses the dialog when
 * it ends. The constructor inflates and binds the views, then setBindData picks the mode, stores
 * the token and starts the countdown. Clicks pass through a throttle that consults
 * SingleClickAspect before dispatchClick routes them to the close, bind or send-code action. A
 * successful bind stops the countdown, reloads the user's info and swaps in the finished pane.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.DateUtil;
import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.validation.rule.FormValidator;
import com.comm.lib.validate.rule.PhoneValidator;
import com.comm.lib.view.widgets.CountDownButtonHelper;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.emums.SmsVerType;
import com.meldatra.tmyl.bean.request.MobileBindingGuideRequest;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.callback.OnSuccessCallback;
import com.meldatra.tmyl.comm.CountDownTimer;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.network.ServiceFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

/**
 * setBindData must run after construction and before any click, since the listener, token and
 * timer are only set there.
 */
public class HomeBindPhoneJGDialog extends Dialog {
    static {
        initJoinPointFactory();
    }

    /**
     * Static description of onViewClicked, built once in the static initializer and turned into a
     * fresh JoinPoint on every click.
     */
    private static JoinPoint.StaticPart joinPoint;


    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.desc1)
    TextView desc1;
    @BindView(R.id.bind_phone_shengyushijain)
    TextView bindPhoneShengyushijain;
    @BindView(R.id.phone)
    TextView phoneTv;
    @BindView(R.id.bind_phone_receive)
    TextView bindPhoneReceive;
    @BindView(R.id.bindphone_send_authcode)
    Button bindphoneSendAuthcode;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.bindphone_authcode)
    EditText bindphoneAuthcode;
    @BindView(R.id.edittext_phone)
    LinearLayout edittextPhone;
    @BindView(R.id.jgbindphone)
    LinearLayout jgbindphone;
    @BindView(R.id.bind_ok_phone)
    LinearLayout bind_ok_phone;
    /**
     * Created in setBindData; cancelled by cancel(), by a successful bind and by the close button
     * when the dialog is not in its finished state.
     */
    private CountDownTimer countDownTimer;
    /**
     * Remaining time passed to setBindData; it is narrowed with an int cast when the timer starts.
     */
    private long countdown;
    private BindActionListener listener;
    String phoneNumber;
    /**
     * When empty, the bind button validates and sends the typed phone and code; otherwise
     * bindMobile gets nulls and the request carries only this token.
     */
    String token;
    private Dialog loadingDialog;
    Context context;
    @BindView(R.id.dialog_common_close)
    ImageView dialogCommonClose;

    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);


    private static void initJoinPointFactory() {
        Factory factory = new Factory("HomeBindPhoneJGDialog.java", HomeBindPhoneJGDialog.class);


        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.widget.dialog.HomeBindPhoneJGDialog", "android.view.View", "view", "", "void"),
                138);
    }


    /**
     * ButterKnife wires the three views to this method. Each click is wrapped in a JoinPoint
     * holding this dialog and the clicked view as its only argument, then throttled by
     * checkSingleClick.
     */
    @OnClick({R.id.dialog_common_close, R.id.bind_phone_receive, R.id.bindphone_send_authcode})
    public void onViewClicked(View view) {
        JoinPoint joinPoint = Factory.makeJP(HomeBindPhoneJGDialog.joinPoint, this, this, view);
        checkSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Decides whether a click reaches dispatchClick. minDuration starts at 500 and takes the
     * SingleClick value only when the method has that annotation; onViewClicked has none, so every
     * click here depends on canClick(500). Each path that dispatches first stamps the aspect's
     * last click time with the current millis, so the next click is measured from this one.
     */
    private static final void checkSingleClick(HomeBindPhoneJGDialog aHomeBindPhoneJGDialog, View view, JoinPoint ajc$tjp$0, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint) {
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
            int viewId;
            boolean isAnnotationPresent = (method == null || !method.isAnnotationPresent(SingleClick.class)) ? false : true;
            int minDuration = 500;
            if (isAnnotationPresent) {
                minDuration = method.getAnnotation(SingleClick.class).value();
            }
            // Looks for a View among the join point's arguments; when none is found, the except
            // lists are skipped and only the canClick check further down applies.
            View target = singleClickAspect.findViewInMethodArgs(joinPoint.getArgs());
            if (target != null) {
                viewId = target.getId();
                if (isAnnotationPresent) {
                    SingleClick singleClick = method.getAnnotation(SingleClick.class);
                    for (int exceptId : singleClick.except()) {
                        if (exceptId == viewId) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            dispatchClick(aHomeBindPhoneJGDialog, view, joinPoint);
                            return;
                        }
                    }
                    for (String e : singleClick.exceptIdName()) {
                        // getIdentifier returns 0 for a name that is not an id in the app's
                        // package, so such a name never matches a view with a real id.
                        if (target.getResources().getIdentifier(e, "id", target.getContext().getPackageName()) == viewId) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            dispatchClick(aHomeBindPhoneJGDialog, view, joinPoint);
                            return;
                        }
                    }
                }
                if (singleClickAspect.canClick(minDuration)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    dispatchClick(aHomeBindPhoneJGDialog, view, joinPoint);
                    return;
                }
            }
            // Reached when no View was found or when the canClick above refused; canClick is asked
            // once more with the same minDuration.
            if (singleClickAspect.canClick(minDuration)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                dispatchClick(aHomeBindPhoneJGDialog, view, joinPoint);
            }
        } catch (Exception e2) {
            if (proceeded) {
                throw e2;
            }
            dispatchClick(aHomeBindPhoneJGDialog, view, joinPoint);
        }
    }

    public HomeBindPhoneJGDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    /**
     * Back presses and outside touches go through cancel, so stopping the countdown here keeps it
     * from later toasting and trying to dismiss.
     */
    @Override
    public void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.cancel();
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_home_bind_phone_jg, null);
        setContentView(contentView);

        loadingDialog = ToastHelper.getLoadingHelper().createLoadingDialog(getContext(), getContext().getString(R.string.waitting));

        // Binding after setContentView fills the @BindView fields and click handlers through
        // HomeBindPhoneJGDialog_ViewBinding, so setBindData can use them right after construction.
        ButterKnife.bind(this, contentView);
    }

    public void setBindData(Context context, long remain, String phoneNumber, String token, BindActionListener listener) {
        this.listener = listener;
        this.context = context;
        countdown = remain;
        this.phoneNumber = phoneNumber;
        this.token = token;

        // TextUtils.isEmpty treats null and "" alike. Only when both phone and token are empty
        // does the typed-entry pane show; every other case shows the number in the one-tap pane.
        if (TextUtils.isEmpty(phoneNumber) && TextUtils.isEmpty(token)) {
            edittextPhone.setVisibility(View.VISIBLE);
            jgbindphone.setVisibility(View.GONE);
        } else {
            jgbindphone.setVisibility(View.VISIBLE);
            edittextPhone.setVisibility(View.GONE);
            phoneTv.setText(phoneNumber);
        }

        // Each call makes a new timer. onTick skips the label once the view field has been cleared
        // by unbind, and onComplete toasts a failure and dismisses only if the dialog is still
        // showing.
        countDownTimer = new CountDownTimer();

        countDownTimer.start((int) countdown, new CountDownTimer.CountDownListener() {
            @Override
            public void onTick(Long aLong) {
                if (bindPhoneShengyushijain != null) {
                    bindPhoneShengyushijain.setText(getContext().getResources().getString(R.string.bind_phone_shengyushijain, DateUtil.formatTime(aLong)));
                }
            }

            @Override
            public void onComplete() {
                ToastHelper.getToast().show(ToastHelper.getAppContext(), R.string.failed_to_get_instructions);
                if (isShowing()) {
                    dismiss();
                }
            }
        });

    }


    public interface BindActionListener {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    private static final void dispatchClick(HomeBindPhoneJGDialog me, View v, JoinPoint ajc$tjp_0) {
        switch (v.getId()) {
            case R.id.dialog_common_close:

                // A receive label equal to R.string.i_known is taken as the finished state and
                // reported as onConfirm. Otherwise the close counts as a cancel and stops the
                // countdown, and the dialog is dismissed in both cases.
                if (me.bindPhoneReceive.getText().toString().equals(me.getContext().getResources().getString(R.string.i_known))) {
                    me.listener.onConfirm(me);
                } else {
                    if (me.listener != null) {
                        me.listener.onCancel(me);
                    }
                    if (me.countDownTimer != null) {
                        me.countDownTimer.cancel();
                    }
                }
                me.dismiss();
                break;
            case R.id.bind_phone_receive:
                if (me.bindPhoneReceive.getText().toString().equals(me.getContext().getResources().getString(R.string.i_known))) {
                    me.listener.onConfirm(me);
                } else {
                    // Without a token, both typed fields are validated and bindMobile gets their
                    // trimmed text; with one, it gets nulls.
                    if (TextUtils.isEmpty(me.token)) {
                        RxHelper.validate(() -> me.validatePhoneInput(), (Boolean result) -> me.onInputValidated(result));
                    } else {
                        me.bindMobile((String) null, (String) null);
                    }
                }
                break;
            case R.id.bindphone_send_authcode:
                // Only the phone field is checked before an SMS is requested, since the code box
                // is still empty at that point.
                RxHelper.validate(() -> me.showInvalidPhone(), (Boolean result) -> me.sendSmsAfterCheck(result));
                break;
            default:
                break;
        }

    }

    private void validatePhoneInput() throws Exception {
        PhoneValidator.check(editPhone, true).validate(R.string.hint_input_phone);
        FormValidator.check(bindphoneAuthcode, true).validate(R.string.hint_please_input_authcode);
    }

    /**
     * The Boolean is not read; the fields are read and trimmed again, so " 123 " is sent as "123".
     */
    private void onInputValidated(Boolean result) throws Exception {
        bindMobile(editPhone.getText().toString().trim(), bindphoneAuthcode.getText().toString().trim());
    }

    private void showInvalidPhone() throws Exception {
        PhoneValidator.check(editPhone, true).validate(R.string.error_phone_invalid);
    }

    private void sendSmsAfterCheck(Boolean result) throws Exception {
        SmsCodeRequest req = new SmsCodeRequest(editPhone.getText().toString().trim(), SmsVerType.BIND_MOBILE);
        requestSmsCode(req);
    }

    /**
     * phone and authcode may both be null in token mode; the token is always copied from the
     * dialog's field.
     */
    private void bindMobile(String phone, String authcode) {
        MobileBindingGuideRequest request = new MobileBindingGuideRequest();
        request.setCode(authcode);
        request.setMobile(phone);
        request.setVerifyToken(token);

        api.getMobileBinding(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        loadingDialog.show();
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // The pane swap and the loading dialog's dismissal wait for the reloaded
                        // user info, so the loading dialog stays up until it arrives.
                        UserManager.getInstance().loadUserInfo(null, new OnSuccessCallback() {
                            @Override
                            public void onSuccess(Object o) {
                                UserInfoBean result = (UserInfoBean) o;
                                onBindSuccess(result);
                            }

                            public void onBindSuccess(UserInfoBean result) {
                                // Leaves only bind_ok_phone visible and gives the receive button a
                                // fixed label in place of its prior text.
                                bind_ok_phone.setVisibility(View.VISIBLE);
                                edittextPhone.setVisibility(View.GONE);
                                jgbindphone.setVisibility(View.GONE);
                                bindPhoneReceive.setText("我知道了");
                                loadingDialog.dismiss();
                            }

                        });
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        // Failure leaves the countdown running and the panes unchanged, so the
                        // user can try again.
                        loadingDialog.dismiss();
                        ToastHelper.getToast().showText(getContext(), apiError.getMessage());
                    }
                });
    }


    private void requestSmsCode(SmsCodeRequest request) {
        api.getSmsCode(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onFailure(ApiError apiError) {
                        loadingDialog.dismiss();
                        ToastHelper.getToast().showText(getContext(), apiError.getMessage());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        loadingDialog.show();
                    }

                    @Override
                    public void onSuccess(Object t) {
                        // Clearing and focusing the code box readies it for the newly sent code.
                        loadingDialog.dismiss();
                        // clean authcode text
                        bindphoneAuthcode.setText("");
                        bindphoneAuthcode.requestFocus();

                        // A fresh helper drives the send button's label with 60 and 1; when it
                        // finishes, resetSendButtonText restores a fixed label. Each successful
                        // send starts another helper.
                        CountDownButtonHelper timer = new CountDownButtonHelper(bindphoneSendAuthcode, 60, 1);
                        timer.setOnFinishListener(() -> resetSendButtonText());
                        timer.start();
                    }

                    private void resetSendButtonText() {
                        bindphoneSendAuthcode.setText("获取验证码");
                    }
                });

    }

}
