package com.comm.lib.mvp;

/** The same presenter base under the name some presenters extend. */
public abstract class BaseMvpPresenter<V, M> extends BasePresenter<V, M> {
}
