/*
 * Binds two TextViews and a RecyclerView of a HowAccelerateTheActivity into its fields, and sends
 * clicks on the rule_description view to the activity's onViewClicked. unbind reverses the
 * binding: it nulls those fields, detaches the click listener and drops the stored view. The
 * constructor must run before unbind, and a second unbind throws IllegalStateException.
 */
package com.meldatra.tmyl.view.activity.auth;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class HowAccelerateTheActivity_ViewBinding implements Unbinder {
  private HowAccelerateTheActivity target;
  
  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View ruleDescriptionView;
  
  public HowAccelerateTheActivity_ViewBinding(final HowAccelerateTheActivity target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.hasAccelerated = Utils.findRequiredViewAsType(source, R.id.has_accelerated, "field 'hasAccelerated'", TextView.class);
    target.taskList = Utils.findRequiredViewAsType(source, R.id.taskList, "field 'taskList'", RecyclerView.class);
    // The description string names the target method, so a missing view is reported against
    // onViewClicked.
    View view = Utils.findRequiredView(source, R.id.rule_description, "method 'onViewClicked'");
    this.ruleDescriptionView = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
  }
  
  @Override
  public void unbind() {
    HowAccelerateTheActivity howAccelerateTheActivity = this.target;
    if (howAccelerateTheActivity != null) {
      // Clearing target first is what makes a repeated unbind reach the throw below.
      this.target = null;
      howAccelerateTheActivity.title = null;
      howAccelerateTheActivity.hasAccelerated = null;
      howAccelerateTheActivity.taskList = null;
      this.ruleDescriptionView.setOnClickListener(null);
      this.ruleDescriptionView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
