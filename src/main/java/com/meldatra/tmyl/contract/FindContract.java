package com.meldatra.tmyl.contract;

import android.view.View;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.BannerResponse;
import com.meldatra.tmyl.bean.response.HomeUserBean;

public interface FindContract {
    interface IView extends BaseView {
        void onBannerLoaded(BannerResponse data);

        void onFindLoading();

        void onFindFailed(String msg);

        void onUsersLoaded(HomeUserBean data, boolean refresh);

        /** The greet callbacks carry the tapped button so the screen can lock and unlock it. */
        void greetStart(View view);

        void greetFail(View view, String msg);

        void greetSuccess(View view, int position);
    }
}
