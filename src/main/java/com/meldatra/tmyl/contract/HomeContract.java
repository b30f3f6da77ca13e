/*
 * Declares the home page contracts. View2 shows the page position, top area, ads pictures, hundred
 * list, recommend list and TV wall news, with loading, refreshing, empty and error callbacks.
 * HomeView covers the daily award and the one-key greeting. Presenter, an IModel subtype, has five
 * Observable calls. BaseView declares loaders that take refresh flags, requests or a list
 * position.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.HomeTopResponse;
import com.meldatra.tmyl.bean.response.NewYearInfoResponse;
import com.meldatra.tmyl.bean.response.TvWallNewsRecordsResponse;
import com.meldatra.tmyl.bean.vo.AdsPictureVO;
import com.meldatra.tmyl.bean.vo.HundredResponseVO;
import com.meldatra.tmyl.bean.vo.RecommendListResponse;

import java.util.List;
import com.meldatra.tmyl.bean.request.AccostRequest;
import com.meldatra.tmyl.bean.request.HundredResponsesRequest;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;
import com.meldatra.tmyl.bean.request.HomeListRequest;
import com.meldatra.tmyl.bean.response.HomeListResponse;
import com.meldatra.tmyl.bean.request.TvWallNewsRecordsRequest;

public interface HomeContract {

    interface View2 extends IView {
        void setHomePage(boolean restart, int currentPage);
        void showHomeTop(HomeTopResponse response);
        void showAdsPictures(List<AdsPictureVO> response);
        void showHundredList(HundredResponseVO response, boolean isRecommend);
        void showRecommendList(RecommendListResponse response, boolean restart);
        void showTvWallNews(TvWallNewsRecordsResponse response);

        void showHomeEmpty();

        void hideHomeLoading();

        void setHomeRefreshing(boolean refresh);

        void showHomeError(String errorMessage);

        void showHundredError(String errorMessage);

        void showTvWallError(String errorMessage);
    }

    /** The first home page: its daily award icon and dialog and the one-key greeting. */
    interface HomeView extends IView {
        void showOneKeyLoading();

        void onOneKeyGreetError(String message);

        void onOneKeyGreetSuccess();

        /**
         * Boxed Boolean, so null can be passed as well as true or false, and an implementation
         * that unboxes it must handle that case.
         */
        void showDailyAward(Boolean canGet);

        void showDailyAwardLoading();

        void onDailyAwardError(String message);

        void showDailyAwardDialog(NewYearInfoResponse response);
    }

    /**
     * Each call returns an RxJava Observable emitting a BaseResponse that wraps the typed body
     * named in its signature.
     */
    interface Presenter extends IModel {
        Observable<BaseResponse<HomeTopResponse>> getHomeTop();
        Observable<BaseResponse<TvWallNewsRecordsResponse>> getTvWallNewsRecords(TvWallNewsRecordsRequest request);
        Observable<BaseResponse<HomeListResponse>> getHomeList(HomeListRequest request);
        Observable<BaseResponse<HundredResponseVO>> getHundred(HundredResponsesRequest request);
        /**
         * The reply body is typed as Object, so callers get no typed payload from this call.
         */
        Observable<BaseResponse<Object>> getAccostFemale(AccostRequest request);
    }

    interface BaseView extends IPresenter {
        void loadHomeList(boolean refresh);

        void loadTvWallNews();

        void advanceTvWallNews();

        void loadHundredResponses(HundredResponsesRequest request, boolean refresh);

        /**
         * Carries the list position alongside the AccostRequest, unlike the other loaders here.
         */
        void loadAccostFemale(AccostRequest request, int position);

        void recordExposedId(String userId);
    }
}
