/*
 * Presenter that pairs the contract view with a ContractModel, which createModel supplies; it
 * declares no request methods of its own.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.contract.ViewLoadContract2;
import com.meldatra.tmyl.contract.ViewStateContract2;
import com.meldatra.tmyl.remote.ContractModel;

public class ContractPresenter extends BasePresenter<ViewStateContract2, ContractModel> implements ViewLoadContract2 {

    @Override
    protected BaseModel createModel() {
        return new ContractModel();
    }
}
