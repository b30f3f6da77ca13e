package com.meldatra.tmyl.remote;

import com.comm.lib.mvp.IModel;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.network.ServiceFactory;
import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.OssToken;
import io.reactivex.Observable;

/**
 * Base of the repositories: the SAPI service of the app's one client and the
 * upload token calls they share.
 */
public class BaseRepo implements IModel {
    public final SAPI api = ServiceFactory.getInstance().create(SAPI.class);

    public Observable<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }

    public Observable<BaseResponse<OssToken>> getOssTokenNoLogin() {
        return api.getOssTokenNoLogin();
    }
}
