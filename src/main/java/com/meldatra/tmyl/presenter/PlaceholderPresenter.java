/*
 * Only supplies a PlaceholderApi as the model of a BasePresenter bound to an AuthView, and adds no
 * requests or callbacks of its own.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.contract.AuthView;
import com.meldatra.tmyl.contract.PlaceholderContract;
import com.meldatra.tmyl.remote.PlaceholderApi;

public class PlaceholderPresenter extends BasePresenter<AuthView, PlaceholderApi>
        implements PlaceholderContract {
    @Override
    protected BaseModel createModel() {
        return new PlaceholderApi();
    }
}
