/*
 * Shows a centered, fixed-width dialog with a title, a body text and a close icon. Callers pass
 * both strings to setTitleAndDesc before the view is created. onCreateView inflates and binds the
 * layout, onViewCreated copies the strings into it, and onStart sizes the window. A tap on the
 * close icon goes through onViewClicked, which runs the SingleClickAspect advice inline to filter
 * repeated taps before handleClick dismisses the dialog.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.view.widget.BTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

public class RuleDescriptionDialog extends DialogFragment {
    /**
     * Body text held until onViewCreated writes it into desc2. Like title, it lives only in a
     * field and not in the fragment arguments, so a fragment rebuilt through the empty constructor
     * starts with both null.
     */
    private String desc;
    String title;


    @BindView(R.id.dialog_userinfo_title)
    BTextView dialogUserinfoTitle;
    @BindView(R.id.dialog_userinfo_close)
    ImageView dialogUserinfoClose;
    @BindView(R.id.desc)
    TextView desc2;
    private View contentView;

    protected Unbinder unbinder;


    public RuleDescriptionDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the title bar. It must run before content is set, because Android rejects window
        // features requested later.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = inflater.inflate(R.layout.dialog_rule_description, container);
        // Fills the @BindView fields; the Unbinder is kept so onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, contentView);

        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Width is fixed at 310 dp converted to pixels for this device, and height follows the
        // content.
        params.width = ScreenUtil.dpToPx(getActivity(),310f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If setTitleAndDesc was not called first, these get null and the views stay empty.
        desc2.setText(desc);
        dialogUserinfoTitle.setText(title);
    }

    @Override
    public void onDestroyView() {

        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroyView();
    }

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Builds the static description of onViewClicked(View) as a method-execution join point,
        // once when the class loads. The advice reads the Method and any SingleClick annotation
        // from it.
        Factory factory = new Factory("RuleDescriptionDialog.java", RuleDescriptionDialog.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.widget.dialog.RuleDescriptionDialog", "android.view.View", "view", "", "void"), 93);
    }

    private static final void onViewClicked_aroundBody1$advice(RuleDescriptionDialog dialog, View view, JoinPoint thisJoinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint) {
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
            boolean isAnnotationPresent = method != null && method.isAnnotationPresent(SingleClick.class);
            // default minimum interval between clicks
            int minTime = 500;
            if (isAnnotationPresent) {
                minTime = method.getAnnotation(SingleClick.class).value();
            }
            // The view to check comes from the join point's arguments. When none is found, only
            // the final interval check applies.
            View realArgs = singleClickAspect.findViewInMethodArgs(joinPoint.getArgs());
            if (realArgs != null) {
                int viewId = realArgs.getId();
                if (isAnnotationPresent) {
                    SingleClick singleClick = method.getAnnotation(SingleClick.class);
                    int[] includeIds = singleClick.except();
                    int i = 0;
                    int length = includeIds.length;
                    while (i < length) {
                        if (includeIds[i] == viewId) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            handleClick(dialog, view, joinPoint);
                            return;
                        }
                        i++;
                    }
                    String[] names = singleClick.exceptIdName();
                    Resources resources = realArgs.getResources();
                    int length2 = names.length;
                    int i2 = 0;
                    while (i2 < length2) {
                        // Names are resolved to ids in the app's own package at tap time.
                        if (resources.getIdentifier(names[i2], "id", realArgs.getContext().getPackageName()) == viewId) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            handleClick(dialog, view, joinPoint);
                            return;
                        }
                        i2++;
                    }
                }
                // Reached for a found view outside the except lists. canClick(minTime) decides
                // whether the tap is allowed.
                if (singleClickAspect.canClick(minTime)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    handleClick(dialog, view, joinPoint);
                    return;
                }
            }
            // Reached when no View argument was found, or when the check above refused the tap; in
            // that case the same check runs again.
            if (singleClickAspect.canClick(minTime)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                handleClick(dialog, view, joinPoint);
            }
        } catch (Exception e) {
            // An exception from handleClick itself is rethrown. One thrown during the checks still
            // lets the tap through, so a failing check never swallows a close.
            if (proceeded) {
                throw e;
            }
            handleClick(dialog, view, joinPoint);
        }
    }
    private static final void handleClick(RuleDescriptionDialog dialog, View view, JoinPoint joinPoint) {
        // Only the close icon is handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.dialog_userinfo_close:
                // Allowed even after the host has saved its state, where a plain dismiss would
                // throw.
                dialog.dismissAllowingStateLoss();
                return;
            default:
        }
    }


    @OnClick({R.id.dialog_userinfo_close})
    public void onViewClicked(View view) {
        // Packs this dialog and the tapped view into a join point so the advice can read the view
        // from its arguments.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        onViewClicked_aroundBody1$advice(this, view, joinPoint, aspectOf, (ProceedingJoinPoint) joinPoint);
    }

    public void setTitleAndDesc(String title,String desc) {
        // Only stores the values, which reach the views in onViewCreated. Calling this after the
        // view exists changes nothing on screen.
        this.desc = desc;
        this.title = title;
    }
}
