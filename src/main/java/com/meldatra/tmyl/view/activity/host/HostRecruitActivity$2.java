package com.meldatra.tmyl.view.activity.host;

import android.content.res.Resources;
import android.text.style.ClickableSpan;
import android.view.View;

import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.hybrid.HybridRouter;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Clickable span for the agreement link. It holds the activity so it can read the agreement
 * address from the most recently loaded response.
 */
class HostRecruitActivity$2 extends ClickableSpan {
  private static JoinPoint.StaticPart clickStaticPart = null;
  final HostRecruitActivity activity;

  HostRecruitActivity$2(HostRecruitActivity activity) {
    this.activity = activity;
  }

  static {
      // Describes this class's onClick so SingleClickAspect can look up its method and arguments.
      Factory factory = new Factory("HostRecruitActivity.java", HostRecruitActivity$2.class);
      clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view.activity.host.HostRecruitActivity$2", "android.view.View", "widget", "", "void"), 106);
   }

   @Override
   public void onClick(View view) {
      JoinPoint point;
      point = Factory.makeJP(clickStaticPart, this, this, view);
      handleSingleClick(this, view, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
   }

   // Applies the @SingleClick debounce before opening the agreement
   private static final void handleSingleClick(HostRecruitActivity$2 target, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint1) {
      boolean proceeded = false;
      try {
         Method method = ((MethodSignature) joinPoint1.getSignature()).getMethod();
         boolean annotated;
         if (method != null && method.isAnnotationPresent(SingleClick.class)) {
            annotated = true;
         } else {
            annotated = false;
         }

         // 500 ms is the default interval, replaced by the @SingleClick value when the method
         // carries that annotation.
         int interval = 500;
         if (annotated) {
            SingleClick singleClick = (SingleClick) method.getAnnotation(SingleClick.class);
            interval = singleClick.value();
         }

         // When a View is found among the arguments, ids listed in except or exceptIdName skip the
         // interval check. They still record the click time, so the next debounced click counts
         // from this one.
         View argView = aspect.findViewInMethodArgs(joinPoint1.getArgs());
         if (argView != null) {
            int viewId = argView.getId();
            if (annotated) {
               SingleClick singleClick = (SingleClick) method.getAnnotation(SingleClick.class);
               int[] exceptIds = singleClick.except();
               for (int exceptId : exceptIds) {
                  if (exceptId == viewId) {
                     SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                     proceeded = true;
                     openAgreement(target, view, joinPoint1);
                     return;
                  }
               }

               String[] exceptIdNames = singleClick.exceptIdName();
               Resources resources = argView.getResources();
               for (String exceptIdName : exceptIdNames) {
                  // Names are resolved as "id" resources in the app's package. getIdentifier
                  // returns 0 for an unknown name.
                  if (resources.getIdentifier(exceptIdName, "id", argView.getContext().getPackageName()) == viewId) {
                     SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                     proceeded = true;
                     openAgreement(target, view, joinPoint1);
                     return;
                  }
               }
            }

            // Inside the interval, the click is dropped and the last click time is left unchanged.
            if (aspect.canClick(interval)) {
               SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
               proceeded = true;
               openAgreement(target, view, joinPoint1);
               return;
            }
         }

         // Reached when no View argument is found. Only the interval check applies here.
         if (aspect.canClick(interval)) {
            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
            proceeded = true;
            openAgreement(target, view, joinPoint1);
         }
      } catch (Exception e) {
         if (proceeded) {
            throw e;
         }
         openAgreement(target, view, joinPoint1);
      }
   }

   private static final void openAgreement(HostRecruitActivity$2 target, View view, JoinPoint joinPoint) {
      // The agreement address comes from the response stored by showRecruitInfo.
      HybridRouter.openWebPage(target.activity.getActivity(), null, target.activity.recruitResponse.getHostAgreement(), true, false);
   }
}
