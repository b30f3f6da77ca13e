package com.comm.lib.bus;

import android.util.Log;

import com.comm.lib.util.HandlerUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus on RxJava 2. Subscribers are kept per owner (a screen) and handed the events
 * of their type on the main thread until the owner unsubscribes.
 */
public class RxBus {
    private static final String TAG = "RxBus";
    private static final Subject<Object> BUS = PublishSubject.create().toSerialized();
    private static final Map<Object, CompositeDisposable> SUBSCRIPTIONS = new HashMap<>();

    public static void post(Object event) {
        BUS.onNext(event);
    }

    public static <T> Observable<T> toObservable(Class<T> type) {
        return BUS.ofType(type);
    }

    public static <T> Disposable subscribe(Object owner, Class<T> type, final Consumer<T> consumer) {
        Disposable d = BUS.ofType(type).subscribe(new Consumer<T>() {
            @Override
            public void accept(final T event) {
                HandlerUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            consumer.accept(event);
                        } catch (Exception e) {
                            Log.e(TAG, "event handler failed", e);
                        }
                    }
                });
            }
        });
        synchronized (SUBSCRIPTIONS) {
            CompositeDisposable c = SUBSCRIPTIONS.get(owner);
            if (c == null) {
                c = new CompositeDisposable();
                SUBSCRIPTIONS.put(owner, c);
            }
            c.add(d);
        }
        return d;
    }

    public static <T> Disposable register(Object owner, Class<T> type, Consumer<T> consumer) {
        return subscribe(owner, type, consumer);
    }

    public static void unsubscribe(Object owner) {
        CompositeDisposable c;
        synchronized (SUBSCRIPTIONS) {
            c = SUBSCRIPTIONS.remove(owner);
        }
        if (c != null) {
            c.dispose();
        }
    }

    public static void unregister(Object owner) {
        unsubscribe(owner);
    }
}
