/*
 * Shows up to three circular avatars from a ranked user list, and opens a rank dialog for a stored
 * user when the layout is tapped. showGuards hides the whole view for a null or empty list.
 * Otherwise it stores the user id and nickname that the click path reads later, and fills one to
 * three avatar slots. The click listener runs an inlined copy of a click-throttling aspect. It
 * builds a join point for onClick, then lets the click through to openUserDialog only when the
 * aspect's interval allows it or the clicked view's id is listed as excepted.
 */
package com.meldatra.tmyl.view.widget.dating;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.lib.app.ActivityStack;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.other.MicRankUser;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Method;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class Guard3View extends RelativeLayout {
  @BindView(R.id.item_videoguard_index2)
  CircleImageView itemVideoguardIndex2;
  @BindView(R.id.item_videoguard_index3)
  CircleImageView itemVideoguardIndex3;
  @BindView(R.id.item_videoguard_index1)
  CircleImageView itemVideoguardIndex1;


  /**
   * These are set only by a call to showGuards with a non-empty list, and openUserDialog does
   * nothing while userId is empty, so taps before the first such call open no dialog.
   */
  String userId;
  String nickName;

  public Guard3View(Context context , AttributeSet attrs) {
    super(context , attrs);
    initView(context , attrs);
  }

  private void initView(Context context , AttributeSet attrs) {
    View view = LayoutInflater.from(context).inflate(R.layout.view_guard3 , this);
    ButterKnife.bind(this , view);
    // The listener sits on the whole layout rather than on single avatars, so a tap anywhere
    // inside it takes the same path.
    setOnClickListener(new GuardClick(this));
  }

  public void showGuards(String userId , String nickName , List<MicRankUser> micRankUsers) {
    // This return leaves userId and nickName as they were, so values from an earlier non-empty
    // list stay in place while the view is hidden.
    if (micRankUsers == null || micRankUsers.size() == 0) {
      setVisibility(GONE);
      return;
    } else {
      this.userId = userId;
      this.nickName = nickName;
    }
    // Sizes one and two show that many avatars; a list of three or more shows the first three.
    if (micRankUsers.size() == 1) {
      setVisibility(VISIBLE);
      itemVideoguardIndex1.setVisibility(VISIBLE);
      itemVideoguardIndex2.setVisibility(GONE);
      itemVideoguardIndex3.setVisibility(GONE);
      ImageLoader.load(micRankUsers.get(0).getAvatar() ,itemVideoguardIndex1);
    }else if (micRankUsers.size() == 2) {
      setVisibility(VISIBLE);
      itemVideoguardIndex1.setVisibility(VISIBLE);
      itemVideoguardIndex2.setVisibility(VISIBLE);
      itemVideoguardIndex3.setVisibility(GONE);
      ImageLoader.load(micRankUsers.get(0).getAvatar() ,itemVideoguardIndex1);
      ImageLoader.load(micRankUsers.get(1).getAvatar() ,itemVideoguardIndex2);
    }else if (micRankUsers.size() >= 3) {
      setVisibility(VISIBLE);
      itemVideoguardIndex1.setVisibility(VISIBLE);
      itemVideoguardIndex2.setVisibility(VISIBLE);
      itemVideoguardIndex3.setVisibility(VISIBLE);
      ImageLoader.load(micRankUsers.get(0).getAvatar() ,itemVideoguardIndex1);
      ImageLoader.load(micRankUsers.get(1).getAvatar() ,itemVideoguardIndex2);
      ImageLoader.load(micRankUsers.get(2).getAvatar() ,itemVideoguardIndex3);
    }
  }

  static class GuardClick implements View.OnClickListener {
    /**
     * Built once by the static initializer and shared by every listener instance; it describes the
     * onClick signature that handleClick reads back through the join point.
     */
    private static JoinPoint.StaticPart factory = null;
    final Guard3View outer;

    static {
      initPointcut();
    }

    private static void initPointcut() {
      Factory builder = new Factory("Guard3View.java", GuardClick.class);
      // The method signature recorded here lets handleClick look up onClick by reflection and
      // check it for SingleClick. The onClick shown carries no such annotation, so the default
      // interval and no exceptions apply to it.
      factory = builder
          .makeSJP("method-execution", builder.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view.widget.dating.Guard3View$GuardClick", "android.view.View", "view", "", "void"), 55);
    }

    @Override
    public void onClick(View view) {
      // The clicked view is passed as the join point's only argument, which is where
      // findViewInMethodArgs looks for it.
      JoinPoint joinPoint = Factory.makeJP(factory, this, this, view);
      handleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    /**
     * Inlined SingleClickAspect advice: drops repeated clicks within the interval
     * unless the clicked view is excluded by the annotation.
     */
    private static final void handleClick(GuardClick thiz, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint pjp) {
      int interval;
      // Records whether openUserDialog has already run, so the catch block rethrows a later
      // failure instead of opening the dialog a second time.
      boolean proceeded = false;
      try {
        Method method = ((MethodSignature)pjp.getSignature()).getMethod();
        boolean hasAnnotation = method != null && method.isAnnotationPresent(SingleClick.class);

        // Without the annotation the interval stays at 500 ms; with it, the annotation's value
        // replaces that default.
        interval = 500;
        if (hasAnnotation) {
          interval = method.getAnnotation(SingleClick.class).value();
        }
        // If no View is found among the arguments, the id checks are skipped and only the final
        // canClick check below decides.
        View target = aspect.findViewInMethodArgs(pjp.getArgs());
        if(target != null){
          int viewId = target.getId();
          if (hasAnnotation) {
            SingleClick singleClick = method.getAnnotation(SingleClick.class);
            int viewId2;
            // A matching excepted id bypasses the interval. It still stamps the last-click time,
            // so a throttled click right after it is measured from this one.
            for (int excludeViewId : singleClick.except()) {
              viewId2 = excludeViewId;
              if (viewId2 == viewId) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                openUserDialog(thiz, view, pjp);
                return;
              }
            }
            for (String excludeViewName : singleClick.exceptIdName()) {
              Resources resources = target.getResources();
              // Excepted names are resolved to ids at click time against the view's own package; a
              // name that does not resolve gives 0.
              viewId2 = resources.getIdentifier(excludeViewName, "id", target.getContext().getPackageName());
              if (viewId2 == viewId) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                openUserDialog(thiz, view, pjp);
                return;
              }
            }
          }
          // If canClick declines here, control does not return. It falls through and asks canClick
          // again below with the same interval.
          if (aspect.canClick(interval)) {
            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
            proceeded = true;
            openUserDialog(thiz, view, pjp);
            return;
          }
        }
        // Reached when no view argument was found, or when the check above declined.
        if (aspect.canClick(interval)) {
          SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
          proceeded = true;
          openUserDialog(thiz, view, pjp);
        }
      } catch (Exception e) {
        // A failure before the dialog opened still lets the click through, so an error in the
        // throttling checks does not swallow the tap. A failure after that is rethrown.
        if (proceeded) {
          throw e;
        }
        openUserDialog(thiz, view, pjp);
      }
    }

    GuardClick(Guard3View this$0) {
      this.outer = this$0;
    }

    private static final void openUserDialog(GuardClick thiz, View view, JoinPoint joinPoint) {
      // With an empty userId the click does nothing.
      if(!TextUtils.isEmpty(thiz.outer.userId)){
        Activity currentActivity = ActivityStack.getInstance().currentActivity();
        // The dialog needs a support FragmentManager, so it opens only when the top activity is a
        // FragmentActivity; otherwise the click does nothing.
        if (currentActivity instanceof FragmentActivity) {
          // The current room's id comes from RoomManager at click time, not from anything stored
          // when showGuards ran.
          ToastHelper.getDialogHelper().showRoseRankDialog(((FragmentActivity)currentActivity).getSupportFragmentManager(), thiz.outer.userId ,thiz.outer.nickName , RoomManager.getInstance().getRoomInfo().getId());
        }
      }
    }
  }
}
