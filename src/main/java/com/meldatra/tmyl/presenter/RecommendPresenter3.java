/*
 * Loads pages of a recommendation list and accost results for a RecommendListContract view. Each
 * list page is filtered through blockedUserIds, which addBlockedUser fills with at most five
 * distinct ids. The page is then wrapped in a RecommendListResponse before the view receives it
 * along with the refresh flag. A single homeListRequest object is reused for every page, and only
 * its refresh flag is set before each call. The view must implement LifecycleProvider for the
 * casts to hold.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.AccostRequest;
import com.meldatra.tmyl.bean.request.HomeListRequest;
import com.meldatra.tmyl.bean.response.HomeListResponse;
import com.meldatra.tmyl.bean.vo.HomeUserVO;
import com.meldatra.tmyl.bean.vo.RecommendListResponse;
import com.meldatra.tmyl.contract.RecommendListContract;
import com.meldatra.tmyl.remote.RecommendListApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecommendPresenter3 extends BasePresenter<RecommendListContract.View2, RecommendListApi> implements RecommendListContract.Base {

    /**
     * Holds at most five distinct ids; users with these ids are removed from every page, and
     * nothing here clears the list.
     */
    private List<String> blockedUserIds = new ArrayList<>();
    private HomeListRequest homeListRequest = new HomeListRequest();

    @Override
    protected BaseModel createModel() {
        return new RecommendListApi();
    }

    @Override
    public void loadHomeList(final boolean refresh) {
        // The flag is set on the shared request before the call reads it.
        homeListRequest.setRefresh(refresh);
        api.getHomeList(this.homeListRequest).compose(RxSchedulers.bindLifecycleDetach((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver<HomeListResponse>() {

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                getView().showErrorState();
            }

            @Override
            public void onNext(HomeListResponse listResponse) {
                handleHomeList(listResponse);
            }

            @Override
            public void onError(ApiError ex) {
                getView().showErrorMessage(ex.getMessage());
            }

            public void handleHomeList(HomeListResponse response) {
                RecommendListResponse responseV2 = new RecommendListResponse();
                if (response.getList() != null && response.getList().size() > 0 && blockedUserIds.size() > 0) {
                    // Removing through the iterator edits the response's list in place. For
                    // example, with blocked ids [x] and users [x, y], only y reaches the wrapper.
                    Iterator<HomeUserVO> ite = response.getList().iterator();
                    while (ite.hasNext()) {
                        HomeUserVO vo = ite.next();
                        if (blockedUserIds.contains(vo.getId())) {
                            ite.remove();
                        }
                    }
                }
                // Only the list is passed; the other two arguments are null on this path.
                responseV2.handlerData(response, null, null);
                getView().showRecommendList(responseV2, refresh);
            }
        });
    }

    @Override
    public void loadAccostFemale(AccostRequest request, final int position) {
        api.getAccostFemale(request).compose(RxSchedulers.bindLifecycleDetach((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver<Object>() {

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                getView().showEmptyState();
            }

            @Override
            public void onNext(Object object) {
                // This assumes the response body is a Boolean; the position is passed back
                // unchanged.
                getView().showPageState((Boolean)object, position);
            }

            @Override
            public void onError(ApiError ex) {
                getView().showInfoMessage(ex.getMessage());
            }
        });
    }

    @Override
    public void addBlockedUser(String id) {
        // Duplicate ids and any id beyond the fifth are ignored.
        if (!blockedUserIds.contains(id) && blockedUserIds.size() < 5) {
            blockedUserIds.add(id);
        }
    }

}
