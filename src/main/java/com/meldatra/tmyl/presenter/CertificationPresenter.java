package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.contract.CertificationContract;
import com.meldatra.tmyl.remote.CertificationRemote;

/**
 * Presenter of the certification centre. The screen shows the states the current user holds, so
 * it makes no requests of its own.
 */
public class CertificationPresenter extends BasePresenter<CertificationContract, CertificationRemote> {

    @Override
    protected BaseModel createModel() {
        return new CertificationRemote();
    }
}
