/*
 * Looks up ExchangeCoinActivity's reward list, coin label, two record rows and top background,
 * assigns them to its fields, and routes clicks on both record rows to onViewClicked. unbind nulls
 * the fields and detaches the two click listeners, which is why the row views are also kept in
 * fields of their own.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class ExchangeCoinActivity_ViewBinding implements Unbinder {
  private ExchangeCoinActivity target;

  /**
   * Kept so unbind can remove the listener; target's own field for this row is nulled before that
   * happens and cannot serve.
   */
  private View exchangecoinIncomerecordView;

  private View exchangecoinRecordView;

  public ExchangeCoinActivity_ViewBinding(final ExchangeCoinActivity target, View source) {
    this.target = target;

    View view;
    target.exchangecoinRecyclerview = Utils.findRequiredViewAsType(source, R.id.exchangecoin_recyclerview, "field 'exchangecoinRecyclerview'", RecyclerView.class);
    target.exchangecoinCoin = Utils.findRequiredViewAsType(source, R.id.exchangecoin_coin, "field 'exchangecoinCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exchangecoin_incomerecord, "field 'exchangecoinIncomerecord' and method 'onViewClicked'");
    target.exchangecoinIncomerecord = Utils.castView(view, R.id.exchangecoin_incomerecord, "field 'exchangecoinIncomerecord'", LinearLayout.class);
    exchangecoinIncomerecordView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the current one has been
    // handled, in addition to the throttle inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchangecoin_record, "field 'exchangecoinRecord' and method 'onViewClicked'");
    target.exchangecoinRecord = Utils.castView(view, R.id.exchangecoin_record, "field 'exchangecoinRecord'", LinearLayout.class);
    exchangecoinRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coinrecordTopbg = Utils.findRequiredViewAsType(source, R.id.coinrecord_topbg, "field 'coinrecordTopbg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExchangeCoinActivity target = this.target;
    // A second unbind finds target null and throws rather than touching the activity or the
    // listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchangecoinRecyclerview = null;
    target.exchangecoinCoin = null;
    target.exchangecoinIncomerecord = null;
    target.exchangecoinRecord = null;
    target.coinrecordTopbg = null;

    // Clearing the listener removes the anonymous listener's reference to the activity from the
    // row view.
    exchangecoinIncomerecordView.setOnClickListener(null);
    exchangecoinIncomerecordView = null;
    exchangecoinRecordView.setOnClickListener(null);
    exchangecoinRecordView = null;
  }
}
