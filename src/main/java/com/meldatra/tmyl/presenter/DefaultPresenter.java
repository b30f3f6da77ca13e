/*
 * A minimal presenter for views bound to ViewStateContract: it only supplies a DefaultRepo as its
 * model and adds no calls of its own.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseMvpPresenter;
import com.comm.lib.mvp.BaseModel;
import com.meldatra.tmyl.contract.ViewLoadContract;
import com.meldatra.tmyl.contract.ViewStateContract;
import com.meldatra.tmyl.remote.DefaultRepo;

public class DefaultPresenter extends BaseMvpPresenter<ViewStateContract, DefaultRepo>
        implements ViewLoadContract {

    @Override
    protected BaseModel createModel() {
        return new DefaultRepo();
    }

}
