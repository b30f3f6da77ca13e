/*
 * Loads the recommend tab's data through a HomeListRepo: the home user list, the hundred-responses
 * list, a banner and a filtered user grid. On refresh, loadHome also fetches the top-games block.
 * If that block holds a one-key-match game, it asks AppConfig2 to show the match float view on the
 * main activity, independently of the list request that follows. The home list is filtered against
 * recentUids, filled by addRecentUid. loadBanner and loadHomeUsers cast the view to
 * RecommendContract.IView and use applySchedulers, while the other loaders use applyIoMain.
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
import com.meldatra.tmyl.bean.request.HomeWithFilterRequest;
import com.meldatra.tmyl.bean.request.HundredResponsesRequest;
import com.meldatra.tmyl.bean.response.BannerResponse;
import com.meldatra.tmyl.bean.response.HomeListResponse;
import com.meldatra.tmyl.bean.response.HomeTopResponse;
import com.meldatra.tmyl.bean.response.ListHomeWithFilterResponse;
import com.meldatra.tmyl.bean.vo.HomeTopGameVO;
import com.meldatra.tmyl.bean.vo.HomeUserVO;
import com.meldatra.tmyl.bean.vo.HundredResponseVO;
import com.meldatra.tmyl.comm.AppConfig2;
import com.meldatra.tmyl.contract.HundredListContract;
import com.meldatra.tmyl.contract.RecommendContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.remote.HomeListRepo;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecommendPresenter extends BasePresenter<HundredListContract.View2, HomeListRepo>
        implements HundredListContract.BaseView {

    /**
     * Holds at most five distinct ids in insertion order. It is kept for the presenter's lifetime
     * and read by handleHomeList to hide those users.
     */
    private List<String> recentUids = new ArrayList<>();
    /**
     * Reused by every loadHome call; only its refresh flag is changed here.
     */
    private HomeListRequest homeListRequest = new HomeListRequest();

    @Override
    protected BaseModel createModel() {
        return new HomeListRepo();
    }

    public void loadHome(final boolean refresh) {

        // The top-games request is sent only on refresh; load-more pages skip it.
        if (refresh) {
            model.getHomeTop()
                    .compose(RxSchedulers.applyIoMain(getView()))
                    .subscribe(new ResponseObserver() {
                        // Subscription and errors are ignored, so a failed top-games request shows
                        // nothing and does not stop the list load below.
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(Object o) {
                            handleHomeTop((HomeTopResponse) o);
                        }

                        @Override
                        public void onError(ApiError error) {

                        }

                        public void handleHomeTop(HomeTopResponse homeTopResponse) {
                            // Guards against a null response and a null game list; an empty list
                            // simply finds no match.
                            if (homeTopResponse != null && homeTopResponse.getTopGames() != null) {
                                // Only acts when a one-key-match game is among the top games
                                for (HomeTopGameVO homeTopGameVO : homeTopResponse.getTopGames()) {
                                    if (homeTopGameVO.getType() == HomeTopGameType.ONE_KEY_MATCH) {
                                        // The activity is looked up in ActivityStack by the main
                                        // activity class from HybridRouter, and
                                        // isShowGuideStyleOne is passed along to choose the guide
                                        // style.
                                        AppConfig2.showMatchFloatView(
                                                ActivityStack.getInstance().getActivity(HybridRouter.getMainActivityClass()),
                                                homeTopResponse.isShowGuideStyleOne());
                                        // Stops at the first one-key-match game, so the float view
                                        // is requested at most once per response.
                                        break;
                                    }
                                }
                            }


                        }
                    });
        }
        // Sent on every call, refresh or not, after the top-games request has been started.
        homeListRequest.setRefresh(refresh);
        model.getHomeList(homeListRequest)
                .compose(RxSchedulers.applyIoMain(getView()))
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs at subscription, before any response.
                        getView().hideHundredLoading();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleHomeList((HomeListResponse) o);
                    }

                    @Override
                    public void onError(ApiError error) {
                        getView().showHundredRefreshError(error.getMessage());
                    }

                    public void handleHomeList(HomeListResponse o) {
                        // Drop users whose ids were recorded through addRecentUid
                        if (o.getList() != null
                                && o.getList().size() > 0
                                && recentUids.size() > 0) {
                            // Removes users in place while iterating. For example, recentUids [a]
                            // and list ids [a, b] leave [b] for the view.
                            Iterator<HomeUserVO> iterator = o.getList().iterator();
                            while (iterator.hasNext()) {
                                if (recentUids.contains(iterator.next().getId())) {
                                    iterator.remove();
                                }
                            }
                        }

                        // Reached for a null or empty list too.
                        getView().showHomeList(o, refresh);
                    }
                });
    }


    public void loadHundredResponses(HundredResponsesRequest request, final boolean refresh) {
        model.getHundred(request)
                .compose(RxSchedulers.applyIoMain(getView()))
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tells the view whether this load is a refresh as soon as the request is
                        // subscribed.
                        getView().setHundredRefreshing(refresh);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleHundred((HundredResponseVO) o);
                    }

                    @Override
                    public void onError(ApiError error) {
                        getView().showHundredListError(error.getMessage());
                    }

                    public void handleHundred(HundredResponseVO o) {
                        getView().showHundredItems(o, refresh);
                    }
                });
    }



    /** For the RecommendContract.IView grid: a failed banner load hides the banner. */
    public void loadBanner() {
        // The attached view must implement RecommendContract.IView, or this cast throws before any
        // request is made. The reference is captured once, and the callbacks use it instead of
        // calling getView() again.
        final RecommendContract.IView view = (RecommendContract.IView) getView();
        model.getRecommendBanner()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<BannerResponse>() {
                    // There is no onSubscribe override here, so the view gets no start signal for
                    // the banner.
                    @Override
                    public void onSuccess(BannerResponse response) {
                        view.onBannerLoaded(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        // Failure still calls onBannerLoaded, passing null, so one callback
                        // handles both outcomes.
                        view.onBannerLoaded(null);
                    }
                });
    }

    /** Loads the first page (refresh) or the next one with the grid's filter request. */
    public void loadHomeUsers(HomeWithFilterRequest request, final boolean refresh) {
        // Writes refresh into the caller's own request object, so the flag stays changed on that
        // object after the call.
        request.setRefresh(refresh);
        // The same cast as in loadBanner, so the view must implement RecommendContract.IView.
        final RecommendContract.IView view = (RecommendContract.IView) getView();
        model.getRecommendUsers(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<ListHomeWithFilterResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Signals the start at subscription, before the result.
                        view.onHomeUsersStart();
                    }

                    @Override
                    public void onSuccess(ListHomeWithFilterResponse response) {
                        view.onHomeUsersLoaded(response, refresh);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        view.onHomeUsersFailed(apiError.getErrorMsg());
                    }
                });
    }

    public void addRecentUid(String uid) {

        // Ignores duplicates and accepts no ids after the fifth. For example, after five ids a
        // sixth call changes nothing.
        if (!recentUids.contains(uid) && recentUids.size() < 5) {
            recentUids.add(uid);
        }
    }
}
