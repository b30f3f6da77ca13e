/*
 * Binds the fate fragment's recycler view and refresh layout, both required, from the inflated
 * view; unbind clears them and the stored target.
 */
package com.meldatra.tmyl.view_v2.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class V2FateFragment_ViewBinding implements Unbinder {
    private V2FateFragment target;

    /**
     * Both lookups throw if the layout lacks the id or if the view has another type.
     */
    public V2FateFragment_ViewBinding(V2FateFragment fragment, View source) {
        this.target = fragment;
        fragment.fateRecyclerview = Utils.findRequiredViewAsType(source, R.id.fate_recyclerview, "field \'fateRecyclerview\'", RecyclerView.class);
        fragment.fateRefresh = Utils.findRequiredViewAsType(source, R.id.fate_refresh, "field \'fateRefresh\'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        V2FateFragment v2FateFragment = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (v2FateFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        v2FateFragment.fateRecyclerview = null;
        v2FateFragment.fateRefresh = null;
    }
}
