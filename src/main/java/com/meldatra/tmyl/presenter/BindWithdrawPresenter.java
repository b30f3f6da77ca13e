package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.contract.BindWithdrawContract;
import com.meldatra.tmyl.model.BindWithdrawModel;

/**
 * Binding a withdraw account. The screen sends the SMS code and the binding through the model;
 * BindWithdrawPresenter$1 and $2 report the replies.
 */
public class BindWithdrawPresenter extends BasePresenter<BindWithdrawContract.IView, BindWithdrawModel> {

    @Override
    protected BaseModel createModel() {
        return new BindWithdrawModel();
    }
}
