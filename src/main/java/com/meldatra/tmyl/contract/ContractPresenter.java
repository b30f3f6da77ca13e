package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;

/**
 * The "Presenter" a contract's model implements, as in the other contracts here.
 */
public interface ContractPresenter extends IModel {
}
