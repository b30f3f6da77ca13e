/*
 * Loads a page of rooms for the tab named in a caller-owned RoomListRequest and passes it to the
 * screen wrapped in a RoomListIncludeAdResponse. A refresh of tab 0 takes a second path that
 * fetches the room list and the party advertising together and shows both; every other load
 * fetches the list alone. On a load-more that reaches the last page, the request's page number is
 * reset to 0 and the last flag cleared, so paging starts over instead of ending.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.network.observer.ResultFunction;
import com.comm.lib.network.observer.ZipListFunction;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.emums.AdvertisingSpace;
import com.meldatra.tmyl.bean.request.AdvertisingRequest;
import com.meldatra.tmyl.bean.request.DateList3PRequest;
import com.meldatra.tmyl.bean.request.RoomListRequest;
import com.meldatra.tmyl.bean.response.RoomListIncludeAdResponse;
import com.meldatra.tmyl.bean.response.RoomListResponse;
import com.meldatra.tmyl.bean.vo.AdvertisingVO;
import com.meldatra.tmyl.contract.RoomListContract2;
import com.meldatra.tmyl.remote.RoomListRemote;

import io.reactivex.Observable;

import java.util.List;

public class RoomListPresenter2 extends BasePresenter<RoomListContract2.View2, RoomListRemote> implements RoomListContract2.Base {

    private DateList3PRequest dateList3PRequest;

    {
        dateList3PRequest = new DateList3PRequest();
    }

    @Override
    protected BaseModel createModel() {
        return new RoomListRemote();
    }

    /**
     * The refresh flag is written into the request before either branch, so the server call
     * carries it on both paths.
     */
    public void loadRoomList(final boolean refresh, final RoomListRequest request) {

        request.setRefresh(refresh);
        // For example, a refresh on tab 0 goes to loadRoomListWithAd, while a refresh on tab 2, or
        // any load-more on tab 0, goes to the plain list call below.
        if (refresh && request.getTab() == 0) {// refreshing tab 0 also loads the advertising
            loadRoomListWithAd(request);
        } else {
            model.getRoomList(request)
                    .compose(RxSchedulers.applyLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                    .subscribe(new ResponseObserver<RoomListResponse>() {
                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                            getView().showEmptyState();
                        }

                        @Override
                        public void onSuccess(RoomListResponse response) {
                            handleResponse(response);
                        }

                        @Override
                        public void onFailure(ApiError error) {
                            getView().showErrorMessage(error.getErrorMessage());
                        }

                        public void handleResponse(RoomListResponse response) {
                            // For example, a load-more that returns isLast true sets pageNumber to
                            // 0 and isLast to false, so the view keeps offering load-more and the
                            // next call asks for page 0. A refresh keeps isLast as the server sent
                            // it.
                            if (!refresh && response.isLast()) {
                                request.setPageNumber(0);
                                response.setLast(false);
                            }
                            RoomListIncludeAdResponse listIncludeAdResponse = new RoomListIncludeAdResponse();
                            // No advertising is merged on this path, so null is passed in its
                            // place.
                            listIncludeAdResponse.handlerData(response, null);
                            getView().showRoomList(listIncludeAdResponse, refresh);
                        }
                    });
        }
    }

    /**
     * Observable.zip waits for one result from each request and combines them; if either request
     * fails, the zipped stream errors and no partial list is shown. Binding to
     * FragmentEvent.DESTROY requires the view to be a LifecycleProvider that emits fragment
     * events.
     */
    private void loadRoomListWithAd(RoomListRequest request) {
        // room list and party advertising are combined into one list: [room list, advertising]
        Observable.zip(
                model.getRoomList(request),
                model.getAdvertising(new AdvertisingRequest(AdvertisingSpace.PARTY)),
                new ZipListFunction())
                .compose(RxSchedulers.applySchedulers())
                .map(new ResultFunction())
                .compose(((com.trello.rxlifecycle2.LifecycleProvider) getView()).bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY))
                .subscribe(new ResponseObserver<List>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        getView().showEmptyState();
                    }

                    @Override
                    public void onSuccess(List list) {
                        handleResult(list);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showErrorMessage(error.getErrorMessage());
                    }

                    // The casts depend on that list order, room list at index 0 and advertising at
                    // index 1. The room list is shown first, always as a refresh, and the
                    // advertising is shown separately afterwards.
                    public void handleResult(List list) {
                        RoomListResponse listResponse = (RoomListResponse) list.get(0);
                        AdvertisingVO advertisingVO = (AdvertisingVO) list.get(1);
                        RoomListIncludeAdResponse listIncludeAdResponse = new RoomListIncludeAdResponse();
                        listIncludeAdResponse.handlerData(listResponse, null);
                        getView().showRoomList(listIncludeAdResponse, true);
                        getView().showAdvertising(advertisingVO);
                    }
                });
    }
}
