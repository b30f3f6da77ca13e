/*
 * Only supplies a new AnchorAuthStep3Model as the model for a presenter of an AnchorAuthStep3View.
 * It declares no other methods.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.MvpPresenter;
import com.meldatra.tmyl.contract.AnchorAuthStep3Contract;
import com.meldatra.tmyl.contract.AnchorAuthStep3View;
import com.meldatra.tmyl.remote.AnchorAuthStep3Model;

public class ModelBoundPresenter extends MvpPresenter<AnchorAuthStep3View, AnchorAuthStep3Model> implements AnchorAuthStep3Contract {
    @Override
    protected BaseModel createModel() {
        return new AnchorAuthStep3Model();
    }
}
