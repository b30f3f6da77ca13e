/*
 * Drives the dating room screens. It loads a team, a room's date list, a live-end summary and
 * paged dating lists, applies to a dating, and charges the private-date cost with delayed retries.
 * A Handler runs a one-shot mic countdown. Two pieces of state are shared across calls: the
 * roomRequest reused by every loadDateList, and the handler with its single runnable, which lets
 * startCountdown and cancelCountdown act on the same pending task. loadDatings and applyDating
 * serve two view contracts and check the view's type in each callback.
 */
package com.meldatra.tmyl.presenter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.MvpPresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.ResultHandler;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.api.ApiResultMapper;
import com.meldatra.tmyl.bean.other.MicVO;
import com.meldatra.tmyl.bean.request.LiveEndInfoRequest;
import com.meldatra.tmyl.bean.request.PriDateCostRequest;
import com.meldatra.tmyl.bean.request.RoomRequest;
import com.meldatra.tmyl.bean.request.SingleTeamRequest;
import com.meldatra.tmyl.bean.response.DatingListResponse;
import com.meldatra.tmyl.bean.response.LiveEndInfoResponse;
import com.meldatra.tmyl.bean.response.SingleTeamResponse;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.contract.DatingListContract;
import com.meldatra.tmyl.remote.DatingModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DatingPresenter extends MvpPresenter<DatingListContract.View2, DatingModel> implements DatingListContract.Base {

    @Override
    protected BaseModel createModel() {
        return new DatingModel();
    }

    public void release() {
    }

    /**
     * The body only asks RongCloudManager to refresh the unread count. It does not touch the view
     * or the countdown.
     */
    public void logout() {
        RongCloudManager.getInstance().refreshUnreadCount();
    }

    /**
     * The view is cast to LifecycleProvider for the scheduler, so it must implement it. The null
     * checks below drop a reply that arrives after the view detaches.
     */
    public void loadSingleTeam(String id) {
        model.getSingleTeam(new SingleTeamRequest(id))
            .compose(RxSchedulers.applySchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView()))
            .subscribe(new ResponseObserver<SingleTeamResponse>() {
                @Override
                public void onNext(SingleTeamResponse o) {
                    handleSingleTeam(o);
                }

                public void handleSingleTeam(SingleTeamResponse response) {
                    if (getView() != null) {
                        getView().showSingleTeam(response);
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onError(ApiError error) {
                    if (getView() != null) {
                        getView().showTeamMessage(error.getMessage());
                    }
                }
            });
    }

    /**
     * One request object is reused by every loadDateList call, so its room id and refresh flag are
     * overwritten each time.
     */
    private RoomRequest roomRequest = new RoomRequest();

    public void loadDateList(String id, boolean refresh) {
        roomRequest.setRoomId(id);
        roomRequest.setRefresh(refresh);
        model.getDateList(roomRequest)
            .compose(RxSchedulers.applySchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView()))
            .subscribe(new ResponseObserver<DatingListResponse>() {
                @Override
                public void onNext(DatingListResponse o) {
                    handleDateList(o);
                }

                public void handleDateList(DatingListResponse response) {
                    if (getView() != null) {
                        // refresh is passed through so the view can replace its list rather than
                        // append to it.
                        getView().showDatingList(response, refresh);
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                }

                // Failures are not passed to the view.
                @Override
                public void onError(ApiError error) {
                }
            });
    }

    private int time = 0;
    /**
     * new Handler() binds to the Looper of the thread that builds the presenter, so construction
     * must happen on a thread that has one, such as the main thread.
     */
    private Handler handler = new Handler();

    @SuppressLint("NewApi")
    public void startCountdown(MicVO m, int time) {
        com.orhanobut.logger.Logger.e("开始倒计时");
        // A delay of zero means no countdown. The method returns before touching the handler, so a
        // countdown already queued keeps running.
        if (time == 0) {
            return;
        }

        // Removing first keeps at most one pending runnable, and calling again restarts the wait
        // from now.
        handler.removeCallbacks(runnable);
        // The delay is given in seconds and converted to milliseconds, so a time of 30 posts the
        // runnable 30000 ms later.
        handler.postDelayed(runnable, time * 1000);
    }

    /**
     * The runnable is kept in a field so the same instance can be removed by startCountdown and
     * cancelCountdown. A new lambda per call could not be found again by removeCallbacks.
     */
    Runnable runnable = () -> onCountdownFinished();

    /**
     * When the wait ends, the view is told to show no mic by passing null. A detached view is
     * skipped.
     */
    private void onCountdownFinished() {
        com.orhanobut.logger.Logger.e("倒计时完成");
        if (getView() != null) {
            getView().showMic(null);
        }
    }

    /**
     * Removes the pending countdown, if there is one. With nothing queued this has no effect.
     */
    public void cancelCountdown() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Uses the id of RoomManager's current room, so a room must be current before this is called.
     * The raw reply passes through ApiResultMapper and then ResultHandler. The stream is bound to
     * the activity's DESTROY event, so it ends when the activity is destroyed.
     */
    public void requestPriDateCost() {
        model.priDateCost(new PriDateCostRequest(RoomManager.getInstance().getCurrentRoom().getId()))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .map(new ApiResultMapper())
            .map(new ResultHandler())
            .compose(((com.trello.rxlifecycle2.LifecycleProvider) getView()).bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
            .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {

                private int maxRetries = 3;
                private int retryDelayMs = 5000;
                // These counters belong to this one function object, so retryCount keeps counting
                // across all failures of this subscription and is never reset. With 3 retries at
                // 5000 ms each, the call runs at most four times, with at least 15 seconds of
                // waiting, before the error reaches onError.
                private int retryCount = 0;

                @Override
                public ObservableSource<?> apply(Observable<Throwable> throwableFlowable) throws Exception {
                    return throwableFlowable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                        @Override
                        public ObservableSource<?> apply(Throwable throwable) throws Exception {
                            // The pre-increment makes the first failure count as 1, which is
                            // within 3, so a timer emits after 5 s and retryWhen resubscribes. The
                            // fourth failure makes the count 4, and the error passes through.
                            if (++retryCount <= maxRetries) {
                                com.orhanobut.logger.Logger.e("priDateCost error, it will try after " + retryDelayMs
                                    + " millisecond, retry count " + retryCount);
                                return Observable.timer(retryDelayMs, TimeUnit.MILLISECONDS);
                            }
                            return Observable.error(throwable);
                        }
                    });
                }
            })
            .subscribe(new ResponseObserver<Object>() {
                // Success needs no view update, so the result is ignored.
                @Override
                public void onNext(Object o) {
                }

                @Override
                public void onError(ApiError error) {
                    if (getView() != null) {
                        // The error arrives only after the retries run out, and it is shown as a
                        // warning rather than an error.
                        getView().showWarning(error.getMessage());
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                }
            });
    }

    public void loadLiveEndInfo() {
        // Without a transed room id there is nothing to look up, so no request is sent.
        // TextUtils.isEmpty treats null and the empty string alike.
        if (TextUtils.isEmpty(RoomManager.getInstance().getCurrentRoomInfo().getTransedRoomId())) {
            return;
        }
        LiveEndInfoRequest request = new LiveEndInfoRequest();
        request.setRoomId(RoomManager.getInstance().getCurrentRoomInfo().getTransedRoomId());
        model.getLiveEndInfo(request)
            .compose(RxSchedulers.applySchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView()))
            .subscribe(new ResponseObserver<LiveEndInfoResponse>() {
                @Override
                public void onNext(LiveEndInfoResponse o) {
                    handleLiveEndInfo(o);
                }

                public void handleLiveEndInfo(LiveEndInfoResponse response) {
                    if (getView() != null) {
                        getView().showLiveEndInfo(response);
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onError(ApiError error) {
                    if (getView() != null) {
                        getView().showErrorMessage(error.getMessage());
                    }
                }
            });
    }

    /**
     * The datings list, a page at a time. Both dating list screens use it: the result goes to the
     * attached view, a DatingContract.DatingView or a DatingContract.View.
     */
    public void loadDatings(final com.meldatra.tmyl.bean.request.DatingRequest request, final boolean refresh) {
        // The page number lives on the caller's request object. refresh resets it to 0; otherwise
        // it advances, so page 2 becomes 3.
        request.setPageNumber(refresh ? 0 : request.getPageNumber() + 1);
        // The view is read once and captured in v, so every callback goes to the view that was
        // attached when the call was made.
        final Object v = getView();
        model.getDatings(request)
            .compose(RxSchedulers.applySchedulers(v))
            .subscribe(new ResponseObserver<java.util.List<com.meldatra.tmyl.bean.response.DatingBean>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Each callback branches the same way. A DatingView gets its own method names;
                    // any other view is cast to DatingContract.View, so a view implementing
                    // neither contract throws ClassCastException.
                    if (v instanceof com.meldatra.tmyl.contract.DatingContract.DatingView) {
                        ((com.meldatra.tmyl.contract.DatingContract.DatingView) v).showLoading();
                    } else {
                        ((com.meldatra.tmyl.contract.DatingContract.View) v).onLoadDatingStart();
                    }
                }

                @Override
                public void onSuccess(java.util.List<com.meldatra.tmyl.bean.response.DatingBean> list) {
                    if (v instanceof com.meldatra.tmyl.contract.DatingContract.DatingView) {
                        ((com.meldatra.tmyl.contract.DatingContract.DatingView) v).onDataLoaded(list, refresh);
                    } else {
                        ((com.meldatra.tmyl.contract.DatingContract.View) v).onLoadDatingSuccess(list, refresh);
                    }
                }

                @Override
                public void onFailure(ApiError e) {
                    if (v instanceof com.meldatra.tmyl.contract.DatingContract.DatingView) {
                        ((com.meldatra.tmyl.contract.DatingContract.DatingView) v).onLoadError(e.getErrorMsg());
                    } else {
                        ((com.meldatra.tmyl.contract.DatingContract.View) v).onLoadDatingFailed(e.getErrorMsg());
                    }
                }
            });
    }

    /** Applies to join the dating shown at position of the list. */
    public void applyDating(com.meldatra.tmyl.bean.request.DatingApplyRequest request, final int position) {
        // position is not sent with the request. It is only handed back to the view on success to
        // identify the list item.
        final Object v = getView();
        model.applyDating(request)
            .compose(RxSchedulers.applySchedulers(v))
            .subscribe(new ResponseObserver<Object>() {
                @Override
                public void onSubscribe(Disposable d) {
                    if (v instanceof com.meldatra.tmyl.contract.DatingContract.DatingView) {
                        ((com.meldatra.tmyl.contract.DatingContract.DatingView) v).showProgress();
                    } else {
                        ((com.meldatra.tmyl.contract.DatingContract.View) v).onApplyStart();
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    if (v instanceof com.meldatra.tmyl.contract.DatingContract.DatingView) {
                        ((com.meldatra.tmyl.contract.DatingContract.DatingView) v).onApplySuccess(position);
                    } else {
                        ((com.meldatra.tmyl.contract.DatingContract.View) v).onApplySuccess(position);
                    }
                }

                @Override
                public void onFailure(ApiError e) {
                    if (v instanceof com.meldatra.tmyl.contract.DatingContract.DatingView) {
                        ((com.meldatra.tmyl.contract.DatingContract.DatingView) v).onApplyError(e.getErrorMsg());
                    } else {
                        ((com.meldatra.tmyl.contract.DatingContract.View) v).onApplyFailed(e.getErrorMsg());
                    }
                }
            });
    }
}
