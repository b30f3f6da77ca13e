package com.comm.lib.view.widgets.state;

import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;

/** A LoadingAndRetryManager (loading, retry and empty states over a content view). */
public class LoadingDialog extends LoadingAndRetryManager {
    public LoadingDialog(Object target, LoadingAndRetryListener listener) {
        super(target, listener);
    }

    public static LoadingDialog create(Object target, LoadingAndRetryListener listener) {
        return new LoadingDialog(target, listener);
    }

    public static LoadingDialog attach(Object target, LoadingAndRetryListener listener) {
        return new LoadingDialog(target, listener);
    }

    public static LoadingDialog wrap(Object target, LoadingAndRetryListener listener) {
        return new LoadingDialog(target, listener);
    }

    public void show() {
        showLoading();
    }
}
