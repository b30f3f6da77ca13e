package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.contract.FaceVerifyContract;
import com.meldatra.tmyl.model.FaceVerifyModel;

/**
 * Face verification of anchor step 3. The screen submits and queries through the model;
 * FaceVerifySubmitCallback and FaceVerifyQueryCallback report the replies.
 */
public class FaceVerifyPresenter extends BasePresenter<FaceVerifyContract.IView, FaceVerifyModel> {

    @Override
    protected BaseModel createModel() {
        return new FaceVerifyModel();
    }
}
