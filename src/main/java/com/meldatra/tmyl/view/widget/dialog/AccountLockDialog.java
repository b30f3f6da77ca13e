/*
 * Shows a centred dialog saying the account is locked, filled from a JSON payload with a title, a
 * description and a contact text. Tapping the button goes through a SingleClick debounce check.
 * The handler then leaves the current room, logs out, reopens the main activity, closes every
 * other activity and dismisses the dialog. setData must be called before the view is created for
 * the texts to appear, because onViewCreated reads the parsed bean only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.other.AccountLockBean;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.AppGlobals;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

public class AccountLockDialog extends BaseDialog {
    /**
     * Static join point describing the execution of onViewClicked; built once in the static
     * initializer and reused for every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    @BindView(R.id.accountlock_contnet)
    TextView accountlockContnet;
    @BindView(R.id.accountlock_des)
    TextView accountlockDes;
    @BindView(R.id.accountlock_iknow)
    TextView accountlockIknow;
    @BindView(R.id.accountlock_title)
    TextView accountlockTitle;
    /**
     * Null until setData parses successfully; a failed parse leaves any earlier value in place.
     */
    private AccountLockBean lockBean;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory joinPointFactory = new Factory("AccountLockDialog.java", AccountLockDialog.class);
        ajc$tjp_0 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.widget.dialog.AccountLockDialog", "", "", "", "void"), 66);
    }

    @Override
    protected int getWindowGravity() {
        // The dialog is centred and sized to its content.
        return Gravity.CENTER;
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWindowWidth() {
        // Fixed width from ScreenUtil.dp2px applied to 270 for the hosting activity, while the
        // height follows the content.
        return ScreenUtil.dp2px(getActivity(), 270.0f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_accountlock;
    }

    @OnClick
    public void onViewClicked() {
        // onViewClicked takes no parameters, so the join point carries this dialog as both this
        // and target, with an empty argument list.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        handleSingleClick(this, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Debounces the click according to the @SingleClick settings before running the handler
    private static final void handleSingleClick(AccountLockDialog accountLockDialog, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        boolean hasAnnotation = false;
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                hasAnnotation = true;
            }
            // Fallback interval when the method has no SingleClick annotation; the annotation's
            // value replaces it otherwise.
            int interval = 500;
            if (hasAnnotation) {
                interval = method.getAnnotation(SingleClick.class).value();
            }
            View clickedView = singleClickAspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (clickedView != null) {
                int id = clickedView.getId();
                if (hasAnnotation) {
                    SingleClick singleClick = method.getAnnotation(SingleClick.class);
                    // Ids listed in except bypass the interval check entirely: the click runs at
                    // once, and its time is still recorded for later checks.
                    for (int i : singleClick.except()) {
                        if (i == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            exitToHomePage(accountLockDialog, proceedingJoinPoint);
                            return;
                        }
                    }
                    Resources resources = clickedView.getResources();
                    for (String str : singleClick.exceptIdName()) {
                        // Names in exceptIdName are resolved to ids in the app's own package at
                        // click time; a name with no matching resource resolves to 0 and so
                        // matches no view with a real id.
                        if (resources.getIdentifier(str, "id", clickedView.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            exitToHomePage(accountLockDialog, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                if (singleClickAspect.canClick(interval)) {
                    // Recording the click time before the handler runs lets the next canClick
                    // measure the interval from this click.
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    exitToHomePage(accountLockDialog, proceedingJoinPoint);
                    return;
                }
            }
            if (singleClickAspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                exitToHomePage(accountLockDialog, proceedingJoinPoint);
            }
        } catch (Exception e) {
            // If the handler itself threw, the exception is passed on; if the failure came earlier
            // in the debounce logic, the handler still runs so the tap is not lost.
            if (proceeded) {
                throw e;
            }
            exitToHomePage(accountLockDialog, proceedingJoinPoint);
        }
    }

    private static final void exitToHomePage(AccountLockDialog accountLockDialog, JoinPoint joinPoint) {
        try {
            // The steps run in this order: leave the room, log out with the dialog's activity,
            // start the main activity from whichever activity is on top, then finish everything
            // except the main activity. Any exception stops the remaining steps and is only
            // logged.
            RoomManager.getInstance().leaveRoom(null);
            UserManager.getInstance().logout(accountLockDialog.getActivity());
            ActivityStack.getInstance().currentActivity().startActivity(new Intent(ActivityStack.getInstance().currentActivity(), HybridRouter.getMainActivityClass()));
            ActivityStack.getInstance().finishAllExcept(HybridRouter.getMainActivityClass());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits outside the try, so the dialog is dismissed even when the exit steps failed; the
        // state-loss variant allows dismissing after the activity has saved its state.
        accountLockDialog.dismissAllowingStateLoss();
    }

    public void setData(String json) {
        try {
            // Gson maps the JSON onto AccountLockBean; malformed input is caught and logged
            // instead of reaching the caller.
            this.lockBean = AppGlobals.getInstance().getGson().fromJson(json, AccountLockBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        AccountLockBean accountLockBean = this.lockBean;
        // Without a bean, the three text views keep whatever the layout defines.
        if (accountLockBean != null) {
            this.accountlockTitle.setText(accountLockBean.getTitle());
            this.accountlockDes.setText(this.lockBean.getDesc());
            this.accountlockContnet.setText(this.lockBean.getContact());
        }
    }
}
