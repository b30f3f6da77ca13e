/*
 * Shows a bottom-anchored welcome dialog that greets the signed-in user by nickname and offers a
 * confirm button to start matching. Size and placement come from the BaseDialog hooks: nearly full
 * screen width, wrapped height, bottom center. The confirm label is built with SpanUtils from a
 * bold fixed part and an optional smaller tip set beforehand through setMatchTip. Clicks on close
 * or confirm pass through the same SingleClickAspect throttle as the bind dialog. Confirm opens
 * MatchGameActivity, and either click dismisses the dialog.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.utils.SpanUtils;
import com.meldatra.tmyl.view.activity.dating.MatchGameActivity;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

import top.androidman.SuperButton;

public class HomeOneKeyMatchDialog extends BaseDialog {
    @BindView(R.id.home_okm_close)
    ImageView homeOkmClose;
    @BindView(R.id.home_okm_title)
    TextView homeOkmTitle;
    @BindView(R.id.home_okm_content)
    TextView homeOkmContent;
    @BindView(R.id.home_okm_confirm)
    SuperButton homeOkmConfirm;

    /**
     * Read only in onViewCreated, so set it before the dialog's view is created; null or empty
     * leaves the label without a tip.
     */
    private String matchTip;

    @Override
    protected int getDialogWidth() {
        // Screen width less a 32 dp margin, which the horizontal centering splits across both
        // sides. For example, a 1080 px screen where 32 dp converts to 96 px gives 984 px.
        return ScreenUtil.getScreenWidth(getActivity()) - ScreenUtil.dp2px(getActivity(), 32.0F);
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_homeonekeymatch;
    }

    public void setMatchTip(String matchTip) {
        this.matchTip = matchTip;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs a loaded user, since getUserInfo() is dereferenced at once for the nickname.
        homeOkmTitle.setText(UserManager.getInstance().getUserInfo().getNickname() + "，欢迎回来");

        //开始匹配
        SpanUtils spanUtils = SpanUtils.with(homeOkmConfirm.getTextView()).append("开始匹配")
                .setBold()
                .setFontSize(16, true);
        // The tip follows a space at size 9, against 16 for the bold fixed text; create() then
        // applies the spans to the button's TextView.
        if (!TextUtils.isEmpty(matchTip)) {
            spanUtils.append(" " + matchTip)
                    .setFontSize(9, true);
        }
        spanUtils.create();
    }

    static {
        initJoinPointFactory();
    }

    /**
     * Static part for onClick, built once and turned into a JoinPoint on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static void initJoinPointFactory() {
        Factory factory = new Factory("HomeOneKeyMatchDialog.java", HomeOneKeyMatchDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view.widget.dialog.HomeOneKeyMatchDialog", "android.view.View", "view", "", "void"), 91);
    }

    /**
     * Each click becomes a JoinPoint holding this dialog and the clicked view, then goes through
     * checkSingleClick.
     */
    @OnClick({R.id.home_okm_close, R.id.home_okm_confirm})
    public void onClick(View view) {
        JoinPoint ajc$tjp_0 = Factory.makeJP(HomeOneKeyMatchDialog.ajc$tjp_0, this, this, view);
        checkSingleClick(this, view, ajc$tjp_0, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) ajc$tjp_0);
    }

    /**
     * Only confirm has an action of its own, opening MatchGameActivity with the dialog's context;
     * close falls to default. Every dispatched click ends in dismissAllowingStateLoss, so close
     * needs no case of its own.
     */
    private static final void dispatchClick(HomeOneKeyMatchDialog me, View v, JoinPoint ajc$tjp_0) {
        switch (v.getId()) {
            case R.id.home_okm_confirm:
                MatchGameActivity.start(me.getContext(), true);
                break;
            default:
                break;
        }
        me.dismissAllowingStateLoss();
    }

    /**
     * Same throttle as the bind dialog: excepted views always dispatch, and other clicks need
     * canClick to pass with a 500 ms default. An exception in the checks still dispatches the
     * click; one thrown by the click itself is thrown on.
     */
    private static final void checkSingleClick(HomeOneKeyMatchDialog aHomeOneKeyMatchDialog, View view, JoinPoint ajc$tjp_0, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint) {
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
            int viewId;
            // onClick has no SingleClick annotation, so minDuration stays 500 and both except
            // lists are skipped.
            boolean isAnnotationPresent = (method == null || !method.isAnnotationPresent(SingleClick.class)) ? false : true;
            int minDuration = 500;
            if (isAnnotationPresent) {
                minDuration = method.getAnnotation(SingleClick.class).value();
            }
            // With no View in the arguments, only the final canClick check applies.
            View target = singleClickAspect.findViewInMethodArgs(joinPoint.getArgs());
            if (target != null) {
                viewId = target.getId();
                if (isAnnotationPresent) {
                    SingleClick singleClick = method.getAnnotation(SingleClick.class);
                    for (int exceptId : singleClick.except()) {
                        if (exceptId == viewId) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            dispatchClick(aHomeOneKeyMatchDialog, view, joinPoint);
                            return;
                        }
                    }
                    for (String e : singleClick.exceptIdName()) {
                        // An unresolved name gives 0 from getIdentifier and so matches no view
                        // with a real id.
                        if (target.getResources().getIdentifier(e, "id", target.getContext().getPackageName()) == viewId) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            dispatchClick(aHomeOneKeyMatchDialog, view, joinPoint);
                            return;
                        }
                    }
                }
                if (singleClickAspect.canClick(minDuration)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    dispatchClick(aHomeOneKeyMatchDialog, view, joinPoint);
                    return;
                }
            }
            // Reached with no View, or after the canClick above refused; canClick is asked once
            // more.
            if (singleClickAspect.canClick(minDuration)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                dispatchClick(aHomeOneKeyMatchDialog, view, joinPoint);
            }
        } catch (Exception e2) {
            // Keeps a click from being dispatched twice when the exception came from dispatchClick
            // itself.
            if (proceeded) {
                throw e2;
            }
            dispatchClick(aHomeOneKeyMatchDialog, view, joinPoint);
        }
    }
}
