/*
 * Binds the views of `LiveTimeSubsidyDetailActivity` from a source view and wires the month
 * selector to its `onViewClicked`. The constructor fills the target's fields and keeps the
 * selector view so `unbind` can remove its listener. `unbind` clears every bound field and may run
 * only once per binding.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.FloatActionbarView;

public class LiveTimeSubsidyDetailActivity_ViewBinding implements Unbinder {
  private LiveTimeSubsidyDetailActivity target;

  private View modelTimeLinearView;

  public LiveTimeSubsidyDetailActivity_ViewBinding(final LiveTimeSubsidyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or has the wrong type, and the quoted field name goes
    // into the error message.
    target.acount = Utils.findRequiredViewAsType(source, R.id.acount, "field 'acount'", BTextView.class);
    target.modelTime = Utils.findRequiredViewAsType(source, R.id.model_time, "field 'modelTime'", TextView.class);
    target.TimeDetialList = Utils.findRequiredViewAsType(source, R.id.TimeDetialList, "field 'TimeDetialList'", RecyclerView.class);
    target.modelTimeImg = Utils.findRequiredViewAsType(source, R.id.model_time_img, "field 'modelTimeImg'", ImageView.class);
    target.livetimesubsideDetailActionbar = Utils.findRequiredViewAsType(source, R.id.livetimesubside_detail_actionbar, "field 'livetimesubsideDetailActionbar'", FloatActionbarView.class);
    view = Utils.findRequiredView(source, R.id.model_time_linear, "method 'onViewClicked'");
    modelTimeLinearView = view;
    // The debouncing listener ignores quick repeat taps, so one tap opens the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveTimeSubsidyDetailActivity target = this.target;
    // A second call throws, because the first call sets `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acount = null;
    target.modelTime = null;
    target.TimeDetialList = null;
    target.modelTimeImg = null;
    target.livetimesubsideDetailActionbar = null;

    // Removing the listener stops the selector view from keeping the activity reachable through
    // the anonymous listener.
    modelTimeLinearView.setOnClickListener(null);
    modelTimeLinearView = null;
  }
}
