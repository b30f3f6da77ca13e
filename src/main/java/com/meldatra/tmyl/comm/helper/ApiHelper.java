package com.meldatra.tmyl.comm.helper;

import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.network.ServiceFactory;

/** The backend API (see network.ServiceFactory). */
public class ApiHelper {

    public static SAPI getApi() {
        return ServiceFactory.getInstance().create(SAPI.class);
    }
}
