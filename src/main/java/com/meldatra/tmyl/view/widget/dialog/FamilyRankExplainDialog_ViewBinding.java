/*
 * Binds a FamilyRankExplainDialog to its layout. The rank list is found and stored as a
 * RecyclerView. The close view is kept only here, with a debouncing listener that calls the
 * dialog's onClick. unbind clears the list field and detaches the close listener, and it may run
 * only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class FamilyRankExplainDialog_ViewBinding implements Unbinder {
  private FamilyRankExplainDialog target;

  /**
   * The close view has no field in the dialog, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View viewClose;

  public FamilyRankExplainDialog_ViewBinding(final FamilyRankExplainDialog target, View source) {
    this.target = target;

    View view;
    target.familyrankexpainList = Utils.findRequiredViewAsType(source, R.id.familyrankexpain_list, "field 'familyrankexpainList'", RecyclerView.class);
    // findRequiredView throws if the layout lacks familyrankexpain_close.
    view = Utils.findRequiredView(source, R.id.familyrankexpain_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FamilyRankExplainDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.familyrankexpainList = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
