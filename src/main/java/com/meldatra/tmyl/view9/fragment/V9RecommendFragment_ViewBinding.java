/*
 * Connects V9RecommendFragment's annotated fields and click handler to views in an inflated
 * layout, and undoes the link in unbind. The constructor looks up each required view by id, casts
 * and assigns it, and wires the search and match buttons to onViewClicked through debouncing
 * listeners. Those two views are kept so unbind can detach their listeners. unbind clears the
 * target's fields and the listeners, and throws if it is called a second time.
 */
package com.meldatra.tmyl.view9.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class V9RecommendFragment_ViewBinding implements Unbinder {
  private V9RecommendFragment target;

  private View searchView;

  private View btnMatchMemberView;

  @UiThread
  public V9RecommendFragment_ViewBinding(final V9RecommendFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recommendRecyclerview = Utils.findRequiredViewAsType(source, R.id.recommend_recyclerview, "field 'recommendRecyclerview'", RecyclerView.class);
    target.tvMatchMember = Utils.findRequiredViewAsType(source, R.id.tv_match_member, "field 'tvMatchMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_match_member, "method 'onViewClicked'");
    btnMatchMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    V9RecommendFragment target = this.target;
    // target doubles as the bound flag, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.recommendRecyclerview = null;
    target.tvMatchMember = null;

    searchView.setOnClickListener(null);
    searchView = null;
    btnMatchMemberView.setOnClickListener(null);
    btnMatchMemberView = null;
  }
}
