// Stand-in for BaseRecyclerViewAdapterHelper's BaseMultiItemQuickAdapter: one layout per item
// type, the type read from each item's getItemType() (a number or an enum's ordinal).
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T, K extends com.chad.library.adapter.base.viewholder.BaseViewHolder>
        extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        Object type;
        try {
            T item = getData().get(position);
            type = item.getClass().getMethod("getItemType").invoke(item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("item has no getItemType()", e);
        }
        return type instanceof Enum ? ((Enum<?>) type).ordinal() : ((Number) type).intValue();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
