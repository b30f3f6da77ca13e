package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IPresenter;

/**
 * Presenter side shared by contracts that name it.
 */
public interface ContractBase extends IPresenter {
}
