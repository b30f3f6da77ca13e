/*
 * Declares view callbacks for exchanging a talent reward. The view receives an
 * ExchangeTalentRewardResponse and a TalentCoinRewardResponse, a done or failed signal, and
 * separate error and warning messages.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.ExchangeTalentRewardResponse;
import com.meldatra.tmyl.bean.response.TalentCoinRewardResponse;

public interface ExchangeRewardContract {
    interface View2 extends BaseView {
        void showExchangeReward(ExchangeTalentRewardResponse result);

        void showCoinReward(TalentCoinRewardResponse result);

        void onExchangeDone();

        /**
         * Unlike showExchangeError, this failure signal carries no message.
         */
        void onExchangeFailed();

        void showExchangeError(String message);

        void showExchangeWarning(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
