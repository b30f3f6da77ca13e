package com.comm.lib.net.rx;

import android.app.Activity;

import com.comm.lib.http.HttpResult;
import com.comm.lib.net.observer.ApiError;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for the presenters' streams. The ones taking a view run the call on the io
 * scheduler, unwrap the reply envelope (a failed one becomes an ApiError), deliver on the main
 * thread and, when the view is a lifecycle provider, stop delivering once it is destroyed. The
 * ones without arguments only move threads and leave the items as they are, unless they say
 * "Response" or are used on SAPI replies (applySchedulersWithoutView, ioMainNoLifecycle, ioToMain).
 */
public final class RxSchedulers {
    private RxSchedulers() {
    }

    /** Unwraps the envelope and hands the payload on; a failed envelope becomes an ApiError. */
    public static <T> Observable<T> unwrap(Observable<? extends HttpResult<T>> upstream) {
        return upstream.flatMap(new io.reactivex.functions.Function<HttpResult<T>, ObservableSource<T>>() {
            @SuppressWarnings("unchecked")
            @Override
            public ObservableSource<T> apply(HttpResult<T> result) {
                if (!result.isSuccess()) return Observable.error(ApiError.of(result));
                // RxJava refuses null items: a success without data still signals success.
                return Observable.just(result.getData() != null ? result.getData() : (T) new Object());
            }
        });
    }

    static <T> Observable<T> bind(Observable<T> upstream, Object view, boolean detach) {
        if (!(view instanceof LifecycleProvider)) return upstream;
        Object event = view instanceof Activity ? ActivityEvent.DESTROY
                : detach ? FragmentEvent.DETACH : FragmentEvent.DESTROY;
        return upstream.compose(((LifecycleProvider<Object>) view).<T>bindUntilEvent(event));
    }

    private static <T> ObservableTransformer<HttpResult<T>, T> response(final Scheduler on, final Object view, final boolean once,
                                                    final boolean detach) {
        return new ObservableTransformer<HttpResult<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<HttpResult<T>> upstream) {
                Observable<T> out = unwrap(upstream.subscribeOn(Schedulers.io())).observeOn(on);
                if (once) out = out.take(1);
                return bind(out, view, detach);
            }
        };
    }

    private static <T> ObservableTransformer<HttpResult<T>, T> response(Object view) {
        return response(AndroidSchedulers.mainThread(), view, false, false);
    }

    private static <T> ObservableTransformer<T, T> threads(final Scheduler subscribeOn, final Scheduler observeOn) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                Observable<T> out = subscribeOn == null ? upstream : upstream.subscribeOn(subscribeOn);
                return observeOn == null ? out : out.observeOn(observeOn);
            }
        };
    }

    // Thread moves only; items pass unchanged.

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return threads(Schedulers.io(), AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> ioMain() {
        return threads(Schedulers.io(), AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> mainThread() {
        return threads(null, AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> toMainThread() {
        return threads(null, AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applyIoSchedulers() {
        return threads(Schedulers.io(), Schedulers.io());
    }

    public static <T> ObservableTransformer<T, T> applyBackgroundSchedulers() {
        return threads(Schedulers.io(), Schedulers.io());
    }

    /** Thread moves bound to the view's lifecycle; items pass unchanged. */
    public static <T> ObservableTransformer<T, T> applyLocalLifecycle(final Object view) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return bind(upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), view, false);
            }
        };
    }

    // SAPI replies without a view.

    public static <T> ObservableTransformer<HttpResult<T>, T> applyResponseSchedulers() {
        return response(null);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> applySchedulersWithoutView() {
        return response(null);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> ioMainNoLifecycle() {
        return response(null);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> ioToMain() {
        return response(null);
    }

    // SAPI replies bound to a view (an activity, fragment or dialog that provides its lifecycle).

    public static <T> ObservableTransformer<HttpResult<T>, T> applySchedulers(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> ioToMain(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> ioMain(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> bindLoginIoToMain(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> bindUploadIoToMain(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> bindIoToMain(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> bindLifecycle(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> bindLifecycleSafe(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> bindLifecycleSilently(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> bindLifecycleWithDialog(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> bindLifecycleDetach(Object view) {
        return response(AndroidSchedulers.mainThread(), view, false, true);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> bindSchedulers(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> bindTo(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> applyLifecycle(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> applyFragmentLifecycle(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> applyPageLifecycle(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> applyBoundSchedulers(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> applyIoMain(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> applyIoMainBind(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> applyMainSchedulers(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> applySchedulersWithCancel(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> applySchedulersWithLoading(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> ioMainLifecycle(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> ioToMainBound(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> ioToMainFragment(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> ioToMainWithLifecycle(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> transformer(Object view) {
        return response(view);
    }

    /** Runs the call in the background and delivers the payload on the main thread. */
    public static <T> ObservableTransformer<HttpResult<T>, T> backgroundTransformer(Object view) {
        return response(view);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> applyIoMainOnce(Object view) {
        return response(AndroidSchedulers.mainThread(), view, true, false);
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> ioMainOnce(Object view) {
        return response(AndroidSchedulers.mainThread(), view, true, false);
    }
}
