/*
 * Finds the recycler view and refresh layout of the user list screen and stores them in the
 * fragment's fields. unbind nulls those fields and throws if it is called a second time.
 */
package com.meldatra.tmyl.view_v2.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class V3FateFragment_ViewBinding implements Unbinder {
    private V3FateFragment target;

    public V3FateFragment_ViewBinding(V3FateFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not the expected type.
        target.fateRecyclerview = Utils.findRequiredViewAsType(source, R.id.fate_recyclerview, "field 'fateRecyclerview'",
                RecyclerView.class);
        target.fateRefresh = Utils.findRequiredViewAsType(source, R.id.fate_refresh, "field 'fateRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        V3FateFragment target = this.target;
        if (target == null) {
            // The null target marks an earlier unbind, so a second call fails.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.fateRecyclerview = null;
        target.fateRefresh = null;
    }
}
