package com.comm.lib.view.widgets.loadingandretry;

import android.view.View;

/**
 * Hooks of a LoadingAndRetryManager: a subclass overrides the ones it needs. The layout-id hooks
 * replace the default views; the view hooks get the retry (error) or empty view once it is made,
 * to set click listeners on it.
 */
public abstract class LoadingAndRetryListener {
    public int getLoadingLayoutId() {
        return 0;
    }

    public int getRetryLayoutId() {
        return 0;
    }

    public int getEmptyLayoutId() {
        return 0;
    }

    void retryViewCreated(View v) {
        setRetryEvent(v);
        bindRetryView(v);
        bindErrorRetry(v);
        bindErrorView(v);
        setupRetryView(v);
        setupErrorView(v);
        onErrorViewCreated(v);
        onErrorBound(v);
        onRetryView(v);
        onErrorView(v);
        onRetryViewCreated(v);
    }

    void emptyViewCreated(View v) {
        setEmptyEvent(v);
        bindEmptyView(v);
        bindEmptyRetry(v);
        setupEmptyView(v);
        onEmptyViewCreated(v);
        onEmptyBound(v);
        onEmptyView(v);
    }

    public void setRetryEvent(View retryView) {
    }

    public void bindRetryView(View retryView) {
    }

    public void bindErrorRetry(View retryView) {
    }

    public void bindErrorView(View retryView) {
    }

    public void setupRetryView(View retryView) {
    }

    public void setupErrorView(View retryView) {
    }

    public void onErrorViewCreated(View retryView) {
    }

    public void onErrorBound(View retryView) {
    }

    public void onRetryView(View retryView) {
    }

    public void onErrorView(View retryView) {
    }

    public void onRetryViewCreated(View retryView) {
    }

    /** Called when the retry view is clicked and no hook has set its own click listener. */
    public void onRetryClicked(View retryView) {
    }

    public void setEmptyEvent(View emptyView) {
    }

    public void bindEmptyView(View emptyView) {
    }

    public void bindEmptyRetry(View emptyView) {
    }

    public void setupEmptyView(View emptyView) {
    }

    public void onEmptyViewCreated(View emptyView) {
    }

    public void onEmptyBound(View emptyView) {
    }

    public void onEmptyView(View emptyView) {
    }
}
