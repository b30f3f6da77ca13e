// Stand-in for BaseRecyclerViewAdapterHelper 2's MultipleItemRvAdapter: subclasses register their
// providers in registerItemProvider() and pick one per item with getViewType().
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {
    public static class ProviderDelegate {
        final SparseArray<BaseItemProvider> providers = new SparseArray<>();

        public void registerProvider(BaseItemProvider provider) {
            providers.put(provider.getItemViewType(), provider);
        }
    }

    protected ProviderDelegate mProviderDelegate;

    public MultipleItemRvAdapter(List<T> data) {
        super(0, data);
    }

    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    public void finishInitialize() {
        mProviderDelegate = new ProviderDelegate();
        registerItemProvider();
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(getData().get(position));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mProviderDelegate.providers.get(viewType).getLayoutId();
    }

    @Override
    public V onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseItemProvider provider = mProviderDelegate.providers.get(viewType);
        if (provider != null) {
            provider.setContext(parent.getContext());
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(V helper, T item) {
        mProviderDelegate.providers.get(helper.getItemViewType()).convert(helper, item);
    }
}
