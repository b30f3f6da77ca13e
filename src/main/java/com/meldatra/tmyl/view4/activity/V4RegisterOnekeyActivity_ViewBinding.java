/*
 * Binds the registration screen's views into the activity's fields and sends clicks on six of them
 * to its single onClick method. The constructor looks up each view by id in the given source view
 * and fails if a required one is absent or of the wrong type. It keeps its own reference to every
 * clickable view so their listeners can be detached later. unbind may be called once after
 * construction: it nulls the activity's fields, then clears the stored listeners.
 */
package com.meldatra.tmyl.view4.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class V4RegisterOnekeyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind and used as the marker that bindings are still live, so a
   * second unbind finds it null and throws.
   */
  private V4RegisterOnekeyActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can still remove its listener after
   * the activity's own fields have been nulled.
   */
  private View registerHeadView;

  private View registerNicknameRefreshView;

  private View registerBirthdayView;

  private View registerConfirmView;

  private View loginAgreementServiceView;

  private View loginUserPrivacyView;

  public V4RegisterOnekeyActivity_ViewBinding(final V4RegisterOnekeyActivity target, View source) {
    this.target = target;

    View view;
    // Finding and casting happen in one step; the quoted description appears only in the error
    // raised when the view is missing or has the wrong type.
    target.registerHeadHint = Utils.findRequiredViewAsType(source, R.id.register_head_hint, "field 'registerHeadHint'", TextView.class);
    // Clickable views are found and cast in two steps so the raw View can be kept and given a
    // listener; the description names both the field and the onClick binding for error reporting.
    view = Utils.findRequiredView(source, R.id.register_head, "field 'registerHead' and method 'onClick'");
    target.registerHead = Utils.castView(view, R.id.register_head, "field 'registerHead'", CircleImageView.class);
    registerHeadView = view;
    // The debouncing listener suppresses rapid repeat clicks; all six listeners forward to the
    // same onClick, which must tell the sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.registerGender = Utils.findRequiredViewAsType(source, R.id.register_gender, "field 'registerGender'", RadioGroup.class);
    target.registerMale = Utils.findRequiredViewAsType(source, R.id.register_male, "field 'registerMale'", RadioButton.class);
    target.registerFemale = Utils.findRequiredViewAsType(source, R.id.register_female, "field 'registerFemale'", RadioButton.class);
    target.registerNickname = Utils.findRequiredViewAsType(source, R.id.register_onekey_nickname, "field 'registerNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_nickname_refresh, "field 'registerNicknameRefresh' and method 'onClick'");
    target.registerNicknameRefresh = Utils.castView(view, R.id.register_nickname_refresh, "field 'registerNicknameRefresh'", ImageView.class);
    registerNicknameRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_birthday, "field 'registerBirthday' and method 'onClick'");
    target.registerBirthday = Utils.castView(view, R.id.register_birthday, "field 'registerBirthday'", TextView.class);
    registerBirthdayView = view;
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
    // The checkbox and its container get no click binding, so no view reference is kept for them
    // and unbind only nulls their fields.
    target.loginPrivacy = Utils.findRequiredViewAsType(source, R.id.login_privacy, "field 'loginPrivacy'", CheckBox.class);
    target.loginPrivacyLl = Utils.findRequiredViewAsType(source, R.id.login_privacy_ll, "field 'loginPrivacyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field before anything else makes a repeated call fail
    // fast instead of nulling everything twice.
    V4RegisterOnekeyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerHeadHint = null;
    target.registerHead = null;
    target.registerGender = null;
    target.registerMale = null;
    target.registerFemale = null;
    target.registerNickname = null;
    target.registerNicknameRefresh = null;
    target.registerBirthday = null;
    target.registerConfirm = null;
    target.loginAgreementService = null;
    target.loginUserPrivacy = null;
    target.loginPrivacy = null;
    target.loginPrivacyLl = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity
    // from the still-living view.
    registerHeadView.setOnClickListener(null);
    registerHeadView = null;
    registerNicknameRefreshView.setOnClickListener(null);
    registerNicknameRefreshView = null;
    registerBirthdayView.setOnClickListener(null);
    registerBirthdayView = null;
    registerConfirmView.setOnClickListener(null);
    registerConfirmView = null;
    loginAgreementServiceView.setOnClickListener(null);
    loginAgreementServiceView = null;
    loginUserPrivacyView.setOnClickListener(null);
    loginUserPrivacyView = null;
  }
}
