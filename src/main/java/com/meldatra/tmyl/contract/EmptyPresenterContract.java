package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;

/**
 * Marker presenter interface that adds no methods to the comm.lib BasePresenter.
 */
public interface EmptyPresenterContract extends BasePresenter {

}
