/*
 * Connects the settings screen's layout to SettingActivity. The constructor looks up each view by
 * id in the source view, stores typed references in the activity's fields, and attaches click
 * handlers that all forward to the single onViewClicked method, which must tell the views apart by
 * id. Views that only need a handler are kept in private fields of this object alone, so unbind
 * can detach their listeners later. unbind reverses the constructor: it clears the activity's
 * fields, removes every listener added here and drops its own references, and it may run only once
 * per instance.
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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks an already-unbound instance, which is
   * what makes a second unbind throw.
   */
  private SettingActivity target;

  /**
   * Each view* field keeps a view whose click listener this object installed, so unbind can clear
   * exactly those listeners. They are non-null from the end of the constructor until unbind,
   * because findRequiredView never returns null.
   */
  private View viewSettingBlockusers;

  private View viewSettingCleanCache;

  private View viewSettingAboutus;

  private View viewSettingHundredres;

  private View viewSettingChangeServer;

  private View viewSettingLinkAssistant;

  private View viewSettingFollowRadar;

  private View viewSettingPrivacy;

  private View viewSettingLogout;

  private View viewSettingTeenagermode;

  private View viewSettingTermOfService;

  private View viewSettingPrivacyPolicy;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the quoted field and method if the
    // id is absent from the layout. A layout missing any of these ids therefore fails at bind time
    // rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.setting_blockusers, "field 'settingBlockusers' and method 'onViewClicked'");
    // castView fails the same way if the view found is not a TextView, for example if the layout
    // element for this id became another widget type.
    target.settingBlockusers = Utils.castView(view, R.id.setting_blockusers, "field 'settingBlockusers'", TextView.class);
    viewSettingBlockusers = view;
    // After a click is accepted, the debouncing listener ignores further clicks on any debounced
    // view until a re-enable step posted to the main thread has run, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two switches are bound as fields only, with no listener here, so any change handling for
    // them must be attached by the activity itself.
    target.settingGiftNoti = Utils.findRequiredViewAsType(source, R.id.setting_gift_noti, "field 'settingGiftNoti'", SwitchButton.class);
    target.settingMsgSoundNoti = Utils.findRequiredViewAsType(source, R.id.setting_msg_sound_noti, "field 'settingMsgSoundNoti'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.setting_clean_cache, "field 'settingCleanCache' and method 'onViewClicked'");
    target.settingCleanCache = Utils.castView(view, R.id.setting_clean_cache, "field 'settingCleanCache'", TextView.class);
    viewSettingCleanCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_aboutus, "field 'settingAboutus' and method 'onViewClicked'");
    target.settingAboutus = Utils.castView(view, R.id.setting_aboutus, "field 'settingAboutus'", TextView.class);
    viewSettingAboutus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_hundredres, "field 'settingHundredres' and method 'onViewClicked'");
    target.settingHundredres = Utils.castView(view, R.id.setting_hundredres, "field 'settingHundredres'", TextView.class);
    viewSettingHundredres = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // geographicDisplay and settingLocation are likewise field-only; the location switch gets no
    // listener from this class.
    target.geographicDisplay = Utils.findRequiredViewAsType(source, R.id.geographic_display, "field 'geographicDisplay'", LinearLayout.class);
    target.settingLocation = Utils.findRequiredViewAsType(source, R.id.setting_location, "field 'settingLocation'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.setting_change_server, "field 'settingChangeServer' and method 'onViewClicked'");
    target.settingChangeServer = Utils.castView(view, R.id.setting_change_server, "field 'settingChangeServer'", TextView.class);
    viewSettingChangeServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_link_assistant, "field 'settingLinkAssistant' and method 'onViewClicked'");
    target.settingLinkAssistant = Utils.castView(view, R.id.setting_link_assistant, "field 'settingLinkAssistant'", TextView.class);
    viewSettingLinkAssistant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_follow_radar, "field 'settingFollowRadar' and method 'onViewClicked'");
    target.settingFollowRadar = Utils.castView(view, R.id.setting_follow_radar, "field 'settingFollowRadar'", TextView.class);
    viewSettingFollowRadar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are bound for clicks only. The activity has no field for them, so the
    // description names just the method, and afterwards the view is reachable only through this
    // object's private field.
    view = Utils.findRequiredView(source, R.id.setting_privacy, "method 'onViewClicked'");
    viewSettingPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_logout, "method 'onViewClicked'");
    viewSettingLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_teenagermode, "method 'onViewClicked'");
    viewSettingTeenagermode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_term_of_service, "method 'onViewClicked'");
    viewSettingTermOfService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_privacy_policy, "method 'onViewClicked'");
    viewSettingPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the instance counts as unbound even if a later step throws.
    this.target = null;
    target.settingBlockusers = null;
    target.settingGiftNoti = null;
    target.settingMsgSoundNoti = null;
    target.settingCleanCache = null;
    target.settingAboutus = null;
    target.settingHundredres = null;
    target.geographicDisplay = null;
    target.settingLocation = null;
    target.settingChangeServer = null;
    target.settingLinkAssistant = null;
    target.settingFollowRadar = null;

    // Removing the listeners stops clicks arriving after unbind from calling onViewClicked on a
    // torn-down activity, and nulling the fields releases this object's hold on the views.
    viewSettingBlockusers.setOnClickListener(null);
    viewSettingBlockusers = null;
    viewSettingCleanCache.setOnClickListener(null);
    viewSettingCleanCache = null;
    viewSettingAboutus.setOnClickListener(null);
    viewSettingAboutus = null;
    viewSettingHundredres.setOnClickListener(null);
    viewSettingHundredres = null;
    viewSettingChangeServer.setOnClickListener(null);
    viewSettingChangeServer = null;
    viewSettingLinkAssistant.setOnClickListener(null);
    viewSettingLinkAssistant = null;
    viewSettingFollowRadar.setOnClickListener(null);
    viewSettingFollowRadar = null;
    viewSettingPrivacy.setOnClickListener(null);
    viewSettingPrivacy = null;
    viewSettingLogout.setOnClickListener(null);
    viewSettingLogout = null;
    viewSettingTeenagermode.setOnClickListener(null);
    viewSettingTeenagermode = null;
    viewSettingTermOfService.setOnClickListener(null);
    viewSettingTermOfService = null;
    viewSettingPrivacyPolicy.setOnClickListener(null);
    viewSettingPrivacyPolicy = null;
  }
}
