package com.comm.lib.view.widgets.state;

import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;

/** The LoadingAndRetryListener under the name these screens use. */
public abstract class StateListener extends LoadingAndRetryListener {
}
