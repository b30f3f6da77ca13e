package com.comm.lib.view.widgets.status;

import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;

/** A LoadingAndRetryManager under the name these screens use. */
public class StatusLayoutManager extends LoadingAndRetryManager {
    public StatusLayoutManager(Object target, LoadingAndRetryListener listener) {
        super(target, listener);
    }

    public static StatusLayoutManager wrap(Object target, LoadingAndRetryListener listener) {
        return new StatusLayoutManager(target, listener);
    }
}
