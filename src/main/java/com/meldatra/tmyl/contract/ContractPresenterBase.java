/*
 * An empty subtype of BasePresenter that declares no methods.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;

public interface ContractPresenterBase extends BasePresenter {
}
