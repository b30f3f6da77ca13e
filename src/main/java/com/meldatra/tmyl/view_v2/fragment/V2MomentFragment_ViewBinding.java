/*
 * Finds the recycler view and refresh layout of the moment screen and stores them in the
 * fragment's fields. unbind nulls those fields and throws if it is called a second time.
 */
package com.meldatra.tmyl.view_v2.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class V2MomentFragment_ViewBinding implements Unbinder {
    private V2MomentFragment target;

    public V2MomentFragment_ViewBinding(V2MomentFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not the expected type.
        target.momentRecyclerview = Utils.findRequiredViewAsType(source, R.id.moment_recyclerview, "field 'momentRecyclerview'",
                RecyclerView.class);
        target.momentRefresh = Utils.findRequiredViewAsType(source, R.id.moment_refresh, "field 'momentRefresh'",
                SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        V2MomentFragment target = this.target;
        // The null target marks an earlier unbind, so a repeated call fails instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.momentRecyclerview = null;
        target.momentRefresh = null;
    }
}
