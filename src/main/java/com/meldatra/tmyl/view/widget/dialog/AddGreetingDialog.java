/*
 * A dialog at the bottom of the screen where the user types a greeting and saves it through the
 * SAPI service as a text greeting. Clicks on the close and add buttons pass through a SingleClick
 * debounce check and then a dispatcher that picks the action by view id. Saving shows a waiting
 * dialog while the request runs. On success the dialog clears the input, shows a toast, notifies
 * the SuccessListener and closes. On failure it hides the waiting dialog and shows the error
 * message.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.Gravity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.emums.GreetMessageType;
import com.meldatra.tmyl.bean.request.GreetMessageRequest;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.network.ServiceFactory;

import io.reactivex.disposables.Disposable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

public class AddGreetingDialog extends Dialog {
    /**
     * Static join point for onViewClicked(View), built once in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    @BindView(R.id.addGreeting)
    TextView addGreeting;
    @BindView(R.id.ed_greeting)
    EditText edGreeting;
    /**
     * Created in the constructor from ServiceFactory and used only for the save request.
     */
    protected SAPI api;
    @BindView(R.id.close)
    ImageView close;
    /**
     * Called once per successful save, right before the dialog dismisses.
     */
    SuccessListener listener;
    protected Unbinder unbinder;
    /**
     * Loading dialog built once in initView and shown for each save request.
     */
    private Dialog waitingDialog;

    public interface SuccessListener {
        void Success();
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory joinPointFactory = new Factory("AddGreetingDialog.java", AddGreetingDialog.class);
        ajc$tjp_0 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.widget.dialog.AddGreetingDialog", "android.view.View", "view", "", "void"), 93);
    }

    @OnClick
    public void onViewClicked(View view) {
        // The clicked view is passed as the join point's argument, so the aspect can find it
        // through getArgs and match its id against the SingleClick exception lists.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        handleSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Debounces the click according to the @SingleClick settings before running the handler
    private static final void handleSingleClick(AddGreetingDialog addGreetingDialog, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        boolean hasAnnotation = false;
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                hasAnnotation = true;
            }
            // Default interval used when onViewClicked has no SingleClick annotation.
            int interval = 500;
            if (hasAnnotation) {
                interval = method.getAnnotation(SingleClick.class).value();
            }
            View findViewInMethodArgs = singleClickAspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (findViewInMethodArgs != null) {
                int id = findViewInMethodArgs.getId();
                if (hasAnnotation) {
                    SingleClick singleClick = method.getAnnotation(SingleClick.class);
                    // Listed ids skip the interval check and run at once, while still updating the
                    // last-click time.
                    for (int i : singleClick.except()) {
                        if (i == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            handleButtonClick(addGreetingDialog, view, proceedingJoinPoint);
                            return;
                        }
                    }
                    Resources resources = findViewInMethodArgs.getResources();
                    for (String str : singleClick.exceptIdName()) {
                        if (resources.getIdentifier(str, "id", findViewInMethodArgs.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            handleButtonClick(addGreetingDialog, view, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                if (singleClickAspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    handleButtonClick(addGreetingDialog, view, proceedingJoinPoint);
                    return;
                }
            }
            if (singleClickAspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                handleButtonClick(addGreetingDialog, view, proceedingJoinPoint);
            }
        } catch (Exception e) {
            // A failure from the handler itself is rethrown; a failure from the debounce logic
            // still lets the click through.
            if (proceeded) {
                throw e;
            }
            handleButtonClick(addGreetingDialog, view, proceedingJoinPoint);
        }
    }

    private static final void handleButtonClick(AddGreetingDialog addGreetingDialog, View view, JoinPoint joinPoint) {
        // Dispatch by id: both bound buttons land here, and any other id does nothing.
        int id = view.getId();
        if (id == R.id.addGreeting) {
            // The text is trimmed before the check, so input of only spaces counts as empty and
            // brings up the prompt toast, while " hi " is sent as "hi".
            if (TextUtils.isEmpty(addGreetingDialog.edGreeting.getText().toString().trim())) {
                ToastHelper.toast().showRes(addGreetingDialog.getContext(), R.string.please_enter_the_greeting_statement_first);
            } else {
                addGreetingDialog.setData(addGreetingDialog.edGreeting.getText().toString().trim());
            }
        } else if (id == R.id.close) {
            addGreetingDialog.dismiss();
        }
    }

    public void setListener(SuccessListener successListener) {
        this.listener = successListener;
    }

    public AddGreetingDialog(Context context, int themeResId) {
        // The superclass is set up with the theme first, then the API client is created, then the
        // view is built on the dialog's context.
        super(context, themeResId);
        this.api = ServiceFactory.getInstance().create(SAPI.class);
        initView();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        // Removing the decor padding, using width -1 (match parent) at the bottom with zero
        // margin, and setting a minimum width equal to the screen width make the dialog span the
        // full bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        attributes.gravity = Gravity.BOTTOM;
        attributes.horizontalMargin = 0.0f;
        window.setAttributes(attributes);
        window.getDecorView().setMinimumWidth(getContext().getResources().getDisplayMetrics().widthPixels);
    }

    public void initView() {
        // Android requires requestWindowFeature to come before setContentView; called after
        // content is added, it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_addgreeting, null);
        setContentView(contentView);
        this.waitingDialog = ToastHelper.dialog().createLoadingDialog(getContext(), getContext().getString(R.string.waitting));
        // Binding after setContentView lets ButterKnife find the buttons and the edit text in the
        // inflated layout; the Unbinder is kept in a field.
        this.unbinder = ButterKnife.bind(this, contentView);
    }

    private void setData(String message) {
        // The request always carries the TEXT type together with the trimmed message from
        // handleButtonClick.
        GreetMessageRequest greetMessageRequest = new GreetMessageRequest();
        greetMessageRequest.setMessage(message);
        greetMessageRequest.setType(GreetMessageType.TEXT);
        // The waiting dialog appears when the request is subscribed and is hidden in both the
        // failure and the success callback.
        this.api.getSaveGreetMessage(greetMessageRequest).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                AddGreetingDialog.this.waitingDialog.show();
            }

            @Override
            public void onFailure(ApiError apiError) {
                AddGreetingDialog.this.waitingDialog.dismiss();
                ToastHelper.toast().showText(AddGreetingDialog.this.getContext(), apiError.getErrorMessage());
            }

            @Override
            public void onSuccess(Object obj) {
                AddGreetingDialog.this.waitingDialog.dismiss();
                // Clearing the input before dismissing means a reused dialog opens with an empty
                // field.
                AddGreetingDialog.this.edGreeting.setText("");
                ToastHelper.toast().showRes(AddGreetingDialog.this.getContext(), R.string.add_greeting_ok);
                // Notifies the caller before the dialog closes; setListener is expected to have
                // been called before a save can succeed.
                AddGreetingDialog.this.listener.Success();
                AddGreetingDialog.this.dismiss();
            }
        });
    }
}
