package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.MyWalletResponse;

public interface WithDrawContract {
    interface WithDrawView extends BaseView {
        void showLoading();

        void onError(String error);

        void showWallet(MyWalletResponse walletResponse);
    }
}
