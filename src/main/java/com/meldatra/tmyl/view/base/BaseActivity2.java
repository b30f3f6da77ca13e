package com.meldatra.tmyl.view.base;

import com.comm.lib.view.base.BaseActivity;

import com.comm.lib.mvp.BasePresenter;

/** The app's screens' base under this name; the work is in com.comm.lib.view.base.BaseActivity. */
public abstract class BaseActivity2<P extends BasePresenter> extends com.comm.lib.view.base.BaseActivity<P> {
}
