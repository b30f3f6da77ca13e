/*
 * Extends this package's ContractView, ContractPresenter and ContractBase rather than the library
 * types directly. It adds display of a ListCoinsResponse, an empty state and errors.
 */
package com.meldatra.tmyl.contract;

import com.meldatra.tmyl.bean.response.ListCoinsResponse;

/**
 * 获取金币明细列表
 */
public interface ListCoinsContract {

    interface View2 extends ContractView{
        void showCoins(ListCoinsResponse res);
        void showEmptyState();
        void showErrorMessage(String errorMessage);
    }

    interface Presenter extends ContractPresenter {
    }

    interface Base extends ContractBase{
    }
}
