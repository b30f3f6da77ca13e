/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout in the inflated view and assigns them;
 * if either id is missing or has the wrong type, Utils fails with a message naming the field.
 * unbind clears both fields and can run only once.
 */
package com.meldatra.tmyl.view4.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class V4PMomentFragment_ViewBinding implements Unbinder {
    private V4PMomentFragment target;

    public V4PMomentFragment_ViewBinding(V4PMomentFragment target, View source) {
        this.target = target;

        target.mymomentRecyclerview = Utils.findRequiredViewAsType(source, R.id.mymoment_recyclerview, "field 'mymomentRecyclerview'", RecyclerView.class);
        target.mymomentRefresh = Utils.findRequiredViewAsType(source, R.id.mymoment_refresh, "field 'mymomentRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        V4PMomentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first lets a second unbind call be detected and rejected.
        this.target = null;

        target.mymomentRecyclerview = null;
        target.mymomentRefresh = null;
    }
}
