/*
 * Another member-less subtype of BasePresenter, adding no methods.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;

public interface ContractPresenterSecond extends BasePresenter {
}
