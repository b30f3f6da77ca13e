/*
 * Links the fragment's annotated fields to views looked up by id in the inflated layout, and sends
 * taps on the button to onViewClicked. unbind undoes both.
 */
package com.meldatra.tmyl.view4.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class V4BlinddateFragment_ViewBinding implements Unbinder {
  private V4BlinddateFragment target;

  private View blinddateBtnView;

  public V4BlinddateFragment_ViewBinding(final V4BlinddateFragment fragment, View source) {
    target = fragment;

    View view;
    // A missing view fails here with an error that names the field, instead of leaving the field
    // null.
    view = Utils.findRequiredView(source, R.id.blinddate_btn, "field 'blinddateBtn' and method 'onViewClicked'");
    fragment.blinddateBtn = Utils.castView(view, R.id.blinddate_btn, "field 'blinddateBtn'", BTextView.class);
    blinddateBtnView = view;
    // Clicks pass through a debouncing listener, which drops clicks arriving too soon after the
    // last one, before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked();
      }
    });
    fragment.blinddateRecyclerview = Utils.findRequiredViewAsType(source, R.id.blinddate_recyclerview, "field 'blinddateRecyclerview'", RecyclerView.class);
    fragment.blinddateRefresh = Utils.findRequiredViewAsType(source, R.id.blinddate_refresh, "field 'blinddateRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    V4BlinddateFragment target = this.target;
    // Clearing target first makes a second unbind fail at once instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blinddateBtn = null;
    target.blinddateRecyclerview = null;
    target.blinddateRefresh = null;

    // Removing the listener stops the button from calling into the fragment after its fields have
    // been released.
    blinddateBtnView.setOnClickListener(null);
    blinddateBtnView = null;
  }
}
