/*
 * Backs the family week-star list by loading pages of week stars for a WeekStar type and sending a
 * family join request for a chosen entry. Loading reuses one request field across calls, while the
 * join goes through ChatApi with the presenter's context and the view's lifecycle instead of the
 * model. Both operations report start, result and failure to the view.
 */
package com.meldatra.tmyl.presenter;

import androidx.fragment.app.FragmentActivity;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.transformer.RxTransformer;
import com.meldatra.tmyl.bean.emums.WeekStar;
import com.meldatra.tmyl.bean.request.FamilyListWeekStarRequest;
import com.meldatra.tmyl.bean.response.FamilyListWeekStarResponse;
import com.meldatra.tmyl.contract.FamilyWeekStarContract;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.model.FamilyWeekStarApi;

import io.reactivex.disposables.Disposable;

public class FamilyWeekStarPresenter extends BasePresenter<FamilyWeekStarContract.View2, FamilyWeekStarApi>
        implements FamilyWeekStarContract.Presenter {

    /**
     * Lives as long as the presenter, and only the type value and refresh flag are rewritten on
     * each call.
     */
    private FamilyListWeekStarRequest weekStarRequest = new FamilyListWeekStarRequest();

    @Override
    protected BaseModel createModel() {
        return new FamilyWeekStarApi();
    }

    /**
     * loadMore is sent as the refresh value and returned to showWeekStarList. Load errors go to
     * showWeekStarWarning, while join failures use showWeekStarError, so the view can tell the two
     * apart.
     */
    public void loadWeekStars(WeekStar type, boolean loadMore) {
        weekStarRequest.setValue(type);
        weekStarRequest.setRefresh(loadMore);
        model.queryFamilyListWeek(weekStarRequest)
                .compose(RxTransformer.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<FamilyListWeekStarResponse>() {
                    @Override
                    public void onSuccess(FamilyListWeekStarResponse response) {
                        getView().showWeekStarList(response, loadMore);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onWeekStarLoaded();
                    }

                    @Override
                    public void onError(ApiError throwable) {
                        getView().showWeekStarWarning(throwable.getErrorMessage());
                    }
                });
    }

    /**
     * Sends a join request for family id through ChatApi.joinFamily, passing null as the third
     * argument. The context must be a FragmentActivity or the cast throws, and position is echoed
     * to showWeekStarItem so the view can update that row.
     */
    public void showFamilyDialog(String id, int position) {
        ChatApi.getInstance().joinFamily((FragmentActivity) getContext(), id, null,
                (com.trello.rxlifecycle2.LifecycleProvider) getView(), new ResponseObserver<Object>() {
                    @Override
                    public void onError(ApiError throwable) {
                        getView().showWeekStarError(throwable.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onWeekStarRefreshed();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        getView().showWeekStarItem(position, data);
                    }
                });
    }

}
