/*
 * Binds the title, description, recommend label and list views of
 * FamilyJoinConditionNotEnableDialog, and sends clicks on the close control to the dialog's
 * no-argument onClick. unbind clears those fields and the close listener, and it throws if called
 * again.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class FamilyJoinConditionNotEnableDialog_ViewBinding implements Unbinder {
  private FamilyJoinConditionNotEnableDialog target;

  private View closeView;

  public FamilyJoinConditionNotEnableDialog_ViewBinding(final FamilyJoinConditionNotEnableDialog target,
      View source) {
    this.target = target;

    View view;
    target.familyJcntTitle = Utils.findRequiredViewAsType(source, R.id.family_jcnt_title, "field 'familyJcntTitle'", TextView.class);
    target.familyJcntDesc = Utils.findRequiredViewAsType(source, R.id.family_jcnt_desc, "field 'familyJcntDesc'", TextView.class);
    target.familyJcntRecommend = Utils.findRequiredViewAsType(source, R.id.family_jcnt_recommend, "field 'familyJcntRecommend'", TextView.class);
    target.familyJcntList = Utils.findRequiredViewAsType(source, R.id.family_jcnt_list, "field 'familyJcntList'", RecyclerView.class);
    // The close view has no field on the dialog; it is kept in closeView only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.family_jcnt_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is dropped because onClick takes no arguments; any tap on close leads
        // to dismissal, subject to the aspect's debounce.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FamilyJoinConditionNotEnableDialog target = this.target;
    // A second call throws here instead of touching views that were already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.familyJcntTitle = null;
    target.familyJcntDesc = null;
    target.familyJcntRecommend = null;
    target.familyJcntList = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
