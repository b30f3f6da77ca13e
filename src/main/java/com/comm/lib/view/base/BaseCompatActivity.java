package com.comm.lib.view.base;

import com.comm.lib.presenter.BasePresenter;

/** The base screen under the name some screens extend. */
public abstract class BaseCompatActivity<P extends BasePresenter> extends BaseActivity<P> {
}
