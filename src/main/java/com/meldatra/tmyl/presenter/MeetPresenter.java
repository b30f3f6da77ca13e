package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.MeetModelBean;
import com.meldatra.tmyl.contract.MeetContract;
import com.meldatra.tmyl.model.MeetModel;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Loads the swipe cards of the meet page and reports the users swiped away.
 */
public class MeetPresenter extends BasePresenter<MeetContract.MeetView, MeetModel> {

    @Override
    protected BaseModel createModel() {
        return new MeetModel();
    }

    public void loadData() {
        model.getMeetList()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<List<MeetModelBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showMeetLoading();
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(List<MeetModelBean> list) {
                        getView().showMeetList(list);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onMeetError(apiError.getErrorMsg());
                        getView().showLoadError(apiError.getErrorMsg());
                    }
                });
    }

    /** A left swipe: the user is not shown again. The reply is not shown. */
    public void dislikeUser(String uid) {
        model.dislike(uid)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Object response) {
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                    }
                });
    }

    public void onSwipeUser(String uid) {
        dislikeUser(uid);
    }
}
