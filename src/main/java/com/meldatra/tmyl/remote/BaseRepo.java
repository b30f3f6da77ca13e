package com.meldatra.tmyl.remote;

import com.comm.lib.mvp.IModel;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.network.ServiceFactory;

/**
 * Base of the repositories: the SAPI service of the app's one client.
 */
public class BaseRepo implements IModel {
    public final SAPI api = ServiceFactory.getInstance().create(SAPI.class);
}
