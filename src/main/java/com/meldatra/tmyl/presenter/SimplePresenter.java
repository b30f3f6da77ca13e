/*
 * Binds PlainViewContract to SimpleModel through BasePresenter with no added behaviour;
 * createModel returns a new SimpleModel each time it is called.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.contract.PlainPresenterContract;
import com.meldatra.tmyl.contract.PlainViewContract;
import com.meldatra.tmyl.model.SimpleModel;

public class SimplePresenter extends BasePresenter<PlainViewContract, SimpleModel> implements PlainPresenterContract {
    @Override
    protected BaseModel createModel() {
        return new SimpleModel();
    }
}
