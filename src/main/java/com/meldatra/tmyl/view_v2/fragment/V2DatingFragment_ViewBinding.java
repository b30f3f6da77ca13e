/*
 * Binds the dating fragment's recycler view and refresh layout from the inflated view and sends
 * clicks on dating_new, through a debouncing listener, to onViewClicked; unbind undoes every step.
 */
package com.meldatra.tmyl.view_v2.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class V2DatingFragment_ViewBinding implements Unbinder {
    private V2DatingFragment target;
    private View datingNewView;

    /**
     * Each required lookup throws if its id is missing from source, so the layout must contain all
     * three ids.
     */
    public V2DatingFragment_ViewBinding(V2DatingFragment fragment, View source) {
        this.target = fragment;
        fragment.datingRecyclerview = Utils.findRequiredViewAsType(source, R.id.dating_recyclerview, "field \'datingRecyclerview\'", RecyclerView.class);
        fragment.datingRefresh = Utils.findRequiredViewAsType(source, R.id.dating_refresh, "field \'datingRefresh\'", SmartRefreshLayout.class);
        // The publish button is kept in datingNewView only so that unbind can detach its listener.
        source = Utils.findRequiredView(source, R.id.dating_new, "method \'onViewClicked\'");
        this.datingNewView = source;
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                fragment.onViewClicked();
            }
        });
    }

    @Override
    public final void unbind() {
        V2DatingFragment target = this.target;
        // unbind works once; a second call finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.datingRecyclerview = null;
        target.datingRefresh = null;
        this.datingNewView.setOnClickListener(null);
        this.datingNewView = null;
    }
}
