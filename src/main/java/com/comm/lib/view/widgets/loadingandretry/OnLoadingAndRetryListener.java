package com.comm.lib.view.widgets.loadingandretry;

/** The LoadingAndRetryListener under the name some screens use. */
public abstract class OnLoadingAndRetryListener extends LoadingAndRetryListener {
}
