package com.comm.lib.view.widgets.status;

import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;

/** The LoadingAndRetryListener under the name these screens use. */
public abstract class StatusLayoutCallback extends LoadingAndRetryListener {
}
