package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IPresenter;

/**
 * Presenter side of the certification steps.
 */
public interface CertificationPresenter extends IPresenter {
}
