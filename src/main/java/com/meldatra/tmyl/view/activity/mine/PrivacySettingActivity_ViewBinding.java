/*
 * Looks up the privacy screen's views in the inflated layout, stores them in
 * PrivacySettingActivity's fields, and connects eight clickable views to its onViewClicked. Each
 * click target is also kept in a field of its own so that unbind can detach its listener. The
 * constructor must run after the layout is inflated, because every lookup is required and fails if
 * its id is missing. unbind undoes the bindings once and throws if it is called again.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.meldatra.tmyl.R;

public class PrivacySettingActivity_ViewBinding
  implements Unbinder
{
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private PrivacySettingActivity target;
  /**
   * These view fields exist only so that unbind can remove the listeners it installed.
   */
  private View privacyLogoutView;
  private View privacyLogoutWxView;
  private View locationEnableView;
  private View cameraEnableView;
  private View fileEnableView;
  private View recordEnableView;
  private View infoCollectView;
  private View sdkView;
  
  public PrivacySettingActivity_ViewBinding(final PrivacySettingActivity target, View source)
  {
    this.target = target;
    // findRequiredViewAsType finds the view and casts it, using the quoted description in its
    // error message if the id is missing or the type differs.
    target.privacySettingLocation = Utils.findRequiredViewAsType(source, R.id.privacy_setting_location, "field 'privacySettingLocation'", TextView.class);
    target.privacySettingLocationEnable = Utils.findRequiredViewAsType(source, R.id.privacy_setting_location_enable, "field 'privacySettingLocationEnable'", TextView.class);
    target.privacySettingCamera = Utils.findRequiredViewAsType(source, R.id.privacy_setting_camera, "field 'privacySettingCamera'", TextView.class);
    target.privacySettingCameraEnable = Utils.findRequiredViewAsType(source, R.id.privacy_setting_camera_enable, "field 'privacySettingCameraEnable'", TextView.class);
    target.privacySettingFile = Utils.findRequiredViewAsType(source, R.id.privacy_setting_file, "field 'privacySettingFile'", TextView.class);
    target.privacySettingFileEnable = Utils.findRequiredViewAsType(source, R.id.privacy_setting_file_enable, "field 'privacySettingFileEnable'", TextView.class);
    target.privacySettingRecord = Utils.findRequiredViewAsType(source, R.id.privacy_setting_record, "field 'privacySettingRecord'", TextView.class);
    target.privacySettingRecordEnable = Utils.findRequiredViewAsType(source, R.id.privacy_setting_record_enable, "field 'privacySettingRecordEnable'", TextView.class);
    // privacy_logout is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and kept for unbinding.
    View localView = Utils.findRequiredView(source, R.id.privacy_logout, "field 'privacyLogout' and method 'onViewClicked'");
    target.privacyLogout = Utils.castView(localView, R.id.privacy_logout, "field 'privacyLogout'", LinearLayout.class);
    privacyLogoutView = localView;
    // DebouncingOnClickListener ignores further clicks until the next main-thread frame, a guard
    // separate from the interval check inside onViewClicked.
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    localView = Utils.findRequiredView(source, R.id.privacy_logout_wx, "field 'privacyLogoutWx' and method 'onViewClicked'");
    target.privacyLogoutWx = Utils.castView(localView, R.id.privacy_logout_wx, "field 'privacyLogoutWx'", LinearLayout.class);
    privacyLogoutWxView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    // The switches are bound only as fields; their change listener is attached by the activity's
    // initView.
    target.settingAd = Utils.findRequiredViewAsType(source, R.id.setting_ad, "field 'settingAd'", SwitchButton.class);
    target.settingRecommend = Utils.findRequiredViewAsType(source, R.id.setting_recommend, "field 'settingRecommend'", SwitchButton.class);
    // The four permission row containers are click targets only; the TextViews inside them were
    // bound as fields above.
    locationEnableView = Utils.findRequiredView(source, R.id.privacy_setting_location_enable_ll, "method 'onViewClicked'");
    locationEnableView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    cameraEnableView = Utils.findRequiredView(source, R.id.privacy_setting_camera_enable_ll, "method 'onViewClicked'");
    cameraEnableView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    fileEnableView = Utils.findRequiredView(source, R.id.privacy_setting_file_enable_ll, "method 'onViewClicked'");
    fileEnableView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    recordEnableView = Utils.findRequiredView(source, R.id.privacy_setting_record_enable_ll, "method 'onViewClicked'");
    recordEnableView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    // The info-collect and SDK rows lead to onViewClicked, which opens local hybrid pages for
    // them.
    infoCollectView = Utils.findRequiredView(source, R.id.privacy_info_collect, "method 'onViewClicked'");
    infoCollectView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    sdkView = Utils.findRequiredView(source, R.id.privacy_sdk, "method 'onViewClicked'");
    sdkView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
  }
  
  @Override
  public void unbind()
  {
    // Clearing this.target before anything else makes a second call reach the exception below.
    PrivacySettingActivity target = this.target;
    if (target != null)
    {
      this.target = null;
      target.privacySettingLocation = null;
      target.privacySettingLocationEnable = null;
      target.privacySettingCamera = null;
      target.privacySettingCameraEnable = null;
      target.privacySettingFile = null;
      target.privacySettingFileEnable = null;
      target.privacySettingRecord = null;
      target.privacySettingRecordEnable = null;
      target.privacyLogout = null;
      target.privacyLogoutWx = null;
      target.settingAd = null;
      target.settingRecommend = null;
      // Listeners are removed before references are dropped, so views that outlive the binding no
      // longer call into the activity.
      privacyLogoutView.setOnClickListener(null);
      privacyLogoutView = null;
      privacyLogoutWxView.setOnClickListener(null);
      privacyLogoutWxView = null;
      locationEnableView.setOnClickListener(null);
      locationEnableView = null;
      cameraEnableView.setOnClickListener(null);
      cameraEnableView = null;
      fileEnableView.setOnClickListener(null);
      fileEnableView = null;
      recordEnableView.setOnClickListener(null);
      recordEnableView = null;
      infoCollectView.setOnClickListener(null);
      infoCollectView = null;
      sdkView.setOnClickListener(null);
      sdkView = null;
      return;
    }
    // Reached only when unbind runs after the bindings have already been cleared.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
