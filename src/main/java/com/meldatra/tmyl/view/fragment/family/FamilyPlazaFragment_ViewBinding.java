/*
 * Assigns the family plaza fragment's list and refresh layout from the given root view and fails
 * at once if either is missing or has the wrong type. unbind clears both fields so the views can
 * be released, and a second call throws.
 */
package com.meldatra.tmyl.view.fragment.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class FamilyPlazaFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated call is detected.
   */
  private FamilyPlazaFragment target;

  public FamilyPlazaFragment_ViewBinding(FamilyPlazaFragment target, View source) {
    this.target = target;

    target.familyplazaList = Utils.findRequiredViewAsType(source, R.id.familyplaza_list, "field 'familyplazaList'", RecyclerView.class);
    target.familyplazaRefresh = Utils.findRequiredViewAsType(source, R.id.familyplaza_refresh, "field 'familyplazaRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FamilyPlazaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.familyplazaList = null;
    target.familyplazaRefresh = null;
  }
}
