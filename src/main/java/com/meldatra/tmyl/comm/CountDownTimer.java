package com.meldatra.tmyl.comm;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Counts down once a second on the main thread: onTick gets the seconds left (count-1 … 0), then
 * onComplete runs.
 */
public class CountDownTimer {

    private Disposable disposable;

    public CountDownTimer start(long count, final CountDownListener listener) {
        cancel();
        if (count <= 0) {
            listener.onComplete();
            return this;
        }
        disposable = Observable.intervalRange(1, count, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> listener.onTick(count - v), Throwable::printStackTrace, listener::onComplete);
        return this;
    }

    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    public interface CountDownListener {
        void onTick(Long left);

        void onComplete();
    }
}
