/*
 * Binds the dating list fragment's recycler view, refresh layout and location-denied view from its
 * layout, throwing with the quoted field name if any id is missing or of the wrong class. No
 * listeners are attached, so unbind only nulls the three fields, and a second unbind throws
 * because target is already null.
 */
package com.meldatra.tmyl.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.LocationDeniedView;

public class DatingFragment_ViewBinding implements Unbinder {
    private DatingFragment target;

    public DatingFragment_ViewBinding(DatingFragment datingFragment, View view) {
        this.target = datingFragment;
        datingFragment.datingRecyclerview = Utils.findRequiredViewAsType(view, R.id.dating_recyclerview, "field 'datingRecyclerview'", RecyclerView.class);
        datingFragment.datingRefresh = Utils.findRequiredViewAsType(view, R.id.dating_refresh, "field 'datingRefresh'", SmartRefreshLayout.class);
        datingFragment.datingLocationdenied = Utils.findRequiredViewAsType(view, R.id.dating_locationdenied, "field 'datingLocationdenied'", LocationDeniedView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        DatingFragment datingFragment = this.target;
        if (datingFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        datingFragment.datingRecyclerview = null;
        datingFragment.datingRefresh = null;
        datingFragment.datingLocationdenied = null;
    }
}
