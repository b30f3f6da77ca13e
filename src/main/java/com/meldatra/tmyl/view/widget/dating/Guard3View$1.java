package com.meldatra.tmyl.view.widget.dating;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.comm.lib.app.ActivityStack;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.ToastHelper;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener with the single-click throttling advice woven in by hand around openUserDialog.
 */
class Guard3View$1 implements View.OnClickListener {
  private static JoinPoint.StaticPart factory = null;
  final Guard3View outer;

  static {
    initPointcut();
  }

  private static void initPointcut() {
    // Line number 55 and the signature strings must match the woven method for the join point to
    // resolve.
    Factory builder = new Factory("Guard3View.java", Guard3View$1.class);
    factory = builder
        .makeSJP("method-execution", builder.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view.widget.dating.Guard3View$1", "android.view.View", "view", "", "void"), 55);
  }

  @Override
  public void onClick(View view) {
    JoinPoint joinPoint = Factory.makeJP(factory, this, this, view);
    handleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
  }

  /**
   * Inlined SingleClickAspect advice: drops repeated clicks within the interval
   * unless the clicked view is excluded by the annotation.
   */
  private static final void handleClick(Guard3View$1 thiz, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint pjp) {
    int interval;
    boolean proceeded = false;
    try {
      Method method = ((MethodSignature)pjp.getSignature()).getMethod();
      boolean hasAnnotation = method != null && method.isAnnotationPresent(SingleClick.class);

      // Default throttle interval of 500 ms when onClick carries no SingleClick annotation.
      interval = 500;
      if (hasAnnotation) {
        interval = method.getAnnotation(SingleClick.class).value();
      }
      // Excluded ids are only checked when a View is found among the click arguments; otherwise
      // only the interval applies.
      View target = aspect.findViewInMethodArgs(pjp.getArgs());
      if(target != null){
        int viewId = target.getId();
        if (hasAnnotation) {
          SingleClick singleClick = method.getAnnotation(SingleClick.class);
          int viewId2;
          for (int excludeViewId : singleClick.except()) {
            viewId2 = excludeViewId;
            if (viewId2 == viewId) {
              // Excluded views bypass the throttle but still reset the last click time, so a
              // following normal click within the interval is dropped.
              SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
              proceeded = true;
              openUserDialog(thiz, view, pjp);
              return;
            }
          }
          for (String excludeViewName : singleClick.exceptIdName()) {
            Resources resources = target.getResources();
            // getIdentifier returns 0 for an unknown name, which matches only a view whose id is
            // also 0.
            viewId2 = resources.getIdentifier(excludeViewName, "id", target.getContext().getPackageName());
            if (viewId2 == viewId) {
              SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
              proceeded = true;
              openUserDialog(thiz, view, pjp);
              return;
            }
          }
        }
        if (aspect.canClick(interval)) {
          SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
          proceeded = true;
          openUserDialog(thiz, view, pjp);
          return;
        }
      }
      // Reached when no view was found or the throttle rejected it; a rejected click is checked
      // again here.
      if (aspect.canClick(interval)) {
        SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
        proceeded = true;
        openUserDialog(thiz, view, pjp);
      }
    } catch (Exception e) {
      // Any failure in the throttle logic still opens the dialog rather than swallowing the click.
      if (proceeded) {
        throw e;
      }
      openUserDialog(thiz, view, pjp);
    }
  }

  Guard3View$1(Guard3View this$0) {
    this.outer = this$0;
  }

  private static final void openUserDialog(Guard3View$1 thiz, View view, JoinPoint joinPoint) {
    // No dialog until showGuards has stored a non-empty userId.
    if(!TextUtils.isEmpty(thiz.outer.userId)){
      Activity currentActivity = ActivityStack.getInstance().currentActivity();
      // The dialog needs a support FragmentManager, so other activity types ignore the click.
      if (currentActivity instanceof FragmentActivity) {
        ToastHelper.getDialogHelper().showRoseRankDialog(((FragmentActivity)currentActivity).getSupportFragmentManager(), thiz.outer.userId ,thiz.outer.nickName , RoomManager.getInstance().getRoomInfo().getId());
      }
    }
  }
}
