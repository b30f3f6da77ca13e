/*
 * Binds the views of `LiveTimeSubsidyActivity` from a source view and wires the rules button to
 * its `onViewClicked`. The constructor fills the target's fields and keeps the clicked view so
 * `unbind` can detach it later. `unbind` clears everything and may run only once per binding.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.FloatActionbarView;

public class LiveTimeSubsidyActivity_ViewBinding implements Unbinder {
  private LiveTimeSubsidyActivity target;

  private View subsidiesRulesView;

  public LiveTimeSubsidyActivity_ViewBinding(final LiveTimeSubsidyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or has the wrong type, and the quoted field name goes
    // into the error message.
    target.subsidyRecycler = Utils.findRequiredViewAsType(source, R.id.subsidy_recycler, "field 'subsidyRecycler'", RecyclerView.class);
    target.isFirstWeek = Utils.findRequiredViewAsType(source, R.id.isFirstWeek, "field 'isFirstWeek'", TextView.class);
    target.receivingCondition = Utils.findRequiredViewAsType(source, R.id.receivingCondition, "field 'receivingCondition'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.livetimesubsidyActionbar = Utils.findRequiredViewAsType(source, R.id.livetimesubsidy_actionbar, "field 'livetimesubsidyActionbar'", FloatActionbarView.class);
    view = Utils.findRequiredView(source, R.id.subsidies_rules, "method 'onViewClicked'");
    subsidiesRulesView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding a click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveTimeSubsidyActivity target = this.target;
    // A second call throws, because the first call sets `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subsidyRecycler = null;
    target.isFirstWeek = null;
    target.receivingCondition = null;
    target.tips = null;
    target.livetimesubsidyActionbar = null;

    // Removing the listener stops the view from holding the activity through the anonymous
    // listener.
    subsidiesRulesView.setOnClickListener(null);
    subsidiesRulesView = null;
  }
}
