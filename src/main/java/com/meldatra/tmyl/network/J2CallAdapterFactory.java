package com.meldatra.tmyl.network;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.b.j_2;
import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Lets SAPI methods return j_2: the call runs as RxJava 2's Observable (through Retrofit's own
 * RxJava 2 adapter, so disposing cancels it) and is handed back wrapped in j_2.
 */
final class J2CallAdapterFactory extends CallAdapter.Factory {
    private final CallAdapter.Factory rx = RxJava2CallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != j_2.class) return null;
        Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Object> delegate = (CallAdapter<Object, Object>)
                rx.get(TypeToken.getParameterized(Observable.class, item).getType(), annotations, retrofit);
        return new CallAdapter<Object, j_2<?>>() {
            @Override
            public Type responseType() {
                return delegate.responseType();
            }

            @SuppressWarnings("unchecked")
            @Override
            public j_2<?> adapt(Call<Object> call) {
                return j_2.wrap((Observable<Object>) delegate.adapt(call));
            }
        };
    }
}
