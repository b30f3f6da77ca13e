package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.contract.AnchorAuthStep1Contract;
import com.meldatra.tmyl.model.AnchorAuthStep1Model;

/**
 * Anchor step 1. The screen sends and checks the SMS code through the model;
 * AnchorAuthStep1Presenter$1 and $2 report the replies.
 */
public class AnchorAuthStep1Presenter extends BasePresenter<AnchorAuthStep1Contract.AnchorAuthStep1View, AnchorAuthStep1Model> {

    @Override
    protected BaseModel createModel() {
        return new AnchorAuthStep1Model();
    }
}
