/*
 * Connects AristocraticDialog's image, title, description and continue-button fields, plus the
 * continue button's click handler, to views found in the source view, and reverses that in unbind.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class AristocraticDialog_ViewBinding implements Unbinder {
  private AristocraticDialog target;

  private View continueToIveView;

  public AristocraticDialog_ViewBinding(AristocraticDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is absent or has another type, with the field name
    // in the message.
    target.Iimg = Utils.findRequiredViewAsType(source, R.id.img, "field 'Iimg'", ImageView.class);
    target.Tvtitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'Tvtitle'", BTextView.class);
    target.Tvdesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'Tvdesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.continue_to_ive, "field 'continueToIve' and method 'onViewClicked'");
    target.continueToIve = Utils.castView(view, R.id.continue_to_ive, "field 'continueToIve'", TextView.class);
    continueToIveView = view;
    // Clicks pass through a debouncer that drops clicks arriving before the main thread re-enables
    // it, so a quick double tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AristocraticDialog target = this.target;
    // Unbinding twice throws rather than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Iimg = null;
    target.Tvtitle = null;
    target.Tvdesc = null;
    target.continueToIve = null;

    // Removing the listener stops the button from holding a reference that calls back into the
    // dialog.
    continueToIveView.setOnClickListener(null);
    continueToIveView = null;
  }
}
