/*
 * Drives the home screen's requests: daily check-in detail and submission, the mobile-binding
 * guide, the daily-award icon and dialog, a one-key greeting, and a phone-binding flow through
 * HybridRouter. Each model request takes an observable from mModel, composes it with
 * RxSchedulers.transformer using the view as lifecycle provider, and forwards the outcome to a
 * view callback. The award and greeting methods cast the view to HomeContract.HomeView, so they
 * need a view that implements it. The other methods call RecommendContract.View2 methods directly.
 * Some requests drop errors silently while others report the ApiError message.
 */
package com.meldatra.tmyl.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.HandlerUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.response.CheckInResponse;
import com.meldatra.tmyl.bean.response.DailyCheckInDetailResponse;
import com.meldatra.tmyl.bean.response.MobileBindingGuideResponse;
import com.meldatra.tmyl.bean.response.NewYearInfoResponse;
import com.meldatra.tmyl.comm.DeviceCheckCallback;
import com.meldatra.tmyl.contract.HomeContract;
import com.meldatra.tmyl.contract.RecommendContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.remote.DailyCheckInModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for a RecommendContract.View2 view; createModel builds a fresh DailyCheckInModel, and
 * the requests below go through mModel, typed as that model.
 */
public class HomePresenter extends BasePresenter<RecommendContract.View2, DailyCheckInModel> implements RecommendContract.ViewBase {
    @Override
    protected BaseModel createModel() {
        return new DailyCheckInModel();
    }

    /**
     * Fetches the check-in detail without any loading signal; errors are swallowed, so on failure
     * the view keeps whatever it already shows.
     */
    public void loadDailyCheckIn() {
        mModel.getDailyCheckInDetail()
                .compose(RxSchedulers.transformer((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<DailyCheckInDetailResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b) {

                    }

                    @Override
                    public void onError(ApiError error) {

                    }

                    @Override
                    public void onSuccess(DailyCheckInDetailResponse dailyCheckInDetailResponse) {
                        getView().showDailyCheckInDetail(dailyCheckInDetailResponse);
                    }
                });
    }

    /**
     * Signals onLoadStart as soon as the request is subscribed, then ends with either showCheckIn
     * on success or showError carrying the ApiError message.
     */
    public void submitCheckIn() {
        mModel.checkInClick()
                .compose(RxSchedulers.transformer((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<CheckInResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b) {
                        getView().onLoadStart();
                    }

                    @Override
                    public void onError(ApiError error) {
                        getView().showError(error.getMessage());
                    }

                    @Override
                    public void onSuccess(CheckInResponse response) {
                        getView().showCheckIn(response);
                    }
                });
    }

    /**
     * Like loadDailyCheckIn, this is silent: nothing happens at subscription or on error, and only
     * a successful response reaches showMobileBindingGuide.
     */
    public void loadMobileBindingGuide() {
        mModel.getMobileInfo()
                .compose(RxSchedulers.transformer((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<MobileBindingGuideResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b) {

                    }

                    @Override
                    public void onError(ApiError error) {

                    }

                    @Override
                    public void onSuccess(MobileBindingGuideResponse response) {
                        getView().showMobileBindingGuide(response);
                    }
                });
    }

    /** For HomeContract.HomeView: whether the daily award activity is open (its icon shows). */
    public void isActivityEnable() {
        // The cast runs before the request is built, so a view that does not implement
        // HomeContract.HomeView fails here before any network call; the final local keeps the same
        // reference for both callbacks.
        final HomeContract.HomeView view = (HomeContract.HomeView) getView();
        mModel.isActivityEnable()
                .compose(RxSchedulers.transformer(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object enabled) {
                        // Boolean.TRUE.equals makes the icon show only for a Boolean true payload;
                        // null, false or a payload of any other type, such as the string "true",
                        // all hide it.
                        view.showDailyAward(Boolean.TRUE.equals(enabled));
                    }

                    @Override
                    public void onError(ApiError error) {
                        // A failed request is treated the same as a disabled activity, so the
                        // award icon is hidden rather than left in its previous state.
                        view.showDailyAward(false);
                    }
                });
    }

    /** Loads the daily award details for its dialog. */
    public void getDailyAward() {
        // Same HomeView cast as isActivityEnable; the dialog flow needs a view implementing that
        // interface.
        final HomeContract.HomeView view = (HomeContract.HomeView) getView();
        mModel.getNewYearInfo()
                .compose(RxSchedulers.transformer(getView()))
                .subscribe(new ResponseObserver<NewYearInfoResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b) {
                        // The loading indicator is requested at subscription, before the response;
                        // success then opens the dialog and failure passes the message to
                        // onDailyAwardError.
                        view.showDailyAwardLoading();
                    }

                    @Override
                    public void onSuccess(NewYearInfoResponse response) {
                        view.showDailyAwardDialog(response);
                    }

                    @Override
                    public void onError(ApiError error) {
                        view.onDailyAwardError(error.getMessage());
                    }
                });
    }

    /**
     * Sends a one-key greeting; the success payload is ignored and only onOneKeyGreetSuccess is
     * called, while errors pass their message to onOneKeyGreetError.
     */
    public void oneKeyGreet() {
        final HomeContract.HomeView view = (HomeContract.HomeView) getView();
        mModel.oneKeyGreet()
                .compose(RxSchedulers.transformer(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b) {
                        view.showOneKeyLoading();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        view.onOneKeyGreetSuccess();
                    }

                    @Override
                    public void onError(ApiError error) {
                        view.onOneKeyGreetError(error.getMessage());
                    }
                });
    }

    /**
     * Starts an auth request through HybridRouter with request code 5; getContext() must be an
     * Activity for the cast to succeed, and the callbacks bracket the work with onLoadStart and
     * onLoadEnd.
     */
    public void bindMobile() {
        HybridRouter.requestAuth((Activity) getContext(), 5, new DeviceCheckCallback() {

            @Override
            public void onStart() {
                getView().onLoadStart();
            }

            @Override
            public void onFinish() {
                getView().onLoadEnd();
            }

            @Override
            public void onFailure(String message) {
                // A failed request is reported the same way as an unusable result:
                // showCheckInMessage with both arguments null, and the failure message is dropped.
                getView().showCheckInMessage(null, null);
            }

            @Override
            public void onSuccess(String result) {
                try {
                    // The result must be a JSON object with both "phone" and "token"; getString
                    // throws JSONException when either key is missing, which lands in the catch
                    // below.
                    JSONObject object = new JSONObject(result);
                    String phone = object.getString("phone");
                    String token = object.getString("token");

                    // The parsed values are passed to handleResult through the handler from
                    // HandlerUtils instead of being used inline in this callback.
                    HandlerUtils.getHandler().post(() -> {
                        handleResult(phone, token);
                    });
                } catch (JSONException e) {
                    getView().showCheckInMessage(null, null);
                }
            }

            private void handleResult(String phone, String token) {
                // Both values must be non-empty; for example {"phone":"p","token":""} parses fine
                // but is reported as null, null, the same as a failure.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(token)) {
                    getView().showCheckInMessage(null, null);
                } else {
                    getView().showCheckInMessage(phone, token);
                }

            }

        });

    }
}
