/*
 * Moment feed callbacks, all on one MomentView: list loading, praise, advertising and blocking.
 * Praise callbacks take a TextView, so the result goes to that exact view. The moment list arrives
 * with isInit or isRefresh, depending on the method.
 */
package com.meldatra.tmyl.contract;

import android.widget.TextView;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.bean.response.PraiseBean;
import com.meldatra.tmyl.bean.vo.AdvertisingVO;

import java.util.List;

public interface MomentContract {
    interface Presenter extends BaseModel {
    }

    interface MomentView extends BaseView {
        /**
         * Every default here is a no-op. onLoadEnd, showError, showToast and each on-prefixed
         * callback except onLoadAdvertisingSuccess are abstract and must be implemented.
         */
        default void showPraise(TextView v, PraiseBean response) {}

        default void showPraiseText(TextView v, String response) {}

        default void showAdvertising(AdvertisingVO response) {}

        void onLoadEnd();

        default void showMomentList(List<MomentBean> response, boolean isInit) {}

        void showError(String error);

        void showToast(String error);

        default void showMomentCount(TextView v) {}

        default void showMomentPosition(int position) {}

        void onLoadMomentsStart();

        void onLoadMomentsSuccess(List<MomentBean> moments, boolean isRefresh);

        void onLoadMomentsFailed(String message);

        /** Only pages that show an advertising banner take this one. */
        default void onLoadAdvertisingSuccess(AdvertisingVO advertising) {}

        void onPraiseStart(TextView view);

        void onPraiseSuccess(TextView view, PraiseBean praise);

        void onPraiseFailed(TextView view, String message);

        /**
         * Blocking reports only an int position on success and a message on failure.
         */
        void onBlockSuccess(int position);

        void onBlockFailed(String message);
    }

    interface ViewBase extends BasePresenter {
    }
}
