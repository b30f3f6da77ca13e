/*
 * Declares a wallet view that shows a WalletResponse, an empty state or an error message, next to
 * presenter interfaces that only extend library types.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.WalletResponse;

public interface WalletContract2 {

    interface View2 extends IView{
        void showWallet(WalletResponse res);
        void showEmptyState();
        void showErrorMessage(String errorMessage);
    }

    interface Presenter extends IPresenter {
    }

    interface Base extends BasePresenter{
    }
}
