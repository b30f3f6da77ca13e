/*
 * Binds V7BuyCoinActivity's views from its layout and sends clicks on the back button and the
 * diamond details link to onViewClicked. unbind clears those fields and listeners and can run only
 * once.
 */
package com.meldatra.tmyl.view7.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class V7BuyCoinActivity_ViewBinding implements Unbinder {
  private V7BuyCoinActivity target;

  private View diamondDetailsView;

  private View backView;

  public V7BuyCoinActivity_ViewBinding(final V7BuyCoinActivity target, View source) {
    this.target = target;

    View view;
    target.buycoinRecyclerview = Utils.findRequiredViewAsType(source, R.id.buycoin_recyclerview, "field 'buycoinRecyclerview'", RecyclerView.class);
    target.payListBalance = Utils.findRequiredViewAsType(source, R.id.payList_balance, "field 'payListBalance'", BTextView.class);
    // The details view is both a field and a click target, so it is looked up once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.diamondDetails, "field 'diamondDetails' and method 'onViewClicked'");
    target.diamondDetails = Utils.castView(view, R.id.diamondDetails, "field 'diamondDetails'", TextView.class);
    diamondDetailsView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a fast double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
    // The back button has no field; its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.buycoin_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0
        );
      }
    });
  }

  @Override
  public void unbind() {
    V7BuyCoinActivity target = this.target;
    // A second unbind call fails here instead of working on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buycoinRecyclerview = null;
    target.payListBalance = null;
    target.diamondDetails = null;

    diamondDetailsView.setOnClickListener(null);
    diamondDetailsView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
