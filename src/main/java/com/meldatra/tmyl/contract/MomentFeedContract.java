/*
 * Moment feed contract. The view has list, count, loading and empty callbacks plus three error
 * callbacks, and the FeedView subtype adds nothing to it. Presenter, an IModel subtype, has three
 * Observable calls: delete a moment by id, fetch moments for an OthersMomentRequest, and block a
 * user by id.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.MomentBean;

import java.util.List;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;
import com.meldatra.tmyl.bean.request.OthersMomentRequest;

public interface MomentFeedContract {

    interface View2 extends IView {
        void showFeedMoments(List<MomentBean> momentList, boolean isRefresh);
        void showFeedLoading();

        void showFeedEmpty();

        void showFeedCount(int size);

        void showFeedError(String errorMessage);

        void showFeedLoadError(String errorMessage);

        void showFeedRefreshError(String error);
    }

    interface FeedView extends View2 {}

    interface Presenter extends IModel {
        Observable<BaseResponse<Object>> deleteMoment(String momentId);
        /**
         * Emits the moment list directly as the BaseResponse body, with no wrapper response type.
         */
        Observable<BaseResponse<List<MomentBean>>> getOthersMoments(OthersMomentRequest request);
        Observable<BaseResponse<Object>> block(String blockedUserId);
    }

    interface BaseView extends IPresenter {}
}
