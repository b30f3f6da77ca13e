/*
 * Loads a home feed of user lists, top games, TV-wall news and "hundred" responses for a
 * HomeFeedContract view. On refresh, the top-section request and the list request run
 * independently. The top result only decides whether to show the floating match view, and its
 * errors are ignored. The list result goes to the view after blocked users are removed.
 * addBlockedUser fills blockedUserIds with at most five distinct ids. tvWallContents is a news
 * queue that consumeTvWallItem drains and that loadTvWallNews refills only once it is empty.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.emums.HomeTopGameType;
import com.meldatra.tmyl.bean.request.HomeListRequest;
import com.meldatra.tmyl.bean.request.HundredResponsesRequest;
import com.meldatra.tmyl.bean.request.TvWallNewsRecordsRequest;
import com.meldatra.tmyl.bean.response.HomeListResponse;
import com.meldatra.tmyl.bean.response.HomeTopResponse;
import com.meldatra.tmyl.bean.response.TvWallNewsRecordsResponse;
import com.meldatra.tmyl.bean.vo.HomeTopGameVO;
import com.meldatra.tmyl.bean.vo.HomeUserVO;
import com.meldatra.tmyl.bean.vo.HundredResponseVO;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.LogManager;
import com.meldatra.tmyl.contract.HomeFeedContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.remote.HomeApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecommendPresenter2 extends BasePresenter<HomeFeedContract.View2, HomeApi> implements HomeFeedContract.BaseView {

    /**
     * Ids here are removed from every list response, on refresh and on later pages; the list is
     * capped at five.
     */
    private List<String> blockedUserIds = new ArrayList<>();
    /**
     * One request object is reused for every list call; only its refresh flag changes.
     */
    private HomeListRequest homeListRequest = new HomeListRequest();
    private List<String> tvWallContents = new ArrayList<>();

    @Override
    protected BaseModel createModel() {
        return new HomeApi();
    }

    @Override
    public void loadHomeList(final boolean refresh) {
        if (refresh) {
            // News loads first on refresh, but it fetches only when the queue is empty.
            loadTvWallNews();
            api.getHomeTop().compose(RxSchedulers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver<HomeTopResponse>() {
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                }

                @Override
                public void onError(ApiError ex) {
                }

                @Override
                public void onNext(HomeTopResponse homeTopResponse) {
                    handleHomeTop(homeTopResponse);
                }

                public void handleHomeTop(HomeTopResponse response) {
                    // A missing response or game list leaves the view untouched.
                    if (response == null || response.getTopGames() == null) {
                        return;
                    }
                    // Only the first ONE_KEY_MATCH game shows the floating match view.
                    for (HomeTopGameVO vo : response.getTopGames()) {
                        if (vo.getType() == HomeTopGameType.ONE_KEY_MATCH) {
                            AppConfig.showMatchFloatView(ActivityStack.getInstance().findActivity(HybridRouter.getMainActivityClass()), response.isShowGuideStyleOne());
                            break;
                        }
                    }
                }
            });
        }
        // This runs for both refresh and paging. On refresh it is not chained to the top request,
        // so the two can complete in either order.
        homeListRequest.setRefresh(refresh);
        api.getHomeList(homeListRequest).compose(RxSchedulers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver<HomeListResponse>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                // hideFeedLoading runs at subscription, not when the response arrives.
                getView().hideFeedLoading();
            }

            @Override
            public void onError(ApiError ex) {
                getView().showFeedListError(ex.getMessage());
            }

            @Override
            public void onNext(HomeListResponse homeListResponse) {
                handleHomeList(homeListResponse);
            }

            public void handleHomeList(HomeListResponse response) {
                // For example, with blocked ids [a] and users [a, b, a], the view receives [b].
                if (response.getList() != null && response.getList().size() > 0 && blockedUserIds.size() > 0) {
                    Iterator<HomeUserVO> ite = response.getList().iterator();
                    while (ite.hasNext()) {
                        HomeUserVO vo = ite.next();
                        if (blockedUserIds.contains(vo.getId())) {
                            ite.remove();
                        }
                    }
                }
                // The raw HomeListResponse, edited in place, goes to the view with the caller's
                // refresh flag; it is not wrapped.
                getView().showFeedHomeList(response, refresh);
            }
        });
    }

    @Override
    public void consumeTvWallItem() {
        // Each call removes the head item and refetches once the queue is empty. On an empty
        // queue, nothing happens.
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
    public void loadTvWallNews() {
        // While items remain, no request is sent, so repeated refreshes do not duplicate news.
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
                    // The view gets the response even when contents is null; only non-null
                    // contents are queued.
                    getView().showFeedTvWall(response);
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
    public void loadHundred(HundredResponsesRequest request, final boolean refresh) {
        api.getHundred(request).compose(RxSchedulers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver<HundredResponseVO>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                // The refresh flag reaches the view at subscription, before the result.
                getView().setFeedRefreshing(refresh);
            }

            @Override
            public void onError(ApiError ex) {
                getView().showFeedHundredError(ex.getMessage());
            }

            @Override
            public void onNext(HundredResponseVO hundredResponseVO) {
                handleHundred(hundredResponseVO);
            }

            public void handleHundred(HundredResponseVO vo) {
                getView().showFeedHundred(vo, refresh);
            }
        });
    }

    @Override
    public void addBlockedUser(String id) {
        // Duplicate ids are ignored, and a sixth distinct id is dropped.
        if (!blockedUserIds.contains(id) && blockedUserIds.size() < 5) {
            blockedUserIds.add(id);
        }
    }
}
