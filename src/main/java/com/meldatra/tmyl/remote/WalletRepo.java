package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.WalletResponse;

import io.b.j_2;

/**
 * SAPI calls of WalletPresenter2.
 */
public class WalletRepo extends BaseRepo {
    public j_2<BaseResponse<WalletResponse>> getWallet() {
        return api.getWallet();
    }
}
