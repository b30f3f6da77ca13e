/*
 * Supplies the egg-smashing entry of the chat input's plugin panel, opening the egg dialog when
 * tapped. obtainDrawable and obtainTitle give the panel its icon and label. onClick packs its
 * arguments into a join point and passes it to onClickAround, which applies the SingleClick
 * throttle before calling showEggDialog. The join-point descriptor is created in the static
 * initializer, so it exists before the first click. The last-click stamp is written through a
 * static setter on SingleClickAspect, so it is shared with every other caller of that setter.
 */
package com.meldatra.tmyl.message.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.comm.ToastHelper;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

public class EggSmashingPlugin implements IPluginModule {
    /**
     * Static descriptor of onClick's execution, filled once by initJoinPoints and reused by every
     * click.
     */
    private static JoinPoint.StaticPart AJC$tjp_0 = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory ajc$tjp_0 = new Factory("EggSmashingPlugin.java", EggSmashingPlugin.class);
        // Names onClick, its declaring class, parameter types and names, and void return; the
        // signature lookup in onClickAround depends on these, so they must follow any change to
        // onClick.
        AJC$tjp_0 = ajc$tjp_0.makeSJP("method-execution", ajc$tjp_0.makeMethodSig("1", "onClick", "com.meldatra.tmyl.message.plugin.EggSmashingPlugin", "androidx.fragment.app.Fragment:io.rong.imkit.conversation.extension.RongExtension:int", "currentFragment:extension:index", "", "void"), 35);
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        // Icon is looked up from the given context's resources on each call.
        return ContextCompat.getDrawable(context, R.drawable.ic_ad_egg);
    }

    @Override
    public String obtainTitle(Context context) {
        // Label shown on the panel, meaning "egg smashing".
        return "砸蛋";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension, int index) {
        // Index is boxed so all three arguments fit the join point's Object array; the same join
        // point serves both advice parameters, the second cast to ProceedingJoinPoint.
        JoinPoint joinPoint = Factory.makeJP(AJC$tjp_0, this, this, new Object[]{fragment, rongExtension, Conversions.intObject(index)});
        onClickAround(this, fragment, rongExtension, index, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * No activity is started for a result here, so incoming results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    // Woven SingleClick advice: runs the click if the view id is exempt or the throttle interval has passed.
    private static final void onClickAround(EggSmashingPlugin eggSmashingPlugin, Fragment fragment, RongExtension rongExtension, int index, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceeding) {
        // Marks whether showEggDialog has been called, so the catch block knows whether the
        // failure came from the dialog or from the checks.
        boolean proceeded = false;
        try {
            MethodSignature signature = (MethodSignature) proceeding.getSignature();
            Method method = signature.getMethod();
            // A null Method means no annotation: the interval keeps its default of 500 and no id
            // is exempt.
            boolean isAnnotationPresent = method != null ? method.isAnnotationPresent(SingleClick.class) : false;
            int mValue = 500;
            if (isAnnotationPresent) {
                mValue = method.getAnnotation(SingleClick.class).value();
            }
            // The exemption lists and first interval check are only reached when some argument is
            // found to be a View.
            View findViewInMethodArgs = singleClickAspect.findViewInMethodArgs(proceeding.getArgs());
            View view = findViewInMethodArgs;
            if (findViewInMethodArgs != null) {
                int id = view.getId();
                if (isAnnotationPresent) {
                    SingleClick singleClick = method.getAnnotation(SingleClick.class);
                    // A view id named in except skips canClick entirely; the stamp is refreshed
                    // and the dialog opens at once.
                    for (int exceptId : singleClick.except()) {
                        if (exceptId == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            showEggDialog(eggSmashingPlugin, fragment, rongExtension, index, proceeding);
                            return;
                        }
                    }
                    for (String identifier : singleClick.exceptIdName()) {
                        // Names in exceptIdName are mapped to ids in the app package when clicked;
                        // a missing resource gives 0 from getIdentifier and matches only a view
                        // with id 0.
                        if (view.getResources().getIdentifier(identifier, "id", view.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            showEggDialog(eggSmashingPlugin, fragment, rongExtension, index, proceeding);
                            return;
                        }
                    }
                }
                // Writing the stamp before opening the dialog makes a quick second tap measure its
                // interval from this click.
                if (singleClickAspect.canClick(mValue)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    showEggDialog(eggSmashingPlugin, fragment, rongExtension, index, proceeding);
                    return;
                }
            }
            // Covers both the no-View case and a non-exempt View that failed the check above;
            // canClick runs again with the same interval.
            if (singleClickAspect.canClick(mValue)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                showEggDialog(eggSmashingPlugin, fragment, rongExtension, index, proceeding);
            }
        } catch (Exception e) {
            // Failures raised by showEggDialog are rethrown; failures before it, such as in
            // reflection or resource lookup, are swallowed and the dialog still opens without a
            // new stamp.
            if (proceeded) {
                throw e;
            }
            showEggDialog(eggSmashingPlugin, fragment, rongExtension, index, proceeding);
        }
    }

    private static final void showEggDialog(EggSmashingPlugin eggSmashingPlugin, Fragment fragment, RongExtension rongExtension, int index, JoinPoint joinPoint) {
        // Hosted in the fragment's child fragment manager, so the dialog belongs to the chat
        // fragment; the second argument is passed as null.
        ToastHelper.getDialogHelper().showEggDialog(fragment.getChildFragmentManager(), null);
    }
}
