/*
 * Binds the one-key register screen's views into fields of V6RegisterOnekeyActivity and routes
 * clicks on six of them to its single onClick method, which tells them apart by the view passed
 * in. The constructor looks up every view in the given source and fails on any view that is
 * missing or has the wrong type. unbind reverses this once, nulling the activity's fields and
 * detaching the listeners from the views it kept.
 */
package com.meldatra.tmyl.view6.activity;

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

public class V6RegisterOnekeyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are gone, which is how a
   * second unbind is detected.
   */
  private V6RegisterOnekeyActivity target;

  /**
   * Each of the six clickable views is also kept here, apart from the activity's own field, so
   * unbind can remove its listener after those fields are nulled.
   */
  private View registerBackView;

  private View registerLoginView;

  private View registerNicknameRefreshView;

  private View registerBirthdayView;

  private View registerConfirmView;

  private View registerHeadView;

  public V6RegisterOnekeyActivity_ViewBinding(final V6RegisterOnekeyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // and method that needed it in the error.
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onClick'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    registerBackView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after an
    // accepted click, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_login, "field 'registerLogin' and method 'onClick'");
    target.registerLogin = Utils.castView(view, R.id.register_login, "field 'registerLogin'", TextView.class);
    registerLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five views only need a field, so they are found and cast in one call and leave no
    // listener to undo.
    target.registerMale = Utils.findRequiredViewAsType(source, R.id.register_male, "field 'registerMale'", RadioButton.class);
    target.registerFemale = Utils.findRequiredViewAsType(source, R.id.register_female, "field 'registerFemale'", RadioButton.class);
    target.registerGender = Utils.findRequiredViewAsType(source, R.id.register_gender, "field 'registerGender'", RadioGroup.class);
    target.registerNickname = Utils.findRequiredViewAsType(source, R.id.register_nickname, "field 'registerNickname'", EditText.class);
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
    target.registerConfirm = Utils.castView(view, R.id.register_confirm, "field 'registerConfirm'", TextView.class);
    registerConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The privacy checkbox and its text get no click handler here.
    target.registerPrivacyCb = Utils.findRequiredViewAsType(source, R.id.register_privacy_cb, "field 'registerPrivacyCb'", CheckBox.class);
    target.registerPrivacyTv = Utils.findRequiredViewAsType(source, R.id.register_privacy_tv, "field 'registerPrivacyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_head, "field 'registerHead' and method 'onClick'");
    target.registerHead = Utils.castView(view, R.id.register_head, "field 'registerHead'", ImageView.class);
    registerHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    V6RegisterOnekeyActivity target = this.target;
    // A second call finds target already null and throws, so unbinding twice is reported rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be freed while the activity lives on, and any
    // later use of them fails at once.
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

    // Listeners are cleared as well, because each anonymous listener holds the activity and the
    // view would otherwise keep it reachable.
    registerBackView.setOnClickListener(null);
    registerBackView = null;
    registerLoginView.setOnClickListener(null);
    registerLoginView = null;
    registerNicknameRefreshView.setOnClickListener(null);
    registerNicknameRefreshView = null;
    registerBirthdayView.setOnClickListener(null);
    registerBirthdayView = null;
    registerConfirmView.setOnClickListener(null);
    registerConfirmView = null;
    registerHeadView.setOnClickListener(null);
    registerHeadView = null;
  }
}
