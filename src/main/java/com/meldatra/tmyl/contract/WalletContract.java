/*
 * Wallet contract. Presenter, an IModel subtype, fetches a WalletResponse through a no-argument
 * call returning an Observable of a BaseResponse. The view shows it or an empty or error state.
 * BaseView adds nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.WalletResponse;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;

public interface WalletContract {

    interface View2 extends IView {
        void showWallet(WalletResponse response);
        void showWalletEmpty();

        void showWalletError(String errorMessage);
    }

    interface Presenter extends IModel {
        Observable<BaseResponse<WalletResponse>> getWallet();
    }

    interface BaseView extends IPresenter {}
}
