/*
 * Loads the red-envelope list page by page and gives each page, together with the load-more flag,
 * to the view, bound to the view's lifecycle.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.transformer.RxTransformer;
import com.meldatra.tmyl.bean.request.RedEnvelopesListRequest;
import com.meldatra.tmyl.bean.response.RedEnvelopesListResponse;
import com.meldatra.tmyl.contract.RedEnvelopesContract;
import com.meldatra.tmyl.model.RedEnvelopesApi;

import io.reactivex.disposables.Disposable;

public class RedEnvelopesListPresenter extends BasePresenter<RedEnvelopesContract.View2, RedEnvelopesApi>
        implements RedEnvelopesContract.Presenter {

    /**
     * Kept for the presenter's lifetime, and only the refresh flag changes on each call, so every
     * other field keeps its initial or last value.
     */
    private RedEnvelopesListRequest redEnvelopesRequest = new RedEnvelopesListRequest();

    @Override
    protected BaseModel createModel() {
        return new RedEnvelopesApi();
    }

    /**
     * loadMore sets the refresh value and is echoed to showRedEnvelopes. onRedEnvelopesLoaded
     * fires at subscription, before the result, and failures go to showRedEnvelopesError.
     */
    public void loadRedEnvelopes(boolean loadMore) {
        redEnvelopesRequest.setRefresh(loadMore);
        model.getRedEnvelopesList(redEnvelopesRequest)
                .compose(RxTransformer.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<RedEnvelopesListResponse>() {
                    @Override
                    public void onSuccess(RedEnvelopesListResponse response) {
                        getView().showRedEnvelopes(response, loadMore);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onRedEnvelopesLoaded();
                    }

                    @Override
                    public void onError(ApiError throwable) {
                        getView().showRedEnvelopesError(throwable.getErrorMessage());
                    }
                });
    }

}
