/*
 * Fetches privacy-policy and agreement text through SAPI, outside the MVP presenter classes. Each
 * call sends a new PrivacyRequest and subscribes the caller's observer on ioMainNoLifecycle, so
 * the request is not tied to any view's lifecycle. The caller owns the observer and handles every
 * outcome.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.PrivacyRequest;
import com.meldatra.tmyl.network.ServiceFactory;

public class PrivacyModel {

    private SAPI sapi;

    public PrivacyModel() {
        // The SAPI service is created once per PrivacyModel, and both loads reuse it.
        sapi = ServiceFactory.getInstance().create(SAPI.class, false);
    }

    public void loadPrivacy(ResponseObserver<String> observer) {
        sapi.privacy(new PrivacyRequest())
                .compose(RxSchedulers.ioMainNoLifecycle())
                .subscribe(observer);
    }

    public void loadAgreement(ResponseObserver<String> observer) {
        sapi.agreement(new PrivacyRequest())
                .compose(RxSchedulers.ioMainNoLifecycle())
                .subscribe(observer);
    }

}
