/*
 * Drives the friend screens through FriendApi. It loads the user's friend list by tab, handles a
 * friend application, and deletes a friend, reporting each outcome to the view. The list load
 * reuses one MyFriendsRequest held by the presenter. The two actions build a new request object
 * from the user id on every call. Those actions only pass their list position back to the view on
 * success. List-load and delete failures both go to onFriendRequestFailed.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.AddFriendRequest;
import com.meldatra.tmyl.bean.request.DealFriendApplyRequest;
import com.meldatra.tmyl.bean.request.MyFriendsRequest;
import com.meldatra.tmyl.bean.response.MyFriendsResponse;
import com.meldatra.tmyl.contract.FriendTypeContract;
import com.meldatra.tmyl.remote.FriendApi;

import io.reactivex.disposables.Disposable;

public class FriendPresenter extends BasePresenter<FriendTypeContract.FriendView, FriendApi>
        implements FriendTypeContract.FriendContract {

    /**
     * One request shared by all list loads; tab and refresh are overwritten on every call.
     */
    private MyFriendsRequest myFriendsRequest = new MyFriendsRequest();

    @Override
    protected BaseModel createModel() {
        return new FriendApi();
    }

    /**
     * 加载我的好友列表
     *
     * @param friendType 我的好友类型
     * @param refresh     是否刷新
     */
    public void loadMyFriends(int friendType, boolean refresh) {
        // friendType is sent to the server as the request's tab value.
        myFriendsRequest.setTab(friendType);
        myFriendsRequest.setRefresh(refresh);

        ((FriendApi)model).myFriends(myFriendsRequest)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<MyFriendsResponse>() {
                    @Override
                    public void onSuccess(MyFriendsResponse response) {
                        // refresh comes from the captured method argument, not from the shared
                        // request.
                        getView().onMyFriendsLoaded(response,refresh);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onFriendRequestFailed(apiError.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onMyFriendsStart();
                    }
                });

    }

    /**
     * 处理好友申请
     *
     * @param userId   聊天对象id
     * @param position 列表位置
     */

    public void dealFriendApply2(String userId, int position) {
        DealFriendApplyRequest request = new DealFriendApplyRequest(userId);

        // model is used here without the cast to FriendApi that the other two methods apply.
        model.dealFriendApply(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onDealFriendApplyFailed(apiError.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onDealFriendApplyStart();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The response body is ignored; only the position given to
                        // dealFriendApply2 is handed back.
                        getView().onDealFriendApplySuccess(position);
                    }
                });
    }

    /**
     * 删除好友
     *
     * @param userId   聊天对象id
     * @param position 列表位置
     */
    public void deleteFriend2(String userId, int position) {
        // Deletion sends an AddFriendRequest built from the user id.
        AddFriendRequest request = new AddFriendRequest(userId);
        ((FriendApi)model).deleteFriend(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        getView().onDeleteFriendSuccess(position);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        // This is the same error callback the list load uses. Application failures
                        // have their own onDealFriendApplyFailed.
                        getView().onFriendRequestFailed(apiError.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onDeleteFriendStart();
                    }
                });
    }
}
