/*
 * Shows a privacy screen that reports whether the location, camera, storage and audio-record
 * permissions are granted, sends each permission row to the system permission page, saves the ad
 * and recommend switches, and offers account logoff and Wx unbinding. Bound clicks reach
 * onViewClicked, which builds a join point and hands it to onViewClickedAround, where
 * SingleClickAspect throttles repeat taps before onViewClickedBody dispatches by view id. Logoff
 * and unbind go through confirm dialogs to AccountCancelPresenter, and their results come back
 * through the WalletActionContract.View2 callbacks. Permission labels and the unbind row's
 * visibility are refreshed on every onResume, so changes made in system settings show when the
 * user returns.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.storage.SharedPrefsUtil;
import com.kyleduo.switchbutton.SwitchButton;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.WalletActionContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.AccountCancelPresenter;
import com.meldatra.tmyl.view.base.BaseActivity2;

import io.rong.callkit.util.PermissionPageUtils;
import permissions.dispatcher.PermissionUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

public class PrivacySettingActivity
  extends BaseActivity2
  implements CompoundButton.OnCheckedChangeListener, WalletActionContract.View2
{
  /**
   * Static description of the onViewClicked execution, built once and reused by every click to
   * create a fresh join point.
   */
  private static JoinPoint.StaticPart clickJoinPoint = null;
  @BindView(R.id.privacy_logout)
  LinearLayout privacyLogout;
  @BindView(R.id.privacy_logout_wx)
  LinearLayout privacyLogoutWx;
  @BindView(R.id.privacy_setting_camera)
  TextView privacySettingCamera;
  @BindView(R.id.privacy_setting_camera_enable)
  TextView privacySettingCameraEnable;
  @BindView(R.id.privacy_setting_file)
  TextView privacySettingFile;
  @BindView(R.id.privacy_setting_file_enable)
  TextView privacySettingFileEnable;
  @BindView(R.id.privacy_setting_location)
  TextView privacySettingLocation;
  @BindView(R.id.privacy_setting_location_enable)
  TextView privacySettingLocationEnable;
  @BindView(R.id.privacy_setting_record)
  TextView privacySettingRecord;
  @BindView(R.id.privacy_setting_record_enable)
  TextView privacySettingRecordEnable;
  @BindView(R.id.setting_ad)
  SwitchButton settingAd;
  @BindView(R.id.setting_recommend)
  SwitchButton settingRecommend;

  /**
   * Runs when the class loads, before any instance exists, so clickJoinPoint is already set by the
   * first click.
   */
  static
  {
    initJoinPoints();
  }

  // Describes the onViewClicked execution join point used by SingleClickAspect
  private static void initJoinPoints()
  {
    Factory factory;
    // The Factory records the source name and class; the signature string "1" is the public
    // modifier flag, followed by the method name, declaring type, parameter type and name, an
    // empty exception list and the void return type.
    clickJoinPoint = (factory = new Factory("PrivacySettingActivity.java", PrivacySettingActivity.class))
      .makeSJP("method-execution",
        factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.activity.mine.PrivacySettingActivity",
          "android.view.View", "view", "", "void"), 107);
  }

  @OnClick({R.id.privacy_logout, R.id.privacy_logout_wx, R.id.privacy_setting_location_enable_ll,
    R.id.privacy_setting_camera_enable_ll, R.id.privacy_setting_file_enable_ll,
    R.id.privacy_setting_record_enable_ll, R.id.privacy_info_collect, R.id.privacy_sdk})
  public void onViewClicked(View view)
  {
    // Each click gets its own join point that carries this activity and the clicked view as the
    // single argument, which findViewInMethodArgs later reads back.
    JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
    onViewClickedAround(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  // Runs the click unless it comes too soon after the last one; ids listed in @SingleClick always pass
  private static final void onViewClickedAround(PrivacySettingActivity activity, View view, JoinPoint joinPoint,
    SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint)
  {
    boolean proceeded = false;
    try
    {
      // The signature is that of onViewClicked, so @SingleClick on that method decides both the
      // interval and the exception lists below.
      Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
      int index = 0;
      int annotated;
      if (method != null && method.isAnnotationPresent(SingleClick.class))
      {
        annotated = 1;
      }
      else
      {
        annotated = 0;
      }
      // Interval in milliseconds passed to canClick; it stays 500 unless @SingleClick supplies its
      // own value.
      int interval = 500;
      if (annotated != 0)
      {
        interval = method.getAnnotation(SingleClick.class).value();
      }
      // When no View is found among the arguments, the exception lists are skipped and only the
      // final canClick check decides.
      View clickedView = aspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
      if (clickedView != null)
      {
        int id = clickedView.getId();
        if (annotated != 0)
        {
          SingleClick annotation = method.getAnnotation(SingleClick.class);
          int[] exceptIds = annotation.except();
          for (int exceptId : exceptIds)
          {
            if (exceptId == id)
            {
              // Storing the current time before running means an excepted click also restarts the
              // interval that later throttled clicks are measured against.
              SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
              proceeded = true;
              onViewClickedBody(activity, view, proceedingJoinPoint);
              return;
            }
          }
          // Names are resolved to ids in the app's own package at click time; getIdentifier
          // returns 0 for a name it does not know.
          String[] exceptNames = annotation.exceptIdName();
          Resources resources = clickedView.getResources();
          int length = exceptNames.length;
          for (; index < length; index++)
          {
            if (resources.getIdentifier(exceptNames[index], "id", clickedView.getContext().getPackageName()) == id)
            {
              SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
              proceeded = true;
              onViewClickedBody(activity, view, proceedingJoinPoint);
              return;
            }
          }
        }
        // When canClick refuses here, control falls through to the identical check that follows
        // rather than returning.
        if (aspect.canClick(interval))
        {
          SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
          proceeded = true;
          onViewClickedBody(activity, view, proceedingJoinPoint);
          return;
        }
      }
      // Reached when no View was found or the first check refused; a click refused here is dropped
      // without running the body.
      if (aspect.canClick(interval))
      {
        SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
        proceeded = true;
        onViewClickedBody(activity, view, proceedingJoinPoint);
      }
    }
    catch (Exception e)
    {
      // proceeded records whether the body has started: an exception thrown by the body is
      // rethrown, while one raised by the throttling logic still lets the click run.
      if (proceeded)
      {
        throw e;
      }
      onViewClickedBody(activity, view, proceedingJoinPoint);
    }
  }

  @Override
  public AccountCancelPresenter createPresenter()
  {
    // submitLogoff and confirmUnbindWx cast presenter to this type, so the two must stay in step.
    return new AccountCancelPresenter();
  }

  @Override
  public int getLayoutId()
  {
    return R.layout.activity_privacy;
  }

  @Override
  public void initViews(Bundle bundle)
  {
    setTitle(R.string.privacy_setting);
    initView();
  }

  private void initView()
  {
    // Each permission label is a format string that takes the app name as its argument.
    privacySettingLocation.setText(getString(R.string.privacy_location, getString(R.string.app_name)));
    privacySettingCamera.setText(getString(R.string.privacy_camera, getString(R.string.app_name)));
    privacySettingFile.setText(getString(R.string.privacy_file, getString(R.string.app_name)));
    privacySettingRecord.setText(getString(R.string.privacy_record, getString(R.string.app_name)));
    // Restores the saved switch states, both defaulting to true when unset, and uses
    // setCheckedNoEvent so that restoring does not fire onCheckedChanged and write the values
    // back.
    settingAd.setCheckedNoEvent(SharedPrefsUtil.getInstance().getBoolean("sp.ad", true));
    settingRecommend.setCheckedNoEvent(SharedPrefsUtil.getInstance().getBoolean("sp.recommend", true));
    settingAd.setOnCheckedChangeListener(this);
    settingRecommend.setOnCheckedChangeListener(this);
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    // Only the two switches register this listener, so any other id is ignored; the new state is
    // saved at once under the same keys that initView reads.
    int id = button.getId();
    if (id != R.id.setting_ad)
    {
      if (id == R.id.setting_recommend)
      {
        SharedPrefsUtil.getInstance().putBoolean("sp.recommend", isChecked);
      }
    }
    else
    {
      SharedPrefsUtil.getInstance().putBoolean("sp.ad", isChecked);
    }
  }

  private static final void onViewClickedBody(PrivacySettingActivity activity, View view, JoinPoint joinPoint)
  {
    // All four permission rows open the same system permission page no matter which one was
    // tapped; the other ids open local hybrid pages or confirm dialogs, and unknown ids do
    // nothing.
    int id = view.getId();
    if (id != R.id.privacy_setting_camera_enable_ll && id != R.id.privacy_setting_file_enable_ll
      && id != R.id.privacy_setting_location_enable_ll && id != R.id.privacy_setting_record_enable_ll)
    {
      switch (id)
      {
        case R.id.privacy_info_collect:
          HybridRouter.openWebPage(activity, null, "private/privateInfo.html", true, false);
          break;
        case R.id.privacy_logout:
          // The listener passed last runs confirmLogoff, which starts the mobile check before any
          // request is sent.
          ToastHelper.getDialog().showConfirm(activity, activity.getString(R.string.logout_hint),
            activity.getString(R.string.logout_is_confirm), activity.getString(R.string.cancel),
            activity.getString(R.string.logout2), v -> activity.confirmLogoff(v));
          break;
        case R.id.privacy_logout_wx:
          ToastHelper.getDialog().showConfirm(activity, activity.getString(R.string.logout_hint),
            activity.getString(R.string.unbind_weChat_msg), activity.getString(R.string.cancel),
            activity.getString(R.string.logout2), v -> activity.confirmUnbindWx(v));
          break;
        case R.id.privacy_sdk:
          HybridRouter.openWebPage(activity, null, "private/thridSdkList.html", true, false);
          break;
        default:
          break;
      }
    }
    else
    {
      new PermissionPageUtils(activity).jumpPermissionPage();
    }
  }

  private void confirmLogoff(View view)
  {
    // A mobile number that is empty or is the literal text "null" counts as absent, and
    // showNoMobile is shown instead of the verification step.
    String mobile = UserManager.getInstance().getUser().getMobile();
    if (!TextUtils.isEmpty(mobile) && !mobile.equals("null"))
    {
      // verifyMobile hands the entered value to submitLogoff, which forwards it to cancelAccount.
      ToastHelper.getHelper().verifyMobile(this, mobile, s -> submitLogoff(s));
    }
    else
    {
      ToastHelper.getHelper().showNoMobile(this);
    }
  }

  private void submitLogoff(String s)
  {
    ((AccountCancelPresenter) presenter).cancelAccount(s);
  }

  private void confirmUnbindWx(View view)
  {
    ((AccountCancelPresenter) presenter).loadUnbindWx();
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // Refreshing here rather than in initViews picks up permissions changed on the system page
    // that onViewClickedBody opens.
    refreshPermissionState();
  }

  private void refreshPermissionState()
  {
    boolean locationGranted = PermissionUtils.hasSelfPermissions(this, "android.permission.ACCESS_FINE_LOCATION");
    boolean cameraGranted = PermissionUtils.hasSelfPermissions(this, "android.permission.CAMERA");
    boolean storageGranted = PermissionUtils.hasSelfPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE");
    boolean recordGranted = PermissionUtils.hasSelfPermissions(this, "android.permission.RECORD_AUDIO");
    privacySettingLocationEnable.setText(getString(locationGranted ? R.string.opened : R.string.tosetting));
    privacySettingCameraEnable.setText(getString(cameraGranted ? R.string.opened : R.string.tosetting));
    privacySettingFileEnable.setText(getString(storageGranted ? R.string.opened : R.string.tosetting));
    // The ternary is written inverted but maps the same way as the three lines above: granted
    // shows opened.
    privacySettingRecordEnable.setText(getString(!recordGranted ? R.string.tosetting : R.string.opened));
    if (TextUtils.isEmpty(UserManager.getInstance().getUser().getWxOpenid()))
    {
      // The unbind row shows only when a WeChat openid is stored.
      privacyLogoutWx.setVisibility(View.GONE);
    }
    else
    {
      privacyLogoutWx.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showActionLoading()
  {
    showLoading(R.string.waitting);
  }

  @Override
  public void showActionError(String message)
  {
    hideLoading();
    ToastHelper.getToast().showText(this, message);
  }

  @Override
  public void hideActionLoading()
  {
    hideLoading();
    // After the success toast, every activity on the stack is finished and the entry activity is
    // launched, so no screen from the cancelled session stays open.
    ToastHelper.getToast().showTextRes(this, R.string.logoff_success);
    ActivityStack.getInstance().finishAllActivity();
    launchActivity(HybridRouter.getEntryActivity());
  }

  @Override
  public void showActionSuccess()
  {
    showLoading(R.string.waitting);
  }

  @Override
  public void showActionWarning(String message)
  {
    hideLoading();
    ToastHelper.getToast().showText(this, message);
  }

  @Override
  public void showActionEmpty()
  {
    hideLoading();
    // Completes an unbind: hides the row and saves an empty openid, so refreshPermissionState
    // keeps the row hidden on later resumes.
    privacyLogoutWx.setVisibility(View.GONE);
    ToastHelper.getToast().showText(this, getString(R.string.logout_wx_success));
    UserManager.getInstance().getUser().setWxOpenid("");
    UserManager.getInstance().save();
  }
}
