/*
 * Declares view callbacks for a reward screen. The view receives an InteractiveRewardVO and a
 * RewardLastWeekVO, loaded and refreshed signals, and error and warning messages. View adds
 * nothing to View2.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.vo.InteractiveRewardVO;
import com.meldatra.tmyl.bean.vo.RewardLastWeekVO;

public interface RewardContract {
    interface View extends View2 {
    }

    interface View2 extends BaseView {
        void showInteractiveReward(InteractiveRewardVO result);

        void showLastWeekReward(RewardLastWeekVO result);

        void onRewardLoaded();

        void onRewardRefreshed();

        void showRewardError(String message);

        void showRewardWarning(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
