/*
 * Callbacks for the recommend screen, in two groups. View2 covers check-in, daily check-in detail
 * and the mobile-binding guide, with load hooks and a message-with-action callback. IView covers
 * the banner and the home user list. Presenter and ViewBase are empty.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.BannerResponse;
import com.meldatra.tmyl.bean.response.CheckInResponse;
import com.meldatra.tmyl.bean.response.DailyCheckInDetailResponse;
import com.meldatra.tmyl.bean.response.ListHomeWithFilterResponse;
import com.meldatra.tmyl.bean.response.MobileBindingGuideResponse;

public interface RecommendContract {
    interface Presenter extends BaseModel {
    }

    interface View2 extends BaseView {
        void showCheckIn(CheckInResponse response);

        void showDailyCheckInDetail(DailyCheckInDetailResponse response);

        void showMobileBindingGuide(MobileBindingGuideResponse response);

        void onLoadEnd();

        void onLoadStart();

        void onLoadNoData();

        /**
         * Takes an action string beside the message, unlike showError, which takes only text.
         */
        void showCheckInMessage(String message, String action);

        void showError(String error);
    }

    /** The recommend grid with its banner header, loaded through RecommendPresenter.loadBanner and loadHomeUsers. */
    interface IView extends BaseView {
        void onBannerLoaded(BannerResponse banners);

        void onHomeUsersStart();

        void onHomeUsersFailed(String message);

        /**
         * The refresh flag lets one callback serve both refreshed and further loads; the banner
         * has no matching failure callback.
         */
        void onHomeUsersLoaded(ListHomeWithFilterResponse response, boolean refresh);
    }

    interface ViewBase extends BasePresenter {
    }
}
