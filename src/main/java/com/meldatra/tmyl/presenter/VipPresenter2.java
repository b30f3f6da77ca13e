/*
 * Loads the page data for the SVIP list and shows it with items marked selected according to their
 * hot flag. onVipListRefreshed fires when the observer subscribes, before the server answers; the
 * result or the error message follows.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.ListVipsResponse;
import com.meldatra.tmyl.bean.response.VipItem;
import com.meldatra.tmyl.contract.ListVipsContract;
import com.meldatra.tmyl.remote.VipRemote;

public class VipPresenter2 extends BasePresenter<ListVipsContract.View2, VipRemote> implements ListVipsContract.Presenter {

    @Override
    protected BaseModel createModel() {
        return new VipRemote();
    }

    public void loadSvipPage() {
        model.getSVIPPageData()
                .compose(RxSchedulers.applyLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<ListVipsResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        getView().onVipListRefreshed();
                    }

                    @Override
                    public void onSuccess(ListVipsResponse listVipsResponse) {
                        handleResponse(listVipsResponse);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showVipError(error.getErrorMessage());
                    }

                    public void handleResponse(ListVipsResponse listVipsResponse) {
                        // A null item list skips marking and is passed to the view as is.
                        if (listVipsResponse.getVipItems() != null) {
                            // hot items start out selected
                            for (VipItem vipItem : listVipsResponse.getVipItems()) {
                                // Every item is overwritten, so non-hot items are cleared: for
                                // example, hot flags true, false, true give selected true, false,
                                // true whatever they were before.
                                vipItem.setSelected(vipItem.isHot());
                            }
                        }
                        getView().showVipList(listVipsResponse);
                    }
                });
    }
}
