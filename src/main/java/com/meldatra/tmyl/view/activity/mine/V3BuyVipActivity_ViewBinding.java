/*
 * Looks up the activity's views by id and writes them into its fields, then routes clicks on the
 * two pay buttons and the agreement text to onViewClicked. The three clickable views are also kept
 * here so that unbind can detach their listeners and clear every reference.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class V3BuyVipActivity_ViewBinding implements Unbinder {
  private V3BuyVipActivity target;

  private View buyvipBtnView;

  private View buyvipBtn2View;

  private View buyvipAgreementView;

  public V3BuyVipActivity_ViewBinding(final V3BuyVipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, and the quoted text names the field in that error.
    target.buyvipUserImg = Utils.findRequiredViewAsType(source, R.id.buyvip_userImg, "field 'buyvipUserImg'", ImageView.class);
    target.buyvipName = Utils.findRequiredViewAsType(source, R.id.buyvip_name, "field 'buyvipName'", BTextView.class);
    target.buyvipState = Utils.findRequiredViewAsType(source, R.id.buyvip_state, "field 'buyvipState'", TextView.class);
    // Each clickable view is found once, cast into the activity field, kept locally for unbind,
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.buyvip_btn, "field 'buyvipBtn' and method 'onViewClicked'");
    target.buyvipBtn = Utils.castView(view, R.id.buyvip_btn, "field 'buyvipBtn'", TextView.class);
    buyvipBtnView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap cannot open the pay
    // dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyvip_btn2, "field 'buyvipBtn2' and method 'onViewClicked'");
    target.buyvipBtn2 = Utils.castView(view, R.id.buyvip_btn2, "field 'buyvipBtn2'", TextView.class);
    buyvipBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyvip_agreement, "field 'buyvipAgreement' and method 'onViewClicked'");
    target.buyvipAgreement = Utils.castView(view, R.id.buyvip_agreement, "field 'buyvipAgreement'", TextView.class);
    buyvipAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    V3BuyVipActivity target = this.target;
    // The target is nulled right after this check, so a second call to unbind is detected and
    // fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyvipUserImg = null;
    target.buyvipName = null;
    target.buyvipState = null;
    target.buyvipBtn = null;
    target.buyvipBtn2 = null;
    target.buyvipAgreement = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    buyvipBtnView.setOnClickListener(null);
    buyvipBtnView = null;
    buyvipBtn2View.setOnClickListener(null);
    buyvipBtn2View = null;
    buyvipAgreementView.setOnClickListener(null);
    buyvipAgreementView = null;
  }
}
