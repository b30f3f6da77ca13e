/*
 * Runs one-shot or repeating second-based countdowns on RxJava and delivers each emitted tick to a
 * TickListener on the chosen scheduler, which defaults to the Android main thread. Both start
 * methods store their subscription in one shared field, so cancel() stops whichever countdown was
 * started last.
 */
package com.meldatra.tmyl.comm;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CountdownTimer {

    /**
     * Holds the subscription of the most recently started countdown; each onSubscribe overwrites
     * it, and cancel() sets it back to null.
     */
    private Disposable disposable;

    /**
     * Observable.timer emits a single tick of value 0 after countdown seconds and then completes,
     * so the listener is called at most once.
     */
    public void startCountdown(long countdown, Scheduler scheduler, final TickListener tickListener) {
        Observable.timer(countdown, TimeUnit.SECONDS).
                observeOn(scheduler).
                subscribe(new Observer<Long>() {
                    private Disposable own;

                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long l) {
                        emitTick(l);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        // Completion cancels only while the shared field still holds this
                        // subscription; if another countdown started in the meantime, that one is
                        // left running.
                        if (disposable == own) {
                            cancel();
                        }
                    }

                    void emitTick(Long tick) {
                        if (tickListener != null) {
                            tickListener.doNext(tick);
                        }
                    }
                });
    }

    public void startCountdown(long countdown, TickListener tickListener) {
        startCountdown(countdown, AndroidSchedulers.mainThread(),tickListener);
    }

    /**
     * Observable.interval emits 0, 1, 2 and so on, the first after one period and then every
     * period seconds, until cancel() disposes it.
     */
    public void startRepeatingCountdown(long period, Scheduler scheduler, final TickListener tickListener) {
        Observable.interval(period, TimeUnit.SECONDS).
                observeOn(scheduler).
                subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long l) {
                        emitTick(l);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        cancel();
                    }

                    void emitTick(Long tick) {
                        if (tickListener != null) {
                            tickListener.doNext(tick);
                        }
                    }
                });
    }

    /**
     * A null or already disposed subscription is skipped, so calling this more than once has no
     * further effect.
     */
    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    public interface TickListener {
        void doNext(long tick);
    }
}
