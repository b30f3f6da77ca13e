/*
 * Loads invite friend data for one QueryType, building a new InviteDataListRequest from it on
 * every call. The response goes to showInviteDataList, and the error text goes to showError. No
 * state is kept between calls. onLoadEnd is called from onSubscribe, ahead of either result.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.emums.QueryType;
import com.meldatra.tmyl.bean.request.InviteDataListRequest;
import com.meldatra.tmyl.bean.response.InviteDataListResponse;
import com.meldatra.tmyl.contract.IFCommContract;
import com.meldatra.tmyl.remote.InviteDataListApi;

import io.reactivex.disposables.Disposable;

public class InviteDataListPresenter extends BasePresenter<IFCommContract.InviteDataListView, InviteDataListApi>
        implements IFCommContract.InviteDataListContract {

    /**
     * loadInviteFriendDataList casts model to InviteDataListApi, so the object returned here must
     * be of that type.
     */
    @Override
    protected BaseModel createModel() {
        return new InviteDataListApi();
    }

    /**
     * 加载邀请好友数据
     *
     */
    public void loadInviteFriendDataList(QueryType queryType) {
        ((InviteDataListApi)model).getInviteFriendDataList(new InviteDataListRequest(queryType))
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<InviteDataListResponse>() {
                    @Override
                    public void onSuccess(InviteDataListResponse response) {
                        getView().showInviteDataList(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        // Only the message text of the ApiError reaches the view.
                        getView().showError(apiError.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onLoadEnd();
                    }
                });
    }

}
