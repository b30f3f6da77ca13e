/*
 * Loads anchor duration subsidy data for a detail screen: one call fetches the detail for a
 * request, the other the months that can be queried. Both are bound to the view's lifecycle
 * through bindIoToMain and signal onLoadStart on subscribe. Detail failures go to showError, while
 * month failures only show a toast.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.DurationSubsidyDetailRequest;
import com.meldatra.tmyl.bean.response.DurationSubsidyDetailsVO;
import com.meldatra.tmyl.contract.SubsidyDetailContract;
import com.meldatra.tmyl.model.DurationSubsidyDetailModel;

import java.util.List;

public class DurationSubsidyDetailPresenter extends BasePresenter<SubsidyDetailContract.SubsidyDetailView, DurationSubsidyDetailModel>
        implements SubsidyDetailContract.Presenter {
    @Override
    protected BaseModel createModel() {
        return new DurationSubsidyDetailModel();
    }


    /**
     * 获取主播时长补贴信息详情
     */
    public void loadSubsidyDetails(DurationSubsidyDetailRequest request) {
        // The request is passed through unchanged, and the response object reaches
        // showSubsidyDetails as received.
        this.model
                .getFindDurationSubsidyDetails(request)
                .compose(RxSchedulers.bindIoToMain((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<DurationSubsidyDetailsVO>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        getView().onLoadStart();
                    }

                    @Override
                    public void onNext(DurationSubsidyDetailsVO data) {

                        handleSubsidyDetails(data);
                    }

                    private void handleSubsidyDetails(DurationSubsidyDetailsVO data) {
                        getView().showSubsidyDetails(data);
                    }

                    @Override
                    public void onFailure(ApiError e) {

                        getView().showError(e.getErrorMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取主播时长补贴可查询的月份
     */
    public void loadSubsidyMonths() {
        // Months arrive as strings and go straight to showSubsidyList without sorting or
        // formatting. onComplete is empty in both calls, so this presenter sends the view no
        // end-of-load callback.
        this.model
                .getMonths()
                .compose(RxSchedulers.bindIoToMain((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<List<String>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        getView().onLoadStart();
                    }

                    @Override
                    public void onNext(List<String> data) {
                        handleMonths(data);
                    }

                    private void handleMonths(List<String> data) {
                        ((SubsidyDetailContract.SubsidyDetailView) getView()).showSubsidyList(data);
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        // A failure here leaves the shown list as it was and reports only through
                        // a toast.
                        getView().showToast(e.getErrorMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
