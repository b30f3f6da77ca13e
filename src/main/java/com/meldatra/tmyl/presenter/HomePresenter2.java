/*
 * Drives the home screen. A refresh fetches the top section and the first list page together, and
 * separately fetches the TV-wall news; later pages fetch the list alone. One HomeListRequest is
 * reused for every list call, so its refresh flag carries from call to call. Up to five user ids
 * recorded by recordExposedId are removed from the list, but only on the refresh path. TV-wall
 * lines are buffered in a list that advanceTvWallNews drains one at a time, and it reloads when
 * the list empties. Separate calls load the hundred-responses list and perform the accost action.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.http.observer.ResponseFunction;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.http.observer.ZipToListFunction;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.bean.emums.HomeTopGameType;
import com.meldatra.tmyl.bean.request.AccostRequest;
import com.meldatra.tmyl.bean.request.HomeListRequest;
import com.meldatra.tmyl.bean.request.HundredResponsesRequest;
import com.meldatra.tmyl.bean.request.TvWallNewsRecordsRequest;
import com.meldatra.tmyl.bean.response.HomeListResponse;
import com.meldatra.tmyl.bean.response.HomeTopResponse;
import com.meldatra.tmyl.bean.response.TvWallNewsRecordsResponse;
import com.meldatra.tmyl.bean.vo.HomeTopGameVO;
import com.meldatra.tmyl.bean.vo.HomeUserVO;
import com.meldatra.tmyl.bean.vo.HundredResponseVO;
import com.meldatra.tmyl.bean.vo.RecommendListResponse;
import com.meldatra.tmyl.comm.AppConfig2;
import com.meldatra.tmyl.comm.LogManager;
import com.meldatra.tmyl.contract.HomeContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.remote.HomeRepo;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HomePresenter2 extends BasePresenter<HomeContract.View2, HomeRepo> implements HomeContract.BaseView {

    /**
     * Shared request for both refresh and next-page list loads; only its refresh flag is set in
     * this class.
     */
    private HomeListRequest homeListRequest;
    /**
     * TV-wall lines buffered from the last fetch; loadTvWallNews fetches only while this list is
     * empty.
     */
    private List<String> tvWallContents;
    /**
     * Ids of users already shown, capped at five by recordExposedId and removed from refreshed
     * lists.
     */
    private List<String> exposedIds;

    public HomePresenter2( ) {
        this.tvWallContents = new ArrayList<>();
        this.homeListRequest = new HomeListRequest();
        this.exposedIds = new ArrayList();
    }

    @Override
    protected BaseModel createModel() {
        return new HomeRepo();
    }


    /**
     * 加载首页列表数据
     */
    @Override
    public void loadHomeList(final boolean refresh) {
        // Set before branching so that both the zipped refresh call and the next-page call send
        // the current flag.
        homeListRequest.setRefresh(refresh);
        if (refresh) {
            // The top section and the list are zipped so they render together; the TV-wall request
            // is independent and does nothing while lines are still buffered.
            loadHomeAndTopData();
            loadTvWallNews();
        } else {
            // Next page: list only, with no exposed-id filtering and no top data.
            model.getHomeList(homeListRequest)
                    .compose(RxSchedulers.bindLifecycleSilently((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                    .subscribe(new ResponseObserver() {
                        @Override
                        public void onSuccess(Object o) {
                            onHomeList((HomeListResponse) o);
                        }

                        @Override
                        public void onFailure(ApiError error) {
                            // Failures report through showHundredError, the same call the refresh
                            // path uses.
                            getView().showHundredError(error.getErrorMessage());
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            // The loading indicator is hidden as soon as the request subscribes,
                            // not when it finishes.
                            getView().hideHomeLoading();
                        }


                        public void onHomeList(HomeListResponse response) {
                            RecommendListResponse recommendListResponse = new RecommendListResponse();
                            // A next page carries no ads or clans, so both are passed as null.
                            recommendListResponse.handlerData(response, null, null);
                            getView().showRecommendList(recommendListResponse, refresh);
                        }
                    });
        }
    }

    private void loadHomeAndTopData() {
        // Zip waits for both responses; handleHomeAndTop reads index 0 as the top response and
        // index 1 as the list response, matching the argument order here.
        Observable.zip(model.getHomeTop(), model.getHomeList(homeListRequest),
                new ZipToListFunction())
                .compose(RxSchedulers.ioToMain())
                .map(new ResponseFunction())
                .compose(((com.trello.rxlifecycle2.LifecycleProvider) getView()).bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY))
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleHomeAndTop((List) o);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showHundredError(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().hideHomeLoading();
                    }

                    public void handleHomeAndTop(List list) {
                        HomeTopResponse topResponse = (HomeTopResponse) list.get(0);
                        HomeListResponse listResponse = (HomeListResponse) list.get(1);
                        RecommendListResponse mRecommendListResponse = new RecommendListResponse();
                        // Filtering runs only when the list is non-empty and at least one id is
                        // recorded. The iterator removes items in place, e.g. exposed ids [a] and
                        // a list [a, b, c] leave [b, c].
                        if (listResponse.getList() != null && listResponse.getList().size() > 0 && exposedIds.size() > 0) {
                            Iterator<HomeUserVO> iterator = listResponse.getList().iterator();
                            while (iterator.hasNext()) {
                                HomeUserVO item = iterator.next();
                                if (exposedIds.contains(item.getId())) {
                                    iterator.remove();
                                }
                            }
                        }
                        // Top data is read here only when present; a null top response passes
                        // no ads or clans.
                        mRecommendListResponse.handlerData(listResponse, topResponse != null ? topResponse.getAdsByteDanceVO() : null, topResponse != null ? topResponse.getClans() : null);
                        if (topResponse != null && topResponse.getTopGames() != null) {
                            Iterator<HomeTopGameVO> iterator = topResponse.getTopGames().iterator();
                            while (iterator.hasNext()) {
                                HomeTopGameVO homeTopGameVO = iterator.next();
                                // Only the first one-key-match game applies the guide setting;
                                // break ends the scan.
                                if (homeTopGameVO.getType() == HomeTopGameType.ONE_KEY_MATCH) {
                                    // 有"一键速配"入口时保存引导样式设置
                                    AppConfig2.showMatchFloatView(ActivityStack.getInstance().findActivity(HybridRouter.getMainActivityClass()), topResponse.isShowGuideStyleOne());
                                    break;
                                }
                            }
                        }
                        // With a null top response the ads and top section are skipped, but the
                        // filtered list below is still shown.
                        if (topResponse != null) {
                            getView().showAdsPictures(topResponse.getAds());
                            getView().showHomeTop(topResponse);
                        }
                        // Passes true because this path runs only on refresh.
                        getView().showRecommendList(mRecommendListResponse, true);
                    }
                });
    }

    @Override
    public void loadTvWallNews() {
        // While buffered lines remain, no fetch is made, e.g. a refresh with three lines left
        // reuses them.
        if (tvWallContents.size() == 0) {
            model.getTvWallNewsRecords(new TvWallNewsRecordsRequest())
                    .compose(RxSchedulers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                    .subscribe(new ResponseObserver() {
                        @Override
                        public void onSuccess(Object o) {
                            onTvWallNews((TvWallNewsRecordsResponse) o);
                        }

                        @Override
                        public void onFailure(ApiError error) {
                            // Failures are only logged; the view is not told and the buffer stays
                            // empty, so the next call tries again.
                            LogManager.logError(error.getErrorMessage());
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        public void onTvWallNews(TvWallNewsRecordsResponse response) {
                            // The view gets the whole response before its contents are buffered.
                            getView().showTvWallNews(response);
                            // Null contents leave the buffer empty, so the next call fetches
                            // again.
                            if (response.getContents() != null) {
                                for (String content : response.getContents()) {
                                    tvWallContents.add(content);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void advanceTvWallNews() {
        // Drops the head line; when the last one goes, a fetch refills the buffer, e.g. [x]
        // becomes [] and triggers loadTvWallNews.
        if (tvWallContents.size() > 0) {
            Iterator<String> it = tvWallContents.iterator();
            if (it.hasNext()) {
                it.next();
                it.remove();
            }
            if (tvWallContents.size() == 0) {
                loadTvWallNews();
            }
        }
    }

    @Override
    public void loadHundredResponses(HundredResponsesRequest request, final boolean refresh) {
        // The request is sent as given; page handling for this list is left to the caller.
        model.getHundred(request)
                .compose(RxSchedulers.bindLifecycleSilently((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        onHundredList((HundredResponseVO) o);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showHomeError(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The refreshing state is set when the request subscribes, from the
                        // caller's flag.
                        getView().setHomeRefreshing(refresh);
                    }

                    public void onHundredList(HundredResponseVO responseVO) {
                        getView().showHundredList(responseVO, refresh);
                    }
                });
    }

    @Override
    public void loadAccostFemale(AccostRequest request, final int position) {
        model.getAccostFemale(request)
                .compose(RxSchedulers.bindLifecycleSilently((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onFailure(ApiError error) {
                        getView().showTvWallError(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().showHomeEmpty();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The result is cast to Boolean and returned to the view with the list
                        // position that started the accost, so it can update that row.
                        getView().setHomePage((Boolean) o, position);
                    }
                });
    }

    @Override
    public void recordExposedId(String userId) {
        // Duplicates are ignored and the list stops growing at five; a sixth distinct id is
        // dropped, not rotated in.
        if (!exposedIds.contains(userId) && exposedIds.size() < 5) {
            exposedIds.add(userId);
        }
    }

}
