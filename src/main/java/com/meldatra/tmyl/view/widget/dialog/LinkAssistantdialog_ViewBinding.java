/*
 * Binds the dialog's eight view fields by id and hooks the close and confirm buttons to
 * onViewClicked; unbind undoes all of it. The close button gets a listener but no field, so it is
 * tracked only through closeView. The constructor throws if any id is missing or a view has the
 * wrong type. unbind throws if it is called a second time.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.meldatra.tmyl.R;

public class LinkAssistantdialog_ViewBinding implements Unbinder {
  private LinkAssistantdialog target;

  private View confirmView;

  private View closeView;

  public LinkAssistantdialog_ViewBinding(final LinkAssistantdialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts a view in one step. The confirm button uses the
    // two-step form because the same view also needs a click listener.
    target.linkassistantSettingTitle = Utils.findRequiredViewAsType(source, R.id.linkassistant_setting_title, "field 'linkassistantSettingTitle'", TextView.class);
    target.linkassistantSettingTitl1 = Utils.findRequiredViewAsType(source, R.id.linkassistant_setting_titl1, "field 'linkassistantSettingTitl1'", TextView.class);
    target.linkassistantSettingSwitch1 = Utils.findRequiredViewAsType(source, R.id.linkassistant_setting_switch1, "field 'linkassistantSettingSwitch1'", SwitchButton.class);
    target.linkassistantSettingTitl2 = Utils.findRequiredViewAsType(source, R.id.linkassistant_setting_titl2, "field 'linkassistantSettingTitl2'", TextView.class);
    target.linkassistantSettingSwitch2 = Utils.findRequiredViewAsType(source, R.id.linkassistant_setting_switch2, "field 'linkassistantSettingSwitch2'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.linkassistant_setting_confirm, "field 'linkassistantSettingConfirm' and method 'onViewClicked'");
    target.linkassistantSettingConfirm = Utils.castView(view, R.id.linkassistant_setting_confirm, "field 'linkassistantSettingConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linkassistantSettingDes1 = Utils.findRequiredViewAsType(source, R.id.linkassistant_setting_des1, "field 'linkassistantSettingDes1'", TextView.class);
    target.linkassistantSettingDes2 = Utils.findRequiredViewAsType(source, R.id.linkassistant_setting_des2, "field 'linkassistantSettingDes2'", TextView.class);
    // The message names only the method, because close has no field in the dialog.
    view = Utils.findRequiredView(source, R.id.linkassistant_setting_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LinkAssistantdialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.linkassistantSettingTitle = null;
    target.linkassistantSettingTitl1 = null;
    target.linkassistantSettingSwitch1 = null;
    target.linkassistantSettingTitl2 = null;
    target.linkassistantSettingSwitch2 = null;
    target.linkassistantSettingConfirm = null;
    target.linkassistantSettingDes1 = null;
    target.linkassistantSettingDes2 = null;

    // Removing the listeners stops a late click from calling onViewClicked on a dialog whose
    // fields are now null.
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
