package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.AssessReasonBean;
import com.meldatra.tmyl.bean.request.AssessAnchorRequest;
import com.meldatra.tmyl.bean.request.AssessType;
import com.meldatra.tmyl.contract.LoadingStateContract;
import com.meldatra.tmyl.model.AudioRoomModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Rating a room's anchor as bad, general or good, each level with its own reasons to tick.
 */
public class AssessAnchorPresenter extends BasePresenter<LoadingStateContract.View, AudioRoomModel> {

    private final List<AssessReasonBean> badReasons = new ArrayList<>();
    private final List<AssessReasonBean> generalReasons = new ArrayList<>();
    private final List<AssessReasonBean> goodReasons = new ArrayList<>();

    @Override
    protected BaseModel createModel() {
        return new AudioRoomModel();
    }

    /** Fills the reason lists from the string arrays of the three levels, none ticked. */
    public void init() {
        fill(badReasons, R.array.assess_reasons_bad);
        fill(generalReasons, R.array.assess_reasons_general);
        fill(goodReasons, R.array.assess_reasons_good);
    }

    private void fill(List<AssessReasonBean> reasons, int arrayId) {
        reasons.clear();
        for (String reason : getContext().getResources().getStringArray(arrayId)) {
            reasons.add(new AssessReasonBean(reason));
        }
    }

    public List<AssessReasonBean> getBadReasons() {
        return badReasons;
    }

    public List<AssessReasonBean> getGeneralReasons() {
        return generalReasons;
    }

    public List<AssessReasonBean> getGoodReasons() {
        return goodReasons;
    }

    /** The ticked reasons of the level's own list, in a list the caller may add to. */
    public List<String> getSelectedReasons(AssessType level) {
        List<AssessReasonBean> reasons = level == AssessType.BAD ? badReasons
                : level == AssessType.GENERAL ? generalReasons : goodReasons;
        List<String> selected = new ArrayList<>();
        for (AssessReasonBean reason : reasons) {
            if (reason.isSelected()) {
                selected.add(reason.getReason());
            }
        }
        return selected;
    }

    public void submitAssess(AssessAnchorRequest request) {
        model.api.assessAnchor(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(Object response) {
                        getView().hideLoading();
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showErrorMessage(apiError.getErrorMsg());
                    }
                });
    }
}
