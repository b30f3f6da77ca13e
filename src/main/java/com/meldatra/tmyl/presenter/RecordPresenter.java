/*
 * Binds the empty view and presenter contracts to a RecordApi model. It adds no requests of its
 * own, so createModel is its only behaviour.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseMvpPresenter;
import com.comm.lib.mvp.BaseModel;
import com.meldatra.tmyl.contract.EmptyPresenterContract;
import com.meldatra.tmyl.contract.EmptyViewContract;
import com.meldatra.tmyl.remote.RecordApi;

public class RecordPresenter extends BaseMvpPresenter<EmptyViewContract,RecordApi> implements EmptyPresenterContract{
    @Override
    protected BaseModel createModel() {
        return new RecordApi();
    }
}
