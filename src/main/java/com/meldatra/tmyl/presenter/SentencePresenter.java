package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.contract.SentenceContract;
import com.meldatra.tmyl.model.ProfileEditModel;

/**
 * Editing the user's signature sentence. The screen saves it; SentenceSaveCallback reports back.
 */
public class SentencePresenter extends BasePresenter<SentenceContract.SentenceView, ProfileEditModel> {

    @Override
    protected BaseModel createModel() {
        return new ProfileEditModel();
    }
}
