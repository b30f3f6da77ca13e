package com.comm.lib.view.base;

import com.comm.lib.presenter.BasePresenter;

/** The base fragment under the name some fragments extend. */
public abstract class BaseLayoutFragment<P extends BasePresenter> extends BaseFragment<P> {
}
