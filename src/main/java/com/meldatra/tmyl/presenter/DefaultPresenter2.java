/*
 * Ties a BindUpdateContract view to a BindUpdateRemote model; it adds no request methods beyond
 * supplying that model through createModel.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.contract.BindUpdateContract;
import com.meldatra.tmyl.contract.BindUpdatePresenter;
import com.meldatra.tmyl.remote.BindUpdateRemote;

public class DefaultPresenter2 extends BasePresenter<BindUpdateContract, BindUpdateRemote> implements BindUpdatePresenter {

    @Override
    protected BaseModel createModel() {
        return new BindUpdateRemote();
    }
}
