/*
 * Binds SecondViewContract to FamilyModel through BasePresenter and adds no requests of its own;
 * createModel supplies a new FamilyModel.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.contract.SecondPresenterContract;
import com.meldatra.tmyl.contract.SecondViewContract;
import com.meldatra.tmyl.model.FamilyModel;

public class FamilyPresenter extends BasePresenter<SecondViewContract, FamilyModel> implements SecondPresenterContract {
    @Override
    protected BaseModel createModel() {
        return new FamilyModel();
    }
}
