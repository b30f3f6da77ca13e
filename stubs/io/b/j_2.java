// Stand-in for RxJava 2's Observable under its obfuscated name: every member hands on to the
// io.reactivex.Observable it wraps.
package io.b;

import java.util.concurrent.TimeUnit;

import io.b.b.b_2;
import io.b.d.e_2;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class j_2<T> implements m<T> {
    private final Observable<T> source;

    protected j_2(Observable<T> source) {
        this.source = source;
    }

    /** Wraps a real Observable (for example one made by Retrofit's RxJava 2 call adapter). */
    public static <T> j_2<T> wrap(ObservableSource<T> source) {
        return source instanceof j_2 ? (j_2<T>) source : new j_2<>(Observable.wrap(source));
    }

    public static b_2 disposable(final Disposable d) {
        if (d instanceof b_2) {
            return (b_2) d;
        }
        return new io.c.b.b_2() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }

    /** create */
    public static <T> j_2<T> a(final l<T> onSubscribe) {
        return new j_2<>(Observable.create(emitter -> onSubscribe.a(new k<T>() {
            @Override
            public void bM(T value) {
                emitter.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }
        })));
    }

    /** zip */
    public static <T1, T2, R> j_2<R> a(ObservableSource<? extends T1> first, ObservableSource<? extends T2> second,
                                      BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return new j_2<>(Observable.<T1, T2, R>zip(first, second, zipper));
    }

    /** interval */
    public static j_2<Long> b(long period, TimeUnit unit) {
        return new j_2<>(Observable.interval(period, unit));
    }

    /** timer */
    public static j_2<Long> c(long delay, TimeUnit unit) {
        return new j_2<>(Observable.timer(delay, unit));
    }

    /** error */
    public static <T> j_2<T> al(Throwable error) {
        return new j_2<>(Observable.<T>error(error));
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** compose */
    public final <R> j_2<R> a(n<? super T, ? extends R> transformer) {
        return compose(transformer);
    }

    public final <R> j_2<R> compose(ObservableTransformer<? super T, ? extends R> transformer) {
        return wrap(((ObservableTransformer<T, R>) transformer).apply(source));
    }

    /** flatMap */
    public final <R> j_2<R> a(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new j_2<>(source.flatMap(mapper));
    }

    /** map */
    public final <R> j_2<R> b(Function<? super T, ? extends R> mapper) {
        return new j_2<>(source.map(mapper));
    }

    /** map, the form the result functions are applied with */
    public final <R> j_2<R> c(Function<? super T, ? extends R> mapper) {
        return b(mapper);
    }

    /** subscribe() */
    public final b_2 aVc() {
        return disposable(source.subscribe());
    }

    /** subscribe(onNext), the form a plain lambda resolves to */
    public final b_2 a(io.b.d.d_2<? super T> onNext) {
        return disposable(source.subscribe(onNext));
    }

    /** subscribe(onNext) */
    public final b_2 a(Consumer<? super T> onNext) {
        return disposable(source.subscribe(onNext));
    }

    /** subscribe(onNext, onError) */
    public final b_2 a(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return disposable(source.subscribe(onNext, onError));
    }

    /** subscribe(observer) */
    public final void c(final o<? super T> observer) {
        source.subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.a(disposable(d));
            }

            @Override
            public void onNext(T t) {
                observer.bM(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }

    /** subscribeWith */
    public final io.b.f.a_2<T> d(io.b.f.a_2<T> observer) {
        c(observer);
        return observer;
    }

    /** observeOn */
    public final j_2<T> c(Scheduler scheduler) {
        return new j_2<>(source.observeOn(scheduler));
    }

    /** subscribeOn */
    public final j_2<T> d(Scheduler scheduler) {
        return new j_2<>(source.subscribeOn(scheduler));
    }

    /** retryWhen */
    public final j_2<T> d(final e_2<? super j_2<Throwable>, ? extends ObservableSource<?>> handler) {
        return new j_2<>(source.retryWhen(errors -> handler.apply(wrap(errors))));
    }

    /** retryWhen, with a handler written against io.reactivex.Observable */
    public final j_2<T> d(Function<? super Observable<Throwable>, ? extends ObservableSource<?>> handler) {
        return new j_2<>(source.retryWhen(handler));
    }

    /** doOnError */
    public final j_2<T> d(Consumer<? super Throwable> onError) {
        return new j_2<>(source.doOnError(onError));
    }

    /** debounce */
    public final j_2<T> d(long timeout, TimeUnit unit) {
        return new j_2<>(source.debounce(timeout, unit));
    }

    /** delay */
    public final j_2<T> e(long delay, TimeUnit unit) {
        return new j_2<>(source.delay(delay, unit));
    }

    /** take */
    public final j_2<T> ed(long count) {
        return new j_2<>(source.take(count));
    }
}
