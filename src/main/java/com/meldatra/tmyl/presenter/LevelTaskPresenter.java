/*
 * Loads level-task data through LevelTaskRepo.getLevelTask and reports it to HostTaskContract's
 * view. The view gets showHostTaskEmpty when the subscription starts, then either showHostTask
 * with the reply or showHostTaskError with the message. The view is cast to LifecycleProvider for
 * the ioMain scheduler transform.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseMvpPresenter;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.request.HostTaskRequest;
import com.meldatra.tmyl.bean.vo.HostTaskResponse;
import com.meldatra.tmyl.contract.HostTaskContract;
import com.meldatra.tmyl.remote.LevelTaskRepo;
import io.reactivex.disposables.Disposable;

public class LevelTaskPresenter extends BaseMvpPresenter<HostTaskContract.View2, LevelTaskRepo>
        implements HostTaskContract.BaseView {

    @Override
    protected BaseModel createModel() {
        return new LevelTaskRepo();
    }

    /**
     * The caller builds the request and it is passed through unchanged. The presenter keeps no
     * paging or other state between calls, so repeated calls with the same request send the same
     * query.
     */
    public void loadLevelTask(HostTaskRequest request) {
        model.getLevelTask(request)
                .compose(RxSchedulers.ioMain((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<HostTaskResponse>() {
                    @Override
                    public void onError(ApiError apiError) {
                        getView().showHostTaskError(apiError.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showHostTaskEmpty();
                    }

                    @Override
                    public void handleResponse(HostTaskResponse response) {
                        getView().showHostTask(response);
                    }
                });
    }

}
