/*
 * Shows a two-button confirmation dialog whose second line of text depends on a type flag passed
 * to the constructor. The constructor inflates the layout, binds the views through ButterKnife and
 * picks that text. A tap on either button enters onViewClicked, which packs the call into a join
 * point and hands it to checkSingleClick. checkSingleClick throttles repeat taps using the
 * last-click time kept in SingleClickAspect, then calls handleClick. handleClick dismisses the
 * dialog and, for OK only, calls the listener given to setClickListener.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class VideoRingerVipDialog extends Dialog {

    /**
     * Static description of the onViewClicked execution, shared by every instance; it stays null
     * until the static block below has run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnOk)
    Button btnOk;
    /**
     * Optional callback for OK; if it is never set, OK only closes the dialog.
     */
    private OnConfirmListener clickListener;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_container_content)
    LinearLayout llContainerContent;
    @BindView(R.id.txtFirstDesc)
    TextView txtFirstDesc;
    @BindView(R.id.txtSecondDesc)
    TextView txtSecondDesc;
    @BindView(R.id.txtThridDesc)
    TextView txtThridDesc;

    static {
        // Runs once at class load, so the join point description exists before any dialog can
        // receive a click.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("VideoRingerVipDialog.java", VideoRingerVipDialog.class);
        // The signature recorded here is what checkSingleClick later resolves with
        // MethodSignature.getMethod() to look for @SingleClick; onViewClicked carries only
        // @OnClick, so that lookup finds nothing and the 500 ms default applies.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.widget.dialog.VideoRingerVipDialog", "android.view.View", "view", "", "void"), 79);
    }

    /**
     * Both buttons land here, called by the generated binding's click listeners rather than
     * directly by the views.
     */
    @OnClick({R.id.btnCancel, R.id.btnOk})
    public void onViewClicked(View view) {
        // The view is the only argument, so getArgs() later yields a one-element array holding the
        // clicked view.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        checkSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Click throttling from SingleClickAspect: excepted ids always pass, others only after the interval
    private static final void checkSingleClick(VideoRingerVipDialog videoRingerVipDialog, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Tells the catch block whether handleClick had already started, which decides between
        // rethrowing and running the click anyway.
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            boolean isAnnotationPresent = method != null && method.isAnnotationPresent(SingleClick.class);
            // Default interval handed to canClick when the method has no @SingleClick annotation.
            int value = 500;
            if (isAnnotationPresent) {
                value = method.getAnnotation(SingleClick.class).value();
            }
            // Here the arguments are just the clicked view, so this normally returns it; if it
            // returns null, only the plain interval check at the end applies.
            View findViewInMethodArgs = singleClickAspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (findViewInMethodArgs != null) {
                int id = findViewInMethodArgs.getId();
                if (isAnnotationPresent) {
                    SingleClick singleClick = method.getAnnotation(SingleClick.class);
                    // Ids listed in except skip the interval check entirely; for example, if
                    // except held btnCancel's id, every Cancel tap would go through at once.
                    int[] except = singleClick.except();
                    int length = except.length;
                    int i = 0;
                    while (i < length) {
                        if (except[i] != id) {
                            i++;
                        } else {
                            // The shared last-click time is refreshed even on a bypass, so the
                            // next throttled tap is measured from this one.
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            handleClick(videoRingerVipDialog, view, proceedingJoinPoint);
                            return;
                        }
                    }
                    // Same bypass, but by resource name: each name is resolved to an id in the
                    // app's own package and compared with the clicked view's id.
                    String[] exceptIdName = singleClick.exceptIdName();
                    Resources resources = findViewInMethodArgs.getResources();
                    int length2 = exceptIdName.length;
                    int i2 = 0;
                    while (i2 < length2) {
                        if (resources.getIdentifier(exceptIdName[i2], "id", findViewInMethodArgs.getContext().getPackageName()) != id) {
                            i2++;
                        } else {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            handleClick(videoRingerVipDialog, view, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                // A throttled view runs only when canClick accepts the interval; if it refuses,
                // control falls through to the second check below.
                if (singleClickAspect.canClick(value)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    handleClick(videoRingerVipDialog, view, proceedingJoinPoint);
                    return;
                }
            }
            // Reached when no view argument was found or the first check refused.
            if (singleClickAspect.canClick(value)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                handleClick(videoRingerVipDialog, view, proceedingJoinPoint);
            }
        } catch (Exception e) {
            // An exception raised after handleClick started is passed on to the caller; one raised
            // earlier, while reading the annotation or resources, is swallowed and the click runs
            // unthrottled.
            if (proceeded) {
                throw e;
            }
            handleClick(videoRingerVipDialog, view, proceedingJoinPoint);
        }
    }

    public void setClickListener(OnConfirmListener onConfirmListener) {
        this.clickListener = onConfirmListener;
    }

    /**
     * themeResId goes straight to Dialog; vipType only selects the text, so vipType 0 shows
     * ringer_vip_content and 1 or any other value shows videoringer_vip_content.
     */
    public VideoRingerVipDialog(Context context, int themeResId, int vipType) {
        super(context, themeResId);
        initContent(vipType);
    }

    private void initContent(int vipType) {
        // Inflated without a parent view and then installed as the dialog's whole content.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_videoringer_vip, null);
        setContentView(contentView);
        // Binding has to come after inflation and before txtSecondDesc is used; in the other order
        // that field is still null when setText is called.
        ButterKnife.bind(this, contentView);
        if (vipType == 0) {
            this.txtSecondDesc.setText(getContext().getString(R.string.ringer_vip_content));
        } else {
            this.txtSecondDesc.setText(getContext().getString(R.string.videoringer_vip_content));
        }
    }

    /**
     * Any id other than the two buttons falls through both branches and leaves the dialog open.
     */
    private static final void handleClick(VideoRingerVipDialog videoRingerVipDialog, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id != R.id.btnCancel) {
            if (id == R.id.btnOk) {
                // The dialog is dismissed before the listener runs, so the listener acts with the
                // dialog already closed.
                videoRingerVipDialog.dismiss();
                OnConfirmListener onConfirmListener = videoRingerVipDialog.clickListener;
                if (onConfirmListener != null) {
                    onConfirmListener.onClick();
                }
            }
        } else {
            videoRingerVipDialog.dismiss();
        }
    }

    public interface OnConfirmListener {
        void onClick();
    }
}
