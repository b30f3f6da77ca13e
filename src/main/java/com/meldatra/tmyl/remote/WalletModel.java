package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.bean.response.WalletResponse;
import com.meldatra.tmyl.contract.WalletContract;

import com.comm.lib.bean.BaseResponse;

import io.b.j_2;

/**
 * Wallet data is fetched fresh on every call; nothing is cached.
 */
public class WalletModel extends SimpleRepo implements WalletContract.Presenter {

    @Override
    public j_2<BaseResponse<WalletResponse>> getWallet() {
        return api.getWallet();
    }
}
