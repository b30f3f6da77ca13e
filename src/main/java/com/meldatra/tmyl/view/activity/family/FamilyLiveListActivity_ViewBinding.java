/*
 * Binds FamilyLiveListActivity's RecyclerView field to the list view in its layout, and clears it
 * again in unbind.
 */
package com.meldatra.tmyl.view.activity.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class FamilyLiveListActivity_ViewBinding implements Unbinder {
  private FamilyLiveListActivity target;

  public FamilyLiveListActivity_ViewBinding(FamilyLiveListActivity target, View source) {
    this.target = target;

    target.familylivelistRv = Utils.findRequiredViewAsType(source, R.id.familylivelist_rv, "field 'familylivelistRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FamilyLiveListActivity target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.familylivelistRv = null;
  }
}
