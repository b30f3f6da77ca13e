/*
 * Connects V7RegisterOnekeyActivity to its layout by finding twelve required views in source and
 * assigning them to the activity's fields. Six of them (back, login, nickname refresh, birthday,
 * confirm and head) get debouncing click listeners that all forward to the same onClick, which
 * must tell them apart by view id. The gender buttons, gender group, nickname field and privacy
 * check box and text are only assigned. unbind nulls all twelve fields and detaches the six
 * listeners. Calling it a second time throws.
 */
package com.meldatra.tmyl.view7.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class V7RegisterOnekeyActivity_ViewBinding implements Unbinder {
  private V7RegisterOnekeyActivity target;

  /**
   * Each clickable view is kept here so unbind can still reach it after the matching activity
   * field has been set to null.
   */
  private View backView;

  private View loginView;

  private View nicknameRefreshView;

  private View birthdayView;

  private View confirmView;

  private View headView;

  public V7RegisterOnekeyActivity_ViewBinding(final V7RegisterOnekeyActivity target, View source) {
    this.target = target;

    View view;
    // If a required view is missing, findRequiredView fails with this description, which names
    // both the field and the click method.
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onClick'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    backView = view;
    // Repeat clicks in quick succession are suppressed before reaching the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_login, "field 'registerLogin' and method 'onClick'");
    target.registerLogin = Utils.castView(view, R.id.register_login, "field 'registerLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two radio buttons and their group are bound separately, so the activity can read the
    // selected gender from the group or check either button directly.
    target.registerMale = Utils.findRequiredViewAsType(source, R.id.register_male, "field 'registerMale'", RadioButton.class);
    target.registerFemale = Utils.findRequiredViewAsType(source, R.id.register_female, "field 'registerFemale'", RadioButton.class);
    target.registerGender = Utils.findRequiredViewAsType(source, R.id.register_gender, "field 'registerGender'", RadioGroup.class);
    target.registerNickname = Utils.findRequiredViewAsType(source, R.id.register_nickname, "field 'registerNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_nickname_refresh, "field 'registerNicknameRefresh' and method 'onClick'");
    target.registerNicknameRefresh = Utils.castView(view, R.id.register_nickname_refresh, "field 'registerNicknameRefresh'", ImageView.class);
    nicknameRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_birthday, "field 'registerBirthday' and method 'onClick'");
    target.registerBirthday = Utils.castView(view, R.id.register_birthday, "field 'registerBirthday'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_confirm, "field 'registerConfirm' and method 'onClick'");
    target.registerConfirm = Utils.castView(view, R.id.register_confirm, "field 'registerConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The privacy check box and its text get no listener here; anything they do is wired by the
    // activity.
    target.registerPrivacyCb = Utils.findRequiredViewAsType(source, R.id.register_privacy_cb, "field 'registerPrivacyCb'", CheckBox.class);
    target.registerPrivacyTv = Utils.findRequiredViewAsType(source, R.id.register_privacy_tv, "field 'registerPrivacyTv'", TextView.class);
    // The head view is bound last, with the same forwarding listener as the other clickable views.
    view = Utils.findRequiredView(source, R.id.register_head, "field 'registerHead' and method 'onClick'");
    target.registerHead = Utils.castView(view, R.id.register_head, "field 'registerHead'", ImageView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    V7RegisterOnekeyActivity target = this.target;
    // Guards against unbinding twice; the null target marks bindings already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve fields are nulled, so the activity must not use them after unbind.
    target.registerBack = null;
    target.registerLogin = null;
    target.registerMale = null;
    target.registerFemale = null;
    target.registerGender = null;
    target.registerNickname = null;
    target.registerNicknameRefresh = null;
    target.registerBirthday = null;
    target.registerConfirm = null;
    target.registerPrivacyCb = null;
    target.registerPrivacyTv = null;
    target.registerHead = null;

    // Detaching each listener drops the references to the activity held by the anonymous
    // listeners, and nulling the field releases the view.
    backView.setOnClickListener(null);
    backView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    nicknameRefreshView.setOnClickListener(null);
    nicknameRefreshView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    headView.setOnClickListener(null);
    headView = null;
  }
}
