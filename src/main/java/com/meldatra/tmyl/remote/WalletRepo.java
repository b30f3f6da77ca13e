package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.WalletResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of WalletPresenter2.
 */
public class WalletRepo extends BaseRepo {
    public Observable<BaseResponse<WalletResponse>> getWallet() {
        return api.getWallet();
    }
}
