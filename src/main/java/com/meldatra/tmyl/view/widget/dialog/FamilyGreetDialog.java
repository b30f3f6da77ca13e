/*
 * Bottom-anchored dialog that lets a user greet a family: the caller supplies the family id and
 * name through setFamilyInfo, and a tap on the greet button sends them to the server before the
 * dialog closes. Clicks arrive from the view binding at onClick, which builds an AspectJ join
 * point and hands it to onClickAdvice. That method applies SingleClickAspect's debounce rules and,
 * if the click is allowed, calls onClickBody. onClickBody dismisses the dialog for every id and
 * starts sendGreet2 only for the greet button.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.request.SendGreetRequest;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import io.reactivex.disposables.Disposable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

/**
 * 家族欢迎弹窗
 */
public class FamilyGreetDialog extends BaseDialog {

    /**
     * Static join point describing onClick's execution, built once in the static initializer and
     * reused by every click to create its JoinPoint.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.familygreet_close)
    ImageView familygreetClose;
    @BindView(R.id.familygreet_content)
    TextView familygreetContent;
    @BindView(R.id.familygreet_greet)
    BTextView familygreetGreet;
    @BindView(R.id.familygreet_title)
    TextView familygreetTitle;
    /**
     * Both stay null until setFamilyInfo is called; a greet sent before that carries null values
     * in its SendGreetRequest.
     */
    private String familyId;
    private String familyName;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("FamilyGreetDialog.java", FamilyGreetDialog.class);
        // The signature built here names onClick with a single android.view.View parameter,
        // matching what onClickAdvice reads back through MethodSignature.getMethod.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view.widget.dialog.FamilyGreetDialog",
                        "android.view.View", "view", "", "void"), 80);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置样式
        setStyle(STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    /**
     * Full screen width, content height and Gravity.BOTTOM together make the dialog a sheet along
     * the bottom edge.
     */
    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setFamilyInfo(String familyId, String familyName) {
        this.familyId = familyId;
        this.familyName = familyName;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_familygreet;
    }

    @OnClick
    public void onClick(View v) {
        // The join point carries this dialog as both this and target, with the clicked view as its
        // only argument, which is where findViewInMethodArgs looks for it.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        onClickAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Clicks pass through SingleClickAspect: ids excepted in @SingleClick always go through, others are debounced
    private static final void onClickAdvice(FamilyGreetDialog dialog, View v, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            int index = 0;
            // onClick as declared here carries only @OnClick, so hasAnnotation is false unless
            // @SingleClick is added, and the interval stays at the default of 500.
            boolean hasAnnotation = method != null && method.isAnnotationPresent(SingleClick.class);
            int interval = 500;
            if (hasAnnotation) {
                interval = method.getAnnotation(SingleClick.class).value();
            }
            // When a View argument is found, an id listed in except or in exceptIdName bypasses
            // the debounce; otherwise canClick(interval) decides.
            View clickedView = aspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (clickedView != null) {
                int id = clickedView.getId();
                if (hasAnnotation) {
                    SingleClick annotation = method.getAnnotation(SingleClick.class);
                    int[] exceptIds = annotation.except();
                    for (int exceptId : exceptIds) {
                        if (exceptId == id) {
                            // The current time is passed to SingleClickAspect before the body
                            // runs, so an excepted click still counts as the latest click for the
                            // next debounce check.
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onClickBody(dialog, v, proceedingJoinPoint);
                            return;
                        }
                    }
                    String[] exceptIdNames = annotation.exceptIdName();
                    Resources resources = clickedView.getResources();
                    int length = exceptIdNames.length;
                    for (; index < length; index++) {
                        // Names are resolved to ids at click time against the clicked view's
                        // package; a name with no such resource resolves to 0, which matches no
                        // assigned view id.
                        if (resources.getIdentifier(exceptIdNames[index], "id", clickedView.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onClickBody(dialog, v, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                if (aspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    onClickBody(dialog, v, proceedingJoinPoint);
                    return;
                }
            }
            // Reached when no View argument was found or the check above refused; here
            // canClick(interval) alone decides, and a refused click is dropped without running the
            // body.
            if (aspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                onClickBody(dialog, v, proceedingJoinPoint);
            }
        } catch (Exception e) {
            // proceeded tells where the exception came from. If the body threw it, it is rethrown.
            // If the aspect's own checks threw it, the click runs anyway, so a failure in
            // debouncing does not swallow a click.
            if (proceeded) {
                throw e;
            }
            onClickBody(dialog, v, proceedingJoinPoint);
        }
    }

    private static final void onClickBody(FamilyGreetDialog dialog, View v, JoinPoint joinPoint) {
        // Only the greet button does extra work; the close icon and any other id fall through to
        // the dismissal below.
        switch (v.getId()) {
            case R.id.familygreet_close:
                break;

            case R.id.familygreet_greet:
                dialog.sendGreet2();
                break;
        }
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state,
        // where a plain dismiss would throw.
        dialog.dismissAllowingStateLoss();
    }

    /**
     * The request runs unattended: the Disposable is not kept, so dismissing the dialog right
     * after this call does not cancel it, and a successful response is ignored.
     */
    private void sendGreet2() {
        ServiceFactory.getInstance().create(SAPI.class)
                .sendGreet(new SendGreetRequest(familyId, familyName))
                .compose(RxSchedulers.applySchedulers(null)).subscribe(new ResponseObserver<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }
            @Override
            public void onSuccess(Object data) {

            }
            @Override
            public void onFailure(ApiError apiError) {
                // Failures are shown as a toast using the application context, since onClickBody
                // dismisses the dialog right after starting the request.
                ToastHelper.getInstance().show(ToastHelper.getAppContext(), apiError.getErrorMessage());

            }
        });
    }
}
