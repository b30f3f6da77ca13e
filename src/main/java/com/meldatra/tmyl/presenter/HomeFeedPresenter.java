/*
 * Loads the home recommendation feed, a queue of TV-wall news, "hundred" responses and accost
 * results, and passes each result to the view. A refresh fetches the top section and the first
 * list page together and reloads news. A non-refresh fetches only another list page through the
 * shared homeListRequest, whose refresh flag is set before every call. addBlockedUser fills
 * blockedUserIds, which filters users out of every list response. tvWallContents is filled when
 * news loads and drained one item at a time by consumeTvWallItem, which fetches again once the
 * queue empties. The view must implement LifecycleProvider for the casts to hold.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.network.observer.ResultTransformer;
import com.comm.lib.network.observer.ZipFunction;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.emums.HomeTopGameType;
import com.meldatra.tmyl.bean.request.AccostRequest;
import com.meldatra.tmyl.bean.request.HomeListRequest;
import com.meldatra.tmyl.bean.request.HundredResponsesRequest;
import com.meldatra.tmyl.bean.request.TvWallNewsRecordsRequest;
import com.meldatra.tmyl.bean.response.HomeListResponse;
import com.meldatra.tmyl.bean.response.HomeTopResponse;
import com.meldatra.tmyl.bean.response.TvWallNewsRecordsResponse;
import com.meldatra.tmyl.bean.vo.HomeTopGameListVO;
import com.meldatra.tmyl.bean.vo.HomeTopGameVO;
import com.meldatra.tmyl.bean.vo.HomeUserVO;
import com.meldatra.tmyl.bean.vo.HundredResponseVO;
import com.meldatra.tmyl.bean.vo.RecommendListResponse;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.LogManager;
import com.meldatra.tmyl.contract.TvWallNewsContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.remote.HomeFeedApi;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HomeFeedPresenter extends BasePresenter<TvWallNewsContract.View2, HomeFeedApi> implements TvWallNewsContract.Base {

    /**
     * Holds at most five distinct user ids. Every list response drops users whose id is here, on
     * refresh and on later pages alike. Nothing in this class clears it.
     */
    private List<String> blockedUserIds = new ArrayList<>();
    /**
     * One request object is reused for every list call, including the zipped call on refresh. Only
     * its refresh flag is changed here.
     */
    private HomeListRequest homeListRequest = new HomeListRequest();
    /**
     * Holds pending news items. While it is empty, the next loadTvWallNews call fetches; while it
     * has items, that call does nothing.
     */
    private List<String> tvWallContents = new ArrayList<>();

    @Override
    protected BaseModel createModel() {
        return new HomeFeedApi();
    }

    @Override
    public void loadHomeList(final boolean refresh) {
        // The flag is set before either branch, so both the zipped refresh call and the next-page
        // call read the current value.
        homeListRequest.setRefresh(refresh);
        if (refresh) {
            loadHomeWithTop();
            loadTvWallNews();
        } else {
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
                    // Blocked users are removed from later pages too.
                    if (response.getList() != null && response.getList().size() > 0 && blockedUserIds.size() > 0) {
                        // Removal goes through the iterator, so the response's own list is edited
                        // in place without a ConcurrentModificationException.
                        Iterator<HomeUserVO> ite = response.getList().iterator();
                        while (ite.hasNext()) {
                            HomeUserVO vo = ite.next();
                            if (blockedUserIds.contains(vo.getId())) {
                                ite.remove();
                            }
                        }
                    }
                    // Only the list is passed on this path; the other two arguments are null.
                    responseV2.handlerData(response, null, null);
                    // refresh is always false on this branch.
                    getView().showRecommendList(responseV2, refresh);
                }
            });
        }

    }


    private void loadHomeWithTop() {
        // zip waits for both the top call and the list call and emits once with both results.
        // handleHomeWithTop reads the combined List with the top response at index 0 and the list
        // at index 1. The subscription is disposed on the fragment DESTROY event.
        Observable.zip(api.getHomeTop(), api.getHomeList(this.homeListRequest), new ZipFunction())
                .compose(RxSchedulers.ioToMain()).map(new ResultTransformer()).compose(((com.trello.rxlifecycle2.LifecycleProvider) getView()).bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY)).subscribe(new ResponseObserver<List>() {

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable b) {
                getView().showErrorState();
            }

            @Override
            public void onError(ApiError ex) {
                getView().showErrorMessage(ex.getMessage());
            }

            @Override
            public void onNext(List list) {
                handleHomeWithTop(list);
            }

            public void handleHomeWithTop(List list) {
                // These casts depend on that order; swapping the zipped sources would throw
                // ClassCastException here.
                HomeTopResponse response = (HomeTopResponse) list.get(0);
                HomeListResponse listResponse = (HomeListResponse) list.get(1);
                RecommendListResponse responseV2 = new RecommendListResponse();
                if (listResponse.getList() != null && listResponse.getList().size() > 0 && blockedUserIds.size() > 0) {
                    Iterator<HomeUserVO> ite = listResponse.getList().iterator();
                    while (ite.hasNext()) {
                        HomeUserVO vo = ite.next();
                        if (blockedUserIds.contains(vo.getId())) {
                            ite.remove();
                        }
                    }
                }
                // Unlike the next-page path, the top response's ads are passed along when the
                // response is present.
                responseV2.handlerData(listResponse, response != null ? response.getAdsByteDanceVO() : null, null);
                if (response != null && response.getTopGames() != null) {
                    // Only the first ONE_KEY_MATCH game triggers the floating match view; the
                    // break skips any later ones.
                    for (HomeTopGameVO vo : response.getTopGames()) {
                        if (vo.getType() == HomeTopGameType.ONE_KEY_MATCH) {
                            AppConfig.showMatchFloatView(ActivityStack.getInstance().findActivity(HybridRouter.getMainActivityClass()), response.isShowGuideStyleOne());
                            break;
                        }
                    }
                }

                // The top games card goes in as the fourth item, or last in a shorter list
                List<HomeTopGameVO> top = response != null ? response.getTopGames() : null;
                if (top != null && !top.isEmpty() ) {
                    HomeTopGameListVO game = new HomeTopGameListVO(top);
                    // With 5 items, the card is inserted at index 3, after the third user. With
                    // exactly 3 items, index 3 equals the size, so the card lands at the end. With
                    // 2 items or none, it is appended.
                    if (!responseV2.getList().isEmpty() && responseV2.getList().size()>=3) {
                        responseV2.getList().add(3, game);
                    } else {
                        responseV2.getList().add(game);
                    }
                }
                // The flag is always true because this method runs only on refresh.
                getView().showRecommendList(responseV2, true);
            }

        });
    }

    public void loadTvWallNews() {
        // The guard skips the request while items are still queued, so a refresh does not append
        // duplicate news.
        if (tvWallContents.size() == 0) {
            api.getTvWallNewsRecords(new TvWallNewsRecordsRequest()).compose(RxSchedulers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver<TvWallNewsRecordsResponse>() {
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                }

                @Override
                public void onError(ApiError ex) {
                    LogManager.logError(ex.getMessage());
                }

                @Override
                public void onNext(TvWallNewsRecordsResponse tvWallNewsRecordsResponse) {
                    handleTvWall(tvWallNewsRecordsResponse);
                }

                public void handleTvWall(TvWallNewsRecordsResponse response) {
                    // The view receives the whole response before the items are queued. If
                    // contents is null, the view still gets the response, but nothing is queued.
                    getView().showTvWallNews(response);
                    if (response.getContents() != null) {
                        for (String s : response.getContents()) {
                            tvWallContents.add(s);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void consumeTvWallItem() {
        // Each call removes the head item, and a call that empties the queue triggers a new fetch.
        // For example, with one item left, a call drops it and reloads. On an empty queue, the
        // call does nothing and does not fetch.
        if (tvWallContents.size() > 0) {
            Iterator<String> ites = tvWallContents.iterator();
            if (ites.hasNext()) {
                ites.next();
                ites.remove();
            }
            if (tvWallContents.size() == 0) {
                loadTvWallNews();
            }
        }
    }

    @Override
    public void loadHundred(HundredResponsesRequest request, final boolean refresh) {
        api.getHundred(request).compose(RxSchedulers.bindLifecycleDetach((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver<HundredResponseVO>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                // The caller's refresh flag is passed to the view at subscription, before the
                // response arrives.
                getView().setRefreshing(refresh);
            }

            @Override
            public void onError(ApiError ex) {
                getView().showWarning(ex.getMessage());
            }

            @Override
            public void onNext(HundredResponseVO hundredResponseVO) {
                handleHundred(hundredResponseVO);
            }

            public void handleHundred(HundredResponseVO vo) {
                getView().showHundredResponse(vo, refresh);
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
                // This assumes the response body is a Boolean; any other type throws
                // ClassCastException. The position is handed back unchanged.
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
        // Duplicate ids are ignored, and once five ids are stored, any further distinct id is
        // dropped.
        if (!blockedUserIds.contains(id) && blockedUserIds.size() < 5) {
            blockedUserIds.add(id);
        }
    }

}
