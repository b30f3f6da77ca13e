/*
 * Shows a room invitation popup built from a RoomInvitePopupMessage, using one of four layouts
 * picked from the current activity, whether the invite is an application, and whether a guest is
 * present. setInvitePopupMessage has to be called before the view is created, because
 * onViewCreated dismisses the dialog at once when no message is set. onViewCreated sets
 * inviteStyle and duration, fills the matching layout, and starts a countdown that closes the
 * popup when time runs out. getGravity and adjustWindow also read inviteStyle. Each of the eight
 * cancel/accept taps passes a repeat-click guard, records an event, may join the invited room, and
 * then dismisses.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.app.ActivityStack;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.emums.DateInviteType;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.other.RmUser;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.message.content.RoomInvitePopupMessage;
import com.meldatra.tmyl.remote.EventTracker;
import com.meldatra.tmyl.view.activity.base.RoomActivityBase;
import com.meldatra.tmyl.view.activity.message.ConversationActivity;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

public class RoomInviteNormalDialog extends BaseDialog {

   /**
    * Source of every name, avatar, room id and duration shown here. Callers must set it through
    * setInvitePopupMessage before the view exists.
    */
   private RoomInvitePopupMessage invitePopupMessage;

   @BindView(R.id.roominvite_normal_style1)
   RoundKornerLinearLayout roominviteNormalStyle1;
   @BindView(R.id.roominvite_normal_style1_female_img)
   ImageView roominviteNormalStyle1FemaleImg;
   @BindView(R.id.roominvite_normal_style1_female_name)
   TextView roominviteNormalStyle1FemaleName;
   @BindView(R.id.roominvite_normal_style1_female_info)
   TextView roominviteNormalStyle1FemaleInfo;
   @BindView(R.id.roominvite_normal_style1_cancle)
   TextView roominviteNormalStyle1Cancle;
   @BindView(R.id.roominvite_normal_style1_accept)
   TextView roominviteNormalStyle1Accept;
   @BindView(R.id.roominvite_normal_style1_anchor_head)
   ImageView roominviteNormalStyle1AnchorHead;
   @BindView(R.id.roominvite_normal_style1_anchor_name)
   TextView roominviteNormalStyle1AnchorName;
   @BindView(R.id.roominvite_normal_style1_anchor_des)
   TextView roominviteNormalStyle1AnchorDes;

   @BindView(R.id.roominvite_normal_style2)
   FrameLayout roominviteNormalStyle2;
   @BindView(R.id.roominvite_normal_style2_cancle)
   TextView roominviteNormalStyle2Cancle;
   @BindView(R.id.roominvite_normal_style2_accept)
   TextView roominviteNormalStyle2Accept;
   @BindView(R.id.roominvite_normal_style2_anchor_head)
   ImageView roominviteNormalStyle2AnchorHead;
   @BindView(R.id.roominvite_normal_style2_anchor_name)
   TextView roominviteNormalStyle2AnchorName;
   @BindView(R.id.roominvite_normal_style2_anchor_info)
   TextView roominviteNormalStyle2AnchorInfo;
   @BindView(R.id.roominvite_normal_style2_des)
   TextView roominviteNormalStyle2Des;

   @BindView(R.id.roominvite_normal_style3)
   RoundKornerRelativeLayout roominviteNormalStyle3;
   @BindView(R.id.roominvite_normal_style3_cancel)
   TextView roominviteNormalStyle3Cancel;
   @BindView(R.id.roominvite_normal_style3_accept)
   TextView roominviteNormalStyle3Accept;
   @BindView(R.id.roominvite_normal_style3_anchor_head)
   ImageView roominviteNormalStyle3AnchorHead;
   @BindView(R.id.roominvite_normal_style3_anchor_name)
   TextView roominviteNormalStyle3AnchorName;

   @BindView(R.id.roominvite_normal_style4)
   FrameLayout roominviteNormalStyle4;
   @BindView(R.id.roominvite_normal_style4_cancle)
   TextView roominviteNormalStyle4Cancle;
   @BindView(R.id.roominvite_normal_style4_accept)
   TextView roominviteNormalStyle4Accept;
   @BindView(R.id.roominvite_normal_style4_anchor_head)
   ImageView roominviteNormalStyle4AnchorHead;
   @BindView(R.id.roominvite_normal_style4_anchor_leavel)
   TextView roominviteNormalStyle4AnchorLeavel;
   @BindView(R.id.roominvite_normal_style4_des)
   TextView roominviteNormalStyle4Des;

   /**
    * Created only when duration is positive, so it stays null for an invite with no time limit.
    */
   private CountDownTimer countDownTimer;
   private int duration;//单位 秒；


   @Override
   protected int getLayoutId() {
      return R.layout.dialog_roominvite_normal;
   }

   /**
    * Static join-point descriptor for onViewClicked. ajc$preClinit fills it once in the static
    * initializer, and every click reuses it to build its JoinPoint.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;

   /**
    * A single handler for all four layouts. Only one layout is visible at a time, so only its pair
    * of buttons can actually be tapped.
    */
   @OnClick({
         R.id.roominvite_normal_style1_cancle, R.id.roominvite_normal_style1_accept,
         R.id.roominvite_normal_style2_cancle, R.id.roominvite_normal_style2_accept,
         R.id.roominvite_normal_style3_cancel, R.id.roominvite_normal_style3_accept,
         R.id.roominvite_normal_style4_cancle, R.id.roominvite_normal_style4_accept})
   public void onViewClicked(View view) {
      /**M: AOP:点击事件切片 */
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      // Sends the click through the SingleClickAspect guard instead of calling the handler
      // directly. A tap that falls inside the blocked interval is dropped silently.
      onViewClicked_aroundBody1$advice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
      /** M: AOP:点击事件切片 */
   }

   // 防重复点击：排除的 id 或间隔已到时才执行点击处理
   private static final void onViewClicked_aroundBody1$advice(RoomInviteNormalDialog dialog, View view, JoinPoint joinPoint,
         SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      // Records whether the real handler has already started. The catch block uses it to tell a
      // failure inside the guard from a failure inside the handler.
      boolean proceeded = false;
      try {
         Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
         boolean hasAnnotation = method != null && method.isAnnotationPresent(SingleClick.class);
         // Minimum gap between accepted clicks, in milliseconds. It is 500 unless the method
         // carries SingleClick, in which case the annotation's value replaces it.
         int defaultSpace = 500;
         if (hasAnnotation) {
            defaultSpace = method.getAnnotation(SingleClick.class).value();
         }
         // The guard works on the View found among the join point's arguments. If none is found,
         // only the plain interval check further down applies.
         View clickedView = aspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
         if (clickedView != null) {
            int id = clickedView.getId();
            if (hasAnnotation) {
               SingleClick click = method.getAnnotation(SingleClick.class);
               int[] exceptIds = click.except();
               // Ids listed in except skip the interval check completely. They still refresh the
               // last-click time, so the next ordinary click is measured from this one.
               for (int exceptId : exceptIds) {
                  if (exceptId == id) {
                     SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                     proceeded = true;
                     onViewClicked_aroundBody0(dialog, view, proceedingJoinPoint);
                     return;
                  }
               }
               // Works like the numeric exceptions, but each listed name is resolved to an id in
               // the app package before it is compared. A name that does not resolve gives 0 and
               // will not match a real view id.
               String[] exceptIdNames = click.exceptIdName();
               Resources resources = clickedView.getResources();
               for (String exceptIdName : exceptIdNames) {
                  if (resources.getIdentifier(exceptIdName, "id", clickedView.getContext().getPackageName()) == id) {
                     SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                     proceeded = true;
                     onViewClicked_aroundBody0(dialog, view, proceedingJoinPoint);
                     return;
                  }
               }
            }
            // Example: with a 500 ms gap, a second tap 300 ms after the first is refused here,
            // while one 600 ms later goes through and resets the timestamp.
            if (aspect.canClick(defaultSpace)) {
               SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
               proceeded = true;
               onViewClicked_aroundBody0(dialog, view, proceedingJoinPoint);
               return;
            }
         }
         // Reached only when no View argument was found. The same interval rule then applies
         // without any exception lists.
         if (aspect.canClick(defaultSpace)) {
            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
            proceeded = true;
            onViewClicked_aroundBody0(dialog, view, proceedingJoinPoint);
         }
      } catch (Exception e) {
         // If the handler itself threw, the exception is passed on. If the guard's own checks
         // threw first, the click is handled anyway, so a fault in the guard never swallows a tap.
         if (proceeded) {
            throw e;
         }
         onViewClicked_aroundBody0(dialog, view, proceedingJoinPoint);
      }
   }

   /**
    * Every path except the on-mic early return reaches the single dismiss at the end. A tap
    * therefore always closes the popup, whether it was cancel or accept.
    */
   private static final void onViewClicked_aroundBody0(RoomInviteNormalDialog dialog, View view, JoinPoint joinPoint) {
      switch (view.getId()) {
         case R.id.roominvite_normal_style1_cancle:
         case R.id.roominvite_normal_style2_cancle:
         case R.id.roominvite_normal_style3_cancel:
         case R.id.roominvite_normal_style4_cancle:
            // The refuse event name depends on isFemaleGuest, which onViewCreated set from the
            // guest's gender.
            EventTracker.getInstance().trackEvent(dialog.isFemaleGuest ? "MODAL_INVITE-FEMALE-REFUSE" : "MODAL_INVITE-NON_FEMALE-REFUSE");
            break;
         case R.id.roominvite_normal_style1_accept:
         case R.id.roominvite_normal_style2_accept:
         case R.id.roominvite_normal_style3_accept:
         case R.id.roominvite_normal_style4_accept:
            EventTracker.getInstance().trackEvent(dialog.isFemaleGuest ? "MODAL_INVITE-FEMALE-ACCEPT" : "MODAL_INVITE-NON_FEMALE-ACCEPT");
            // Joining another room is refused while the user holds a mic slot. The dialog shows a
            // hint and closes without calling joinRoom.
            if (RoomManager.getInstance().isOnMic()) {
               ToastHelper.getInstance().show(dialog.getContext(), R.string.hint_error_leavemic_inmic);
               dialog.dismissAllowingStateLoss();
               return;
            }
            // The message id is sent as the room-member id unless the invite is AUTO in a mode
            // other than LOCK_3P. For example, an AUTO invite in any other mode passes null, and
            // an AUTO invite in LOCK_3P passes getId().
            String rmid = dialog.invitePopupMessage.getInviteType() == DateInviteType.AUTO &&
                  dialog.invitePopupMessage.getMode() != RoomMode.LOCK_3P ?
                  null : dialog.invitePopupMessage.getId();
            RoomManager.getInstance().joinRoom(dialog.getContext(), dialog.invitePopupMessage.getRid(), dialog.invitePopupMessage.getMode(), rmid, false);
            break;
         default:
            break;
      }
      dialog.dismissAllowingStateLoss();
   }

   /**
    * Builds the signature of onViewClicked that the aspect reflects on to find the SingleClick
    * annotation. That is why the name, declaring type and parameter type must match the real
    * method.
    */
   private static void ajc$preClinit() {
      Factory factory = new Factory("RoomInviteNormalDialog.java", RoomInviteNormalDialog.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.widget.dialog.RoomInviteNormalDialog", "android.view.View", "view", "", "void"), 270);
   }

   static {
      ajc$preClinit();
   }

   private boolean isFemaleGuest;//是否女嘉宾


   /**
    * Which layout is showing: 1 guest and owner, 2 owner only, 3 compact banner, 4 mic-up in the
    * current room. It stays 0 until onViewCreated assigns it, and a dismiss caused by a null
    * message leaves it at 0.
    */
   private int inviteStyle;

   @Override
   protected int getWidth() {
      return ViewGroup.LayoutParams.FILL_PARENT;
   }

   @Override
   protected int getHeight() {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
   }

   @Override
   protected int getGravity() {
      // Style 3 is pinned to the top of the screen as a banner. All other styles are centred.
      return inviteStyle == 3 ? Gravity.TOP : Gravity.CENTER;
   }

   public void setInvitePopupMessage(RoomInvitePopupMessage invitePopupMessage) {
      this.invitePopupMessage = invitePopupMessage;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
      // Without a message there is nothing to render, and every later step dereferences it. The
      // dialog therefore closes at once, and no timer is created.
      if (invitePopupMessage == null) {
         dismissAllowingStateLoss();
         return;
      }

      // A missing guest counts as non-female, so every tracked event takes the NON_FEMALE variant.
      isFemaleGuest = invitePopupMessage.getGuest() != null && invitePopupMessage.getGuest().getGender() == Gender.FEMALE;
      EventTracker.getInstance().trackEvent(isFemaleGuest ? "MODAL_INVITE-FEMALE" : "MODAL_INVITE-NON_FEMALE");

      Activity activity = ActivityStack.getInstance().currentActivity();
      // An application always uses style 4 with the inner duration. For a normal invite, the style
      // depends on where the user currently is.
      if (!invitePopupMessage.isApply()) {
         // Style 4 requires three things together: a room activity is on top, the user is in a
         // room, and that room's id equals the invite's rid. Any mismatch moves on to the next
         // check.
         if ((activity instanceof RoomActivityBase && RoomManager.getInstance().isInRoom()
               && TextUtils.equals(invitePopupMessage.getRid(), RoomManager.getInstance().getCurrentRoom().getId()))) {
            //当前就在邀请的房间内
            inviteStyle = 4;
            duration = invitePopupMessage.getInnerDuration();
            showMicUpOwnerStyle();
         } else if (activity instanceof ConversationActivity || activity instanceof RoomActivityBase) {
            //在私聊或其他房间页面中
            inviteStyle = 3;
            duration = invitePopupMessage.getInnerDuration();
            showInRoomOwnerStyle();
         } else {
            // Outside both chat and room screens, the outer duration is used. Whether a guest is
            // present then decides between the full layout and the owner-only layout.
            if (invitePopupMessage.getGuest() == null) {
               //只有主播自己的信息
               //外部
               inviteStyle = 2;
               duration = invitePopupMessage.getOuterDuration();
               showOwnerOnlyStyle();
            } else {
               //嘉宾和主播的信息
               inviteStyle = 1;
               duration = invitePopupMessage.getOuterDuration();
               showGuestAndOwner();
            }
         }
      } else {
         inviteStyle = 4;
         duration = invitePopupMessage.getInnerDuration();
         showMicUpOwnerStyle();
      }
      if (duration > 0) {
         // Example: a duration of 10 gives a 10000 ms timer that ticks about every 990 ms. Ticking
         // slightly faster than one second makes sure each whole second gets a tick.
         countDownTimer = new CountDownTimer(duration * 1000, 990) {
            @Override
            public void onTick(long millisUntilFinished) {
               // Adding 15 ms absorbs timer lag before truncating. Example: 9985 ms gives 10000 /
               // 1000 = 10, and 8995 ms gives 9010 / 1000 = 9.
               long secondCount = (millisUntilFinished + 15) / 1000;
               Log.d("CountDownButtonHelper", "time = " + millisUntilFinished + " text = " + secondCount);
               // Only style 3 shows a countdown, written on its accept button. The other styles
               // simply close when time is up.
               if (inviteStyle == 3 && isShowing()) {
                  roominviteNormalStyle3Accept.setText(getContext().getString(R.string.accept) + " " + secondCount + "s");
               }
            }

            @Override
            public void onFinish() {
               // The check avoids dismissing a dialog that a button tap or the system has already
               // closed.
               if (isShowing()) {
                  dismissAllowingStateLoss();
               }
            }
         };
         countDownTimer.start();
      }
   }

   @Override
   protected void adjustWindow(boolean isMaxDimAmount) {
      // Makes the window background transparent so that only the rounded layout is drawn.
      Window window = getDialog().getWindow();
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

      DisplayMetrics dm = new DisplayMetrics();
      getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.gravity = getGravity();
      lp.width = getWidth();
      lp.height = getHeight();
      // The style 3 banner does not dim the screen behind it. The other styles keep whatever dim
      // amount the window already has.
      if (inviteStyle == 3) {
         lp.dimAmount = 0.0f;
      }
      // With FLAG_NOT_FOCUSABLE the popup does not take focus, so input can still go to the window
      // underneath.
      window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
      window.setAttributes(lp);
   }

   /**
    * Requires a non-null guest. onViewCreated only calls this method in the branch where
    * getGuest() returned a value.
    */
   private void showGuestAndOwner() {
      roominviteNormalStyle1.setVisibility(View.VISIBLE);
      roominviteNormalStyle2.setVisibility(View.GONE);
      roominviteNormalStyle3.setVisibility(View.GONE);
      roominviteNormalStyle4.setVisibility(View.GONE);

      RmUser guest = invitePopupMessage.getGuest();
      ImageLoader.loadImage(guest.getAvatar(), roominviteNormalStyle1FemaleImg);
      roominviteNormalStyle1FemaleName.setText(guest.getNickname());
      // Joins age, the localised year unit and area with a pipe. For example, age 24 with area X
      // gives "24" + unit + "|X".
      roominviteNormalStyle1FemaleInfo.setText(guest.getAge() + getContext().getString(R.string.unit_of_age_year) + "|" + guest.getArea());

      RmUser owner = invitePopupMessage.getOwner();
      ImageLoader.loadAvatar(owner.getAvatar(), roominviteNormalStyle1AnchorHead);
      roominviteNormalStyle1AnchorName.setText(owner.getNickname());
      roominviteNormalStyle1AnchorDes.setText(owner.getSlogan());
   }

   /**
    * Style 2 shows only the owner, so age and area are read from the owner rather than a guest.
    */
   private void showOwnerOnlyStyle() {
      roominviteNormalStyle1.setVisibility(View.GONE);
      roominviteNormalStyle2.setVisibility(View.VISIBLE);
      roominviteNormalStyle3.setVisibility(View.GONE);
      roominviteNormalStyle4.setVisibility(View.GONE);
      RmUser owner = invitePopupMessage.getOwner();
      ImageLoader.loadAvatar(owner.getAvatar(), roominviteNormalStyle2AnchorHead);
      roominviteNormalStyle2AnchorName.setText(owner.getNickname());
      roominviteNormalStyle2AnchorInfo.setText(owner.getAge() + getContext().getString(R.string.unit_of_age_year) + "|" + owner.getArea());
   }

   /**
    * The compact style 3 shows just the avatar and name. The countdown text on its accept button
    * is filled in later by onTick.
    */
   private void showInRoomOwnerStyle() {
      roominviteNormalStyle1.setVisibility(View.GONE);
      roominviteNormalStyle2.setVisibility(View.GONE);
      roominviteNormalStyle3.setVisibility(View.VISIBLE);
      roominviteNormalStyle4.setVisibility(View.GONE);
      RmUser owner = invitePopupMessage.getOwner();
      ImageLoader.loadAvatar(owner.getAvatar(), roominviteNormalStyle3AnchorHead);
      roominviteNormalStyle3AnchorName.setText(owner.getNickname());
   }

   private void showMicUpOwnerStyle() {
      roominviteNormalStyle1.setVisibility(View.GONE);
      roominviteNormalStyle2.setVisibility(View.GONE);
      roominviteNormalStyle3.setVisibility(View.GONE);
      roominviteNormalStyle4.setVisibility(View.VISIBLE);
      RmUser owner = invitePopupMessage.getOwner();
      ImageLoader.loadAvatar(owner.getAvatar(), roominviteNormalStyle4AnchorHead);
      // The role label is hidden when the role name is null or empty, so no empty badge is shown.
      if (TextUtils.isEmpty(owner.getRoleName())) {
         roominviteNormalStyle4AnchorLeavel.setVisibility(View.GONE);
      } else {
         roominviteNormalStyle4AnchorLeavel.setVisibility(View.VISIBLE);
         roominviteNormalStyle4AnchorLeavel.setText(owner.getRoleName());
      }
      // The owner's nickname is inserted into the localised mic-up invitation text as its format
      // argument.
      roominviteNormalStyle4Des.setText(getContext().getString(R.string.hint_invite_micup_dialog, owner.getNickname()));
   }
}
