// Stand-in for BaseRecyclerViewAdapterHelper 3's BaseLoadMoreModule: a footer row that asks its
// listener for the next page when it is bound.
package com.chad.library.adapter.base.module;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseLoadMoreModule {
    static final int COMPLETE = 0, LOADING = 1, END = 2;

    private final BaseQuickAdapter<?, ?> adapter;
    private BaseLoadMoreView loadMoreView;
    private OnLoadMoreListener listener;
    private boolean enableLoadMore;
    private boolean autoLoadMore = true;
    private int status = COMPLETE;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setLoadMoreView(BaseLoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
        adapter.notifyDataSetChanged();
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
        enableLoadMore = true;
    }

    public void loadMoreComplete() {
        status = COMPLETE;
        adapter.notifyDataSetChanged();
    }

    public void loadMoreEnd() {
        status = END;
        adapter.notifyDataSetChanged();
    }

    /** Whether the footer row is shown: enabled, with a listener and at least one item. */
    public boolean hasLoadMoreView() {
        return enableLoadMore && listener != null && !adapter.getData().isEmpty();
    }

    public View createView(ViewGroup parent) {
        return loadMoreView != null ? loadMoreView.getRootView(parent) : new ProgressBar(parent.getContext());
    }

    public void bind(BaseViewHolder holder) {
        if (loadMoreView != null) {
            loadMoreView.getLoadingView(holder).setVisibility(status == LOADING ? View.VISIBLE : View.GONE);
            loadMoreView.getLoadComplete(holder).setVisibility(status == COMPLETE ? View.VISIBLE : View.GONE);
            loadMoreView.getLoadEndView(holder).setVisibility(status == END ? View.VISIBLE : View.GONE);
            loadMoreView.getLoadFailView(holder).setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(status == END ? View.GONE : View.VISIBLE);
        }
        if (status == COMPLETE && autoLoadMore) {
            status = LOADING;
            holder.itemView.post(listener::onLoadMore);
        }
    }
}
