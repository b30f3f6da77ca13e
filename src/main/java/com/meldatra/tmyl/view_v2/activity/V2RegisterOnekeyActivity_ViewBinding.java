/*
 * Binds the one-key registration screen's views and click handlers to a layout root and releases
 * them in unbind(). Each required view is looked up under the source view and stored in the
 * activity field, and five clickable views forward to the activity's onClick(View), which switches
 * on the view id. Two of those, the account-login and privacy-text views, have no activity field
 * and are kept here only so their listeners can be removed.
 */
package com.meldatra.tmyl.view_v2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class V2RegisterOnekeyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null means the bindings are already cleared.
   */
  private V2RegisterOnekeyActivity target;
  private View viewBirthday;
  private View viewNicknameRefresh;
  private View viewConfirm;
  private View viewAccountLogin;
  private View viewPrivacyTv;

  public V2RegisterOnekeyActivity_ViewBinding(final V2RegisterOnekeyActivity target, View source) {
    this.target = target;
    target.registerMale = Utils.findRequiredViewAsType(source, R.id.register_male, "field 'registerMale'", RadioButton.class);
    target.registerFemale = Utils.findRequiredViewAsType(source, R.id.register_female, "field 'registerFemale'", RadioButton.class);
    target.registerNickname = Utils.findRequiredViewAsType(source, R.id.register_nickname, "field 'registerNickname'", EditText.class);
    // A single lookup both fills the field and registers the click; castView checks the type after
    // the lookup.
    View view = Utils.findRequiredView(source, R.id.register_nickname_refresh, "field 'registerNicknameRefresh' and method 'onClick'");
    target.registerNicknameRefresh = Utils.castView(view, R.id.register_nickname_refresh, "field 'registerNicknameRefresh'", ImageView.class);
    this.viewNicknameRefresh = view;
    // The debouncing listener ignores repeat clicks until the main thread has run after the last
    // accepted one, so a double tap on a button calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_birthday, "field 'registerBirthday' and method 'onClick'");
    target.registerBirthday = Utils.castView(view, R.id.register_birthday, "field 'registerBirthday'", TextView.class);
    this.viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_confirm, "field 'registerConfirm' and method 'onClick'");
    target.registerConfirm = Utils.castView(view, R.id.register_confirm, "field 'registerConfirm'", Button.class);
    this.viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.registerPrivacy = Utils.findRequiredViewAsType(source, R.id.register_privacy, "field 'registerPrivacy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.register_account_login, "method 'onClick'");
    this.viewAccountLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    // Reassigning source ends lookups from the layout root, so this must stay the last binding.
    source = Utils.findRequiredView(source, R.id.register_privacy_tv, "method 'onClick'");
    this.viewPrivacyTv = source;
    source.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
  }
  
  @Override
  public void unbind()
  {
    // Nulling this.target before clearing fields makes a second unbind() throw.
    V2RegisterOnekeyActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.registerMale = null;
    target.registerFemale = null;
    target.registerNickname = null;
    target.registerNicknameRefresh = null;
    target.registerBirthday = null;
    target.registerConfirm = null;
    target.registerPrivacy = null;
    // Listeners are detached before the references are dropped because each one captures the
    // activity.
    this.viewNicknameRefresh.setOnClickListener(null);
    this.viewNicknameRefresh = null;
    this.viewBirthday.setOnClickListener(null);
    this.viewBirthday = null;
    this.viewConfirm.setOnClickListener(null);
    this.viewConfirm = null;
    this.viewAccountLogin.setOnClickListener(null);
    this.viewAccountLogin = null;
    this.viewPrivacyTv.setOnClickListener(null);
    this.viewPrivacyTv = null;
  }
}
