package com.meldatra.tmyl.remote;

import com.comm.lib.mvp.IModel;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.network.ServiceFactory;
import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.OssToken;
import io.b.j_2;

/**
 * Base of the repositories: the SAPI service of the app's one client and the
 * upload token calls they share.
 */
public class BaseRepo implements IModel {
    public final SAPI api = ServiceFactory.getInstance().create(SAPI.class);

    public j_2<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }

    public j_2<BaseResponse<OssToken>> getOssTokenNoLogin() {
        return api.getOssTokenNoLogin();
    }
}
