package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.BannerResponse;
import com.meldatra.tmyl.bean.response.ListHomeWithNearResponse;

public interface NearbyContract {
    interface NearbyView extends BaseView {
        void onBannerLoaded(BannerResponse bannerResponse);

        void showLoading();

        void showError(String errMsg);

        void onNearbyLoaded(ListHomeWithNearResponse response, boolean isRefresh);
    }
}
