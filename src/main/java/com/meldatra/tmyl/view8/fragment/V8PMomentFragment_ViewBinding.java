/*
 * Binds the moment fragment's two view fields to views in its inflated layout and clears them on
 * unbind. The constructor throws if either id is missing or has the wrong type, and unbind may run
 * only once.
 */
package com.meldatra.tmyl.view8.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class V8PMomentFragment_ViewBinding implements Unbinder {
    private V8PMomentFragment target;

    public V8PMomentFragment_ViewBinding(V8PMomentFragment v8PMomentFragment, View view) {
        this.target = v8PMomentFragment;
        v8PMomentFragment.mymomentRecyclerview = Utils.findRequiredViewAsType(view, R.id.mymoment_recyclerview, "field 'mymomentRecyclerview'", RecyclerView.class);
        v8PMomentFragment.mymomentRefresh = Utils.findRequiredViewAsType(view, R.id.mymoment_refresh, "field 'mymomentRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        V8PMomentFragment v8PMomentFragment = this.target;
        if (v8PMomentFragment != null) {
            // Clearing target first makes any later unbind fall through to the exception.
            this.target = null;
            v8PMomentFragment.mymomentRecyclerview = null;
            v8PMomentFragment.mymomentRefresh = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
