/*
 * Ties a CertificationView to a CertificationRemote model and defines nothing beyond createModel,
 * so it issues no requests of its own.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.contract.CertificationPresenter;
import com.meldatra.tmyl.contract.CertificationView;
import com.meldatra.tmyl.remote.CertificationRemote;

public class SettingPresenter2 extends BasePresenter<CertificationView, CertificationRemote> implements CertificationPresenter {

    @Override
    protected BaseModel createModel() {
        return new CertificationRemote();
    }

}
