// Stand-in for BaseRecyclerViewAdapterHelper 2's BaseViewHolder (v2 meanings of setGone and child
// clicks on top of the v3 holder).
package com.chad.library.adapter.base;

import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {
    final Set<Integer> childClickViewIds = new LinkedHashSet<>();
    BaseQuickAdapter<?, ?> adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    /** true shows the view, false makes it GONE. */
    @Override
    public BaseViewHolder setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /** Makes the views report their clicks to the adapter's OnItemChildClickListener. */
    public BaseViewHolder addOnClickListener(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
            if (adapter != null) {
                adapter.bindChildClick(this, id);
            }
        }
        return this;
    }
}
