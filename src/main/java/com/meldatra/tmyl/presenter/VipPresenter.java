/*
 * Fetches the VIP page data through a VipRepo and passes the ListVipsResponse to the view. It
 * calls showVipListEmpty when the request is subscribed and showVipListError with the message on
 * failure.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.ListVipsResponse;
import com.meldatra.tmyl.contract.VipListContract;
import com.meldatra.tmyl.remote.VipRepo;

import io.reactivex.disposables.Disposable;

public class VipPresenter extends BasePresenter<VipListContract.View2, VipRepo>
        implements VipListContract.BaseView {

    @Override
    protected BaseModel createModel() {
        return new VipRepo();
    }

    public void loadVipPage() {
        // Takes no parameters; each call fetches the whole page again.
        model.getiVipPageData()
                .compose(RxSchedulers.applyIoMainBind(getView()))
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called at subscription, before the data arrives, so showVipList or
                        // showVipListError follows it.
                        getView().showVipListEmpty();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The cast expects the repo to emit a ListVipsResponse.
                        handleVipList((ListVipsResponse) o);
                    }

                    @Override
                    public void onError(ApiError error) {
                        getView().showVipListError(error.getMessage());
                    }

                    public void handleVipList(ListVipsResponse o) {
                        getView().showVipList(o);
                    }
                });
    }
}
