/*
 * Binds the register activity's views by id, stores them into the activity's fields, and routes
 * every click to the activity's single onClick handler. The constructor does all lookups, and a
 * missing id or a wrong view type fails there at once. The class keeps each clickable view so
 * unbind can later detach its listener. unbind clears every field and listener, and it may run
 * only once per binding.
 */
package com.meldatra.tmyl.view8.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

import top.androidman.SuperButton;

public class V8RegisterOnekeyActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind call can be detected.
   */
  private V8RegisterOnekeyActivity target;

  /**
   * The clickable views are kept here, separate from the activity's fields, so unbind can still
   * reach them after it nulls those fields.
   */
  private View registerHeadView;

  private View ivEditHeaderView;

  private View registerNicknameRefreshView;

  private View registerBirthdayView;

  private View flSexManView;

  private View flSexFemaleView;

  private View registerConfirmView;

  private View loginAgreementServiceView;

  private View loginUserPrivacyView;

  private View registerLoginView;

  /**
   * Call this once the content view is set, because every lookup searches below source and throws
   * if an id is absent. The order of steps does not matter to the result, since each view is
   * handled on its own.
   */
  public V8RegisterOnekeyActivity_ViewBinding(final V8RegisterOnekeyActivity target,
                                              View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.register_head, "field 'registerHead' and method 'onClick'");
    target.registerHead = Utils.castView(view, R.id.register_head, "field 'registerHead'", CircleImageView.class);
    registerHeadView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onClick only once.
    // Each listener passes the clicked view, so onClick must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_header, "field 'ivEditHeader' and method 'onClick'");
    target.ivEditHeader = Utils.castView(view, R.id.iv_edit_header, "field 'ivEditHeader'", ImageView.class);
    ivEditHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_nickname_refresh, "field 'registerNicknameRefresh' and method 'onClick'");
    target.registerNicknameRefresh = Utils.castView(view, R.id.register_nickname_refresh, "field 'registerNicknameRefresh'", SuperButton.class);
    registerNicknameRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the other fields looked up with findRequiredViewAsType get no click listener,
    // so they are not kept for unbind.
    target.registerNickname = Utils.findRequiredViewAsType(source, R.id.register_onekey_nickname, "field 'registerNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_birthday, "field 'registerBirthday' and method 'onClick'");
    target.registerBirthday = Utils.castView(view, R.id.register_birthday, "field 'registerBirthday'", TextView.class);
    registerBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_sex_man, "field 'flSexMan' and method 'onClick'");
    target.flSexMan = Utils.castView(view, R.id.fl_sex_man, "field 'flSexMan'", FrameLayout.class);
    flSexManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_sex_female, "field 'flSexFemale' and method 'onClick'");
    target.flSexFemale = Utils.castView(view, R.id.fl_sex_female, "field 'flSexFemale'", FrameLayout.class);
    flSexFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_confirm, "field 'registerConfirm' and method 'onClick'");
    target.registerConfirm = Utils.castView(view, R.id.register_confirm, "field 'registerConfirm'", Button.class);
    registerConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginPrivacy = Utils.findRequiredViewAsType(source, R.id.login_privacy, "field 'loginPrivacy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_agreement_service, "field 'loginAgreementService' and method 'onClick'");
    target.loginAgreementService = Utils.castView(view, R.id.login_agreement_service, "field 'loginAgreementService'", TextView.class);
    loginAgreementServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_user_privacy, "field 'loginUserPrivacy' and method 'onClick'");
    target.loginUserPrivacy = Utils.castView(view, R.id.login_user_privacy, "field 'loginUserPrivacy'", TextView.class);
    loginUserPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginPrivacyLl = Utils.findRequiredViewAsType(source, R.id.login_privacy_ll, "field 'loginPrivacyLl'", LinearLayout.class);
    // register_login is bound only for its click, so the activity has no field for it and only
    // this binding holds the view.
    view = Utils.findRequiredView(source, R.id.register_login, "method 'onClick'");
    registerLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    V8RegisterOnekeyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references when it is destroyed.
    target.registerHead = null;
    target.ivEditHeader = null;
    target.registerNicknameRefresh = null;
    target.registerNickname = null;
    target.registerBirthday = null;
    target.flSexMan = null;
    target.flSexFemale = null;
    target.registerConfirm = null;
    target.loginPrivacy = null;
    target.loginAgreementService = null;
    target.loginUserPrivacy = null;
    target.loginPrivacyLl = null;

    // Removing the listeners is needed because each anonymous listener holds the activity as
    // target and would keep it reachable from the views.
    registerHeadView.setOnClickListener(null);
    registerHeadView = null;
    ivEditHeaderView.setOnClickListener(null);
    ivEditHeaderView = null;
    registerNicknameRefreshView.setOnClickListener(null);
    registerNicknameRefreshView = null;
    registerBirthdayView.setOnClickListener(null);
    registerBirthdayView = null;
    flSexManView.setOnClickListener(null);
    flSexManView = null;
    flSexFemaleView.setOnClickListener(null);
    flSexFemaleView = null;
    registerConfirmView.setOnClickListener(null);
    registerConfirmView = null;
    loginAgreementServiceView.setOnClickListener(null);
    loginAgreementServiceView = null;
    loginUserPrivacyView.setOnClickListener(null);
    loginUserPrivacyView = null;
    registerLoginView.setOnClickListener(null);
    registerLoginView = null;
  }
}
