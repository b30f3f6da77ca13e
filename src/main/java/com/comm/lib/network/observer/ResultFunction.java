package com.comm.lib.network.observer;

import com.comm.lib.http.HttpResult;
import com.comm.lib.net.observer.ApiError;

import io.reactivex.functions.Function;

/**
 * Maps a reply envelope to its payload (a failed one becomes an ApiError); an item that is not an
 * envelope, e.g. one an unwrapping transformer already opened, passes unchanged.
 */
public class ResultFunction<T> implements Function<Object, T> {
    @SuppressWarnings("unchecked")
    @Override
    public T apply(Object item) {
        if (!(item instanceof HttpResult)) return (T) item;
        HttpResult<?> result = (HttpResult<?>) item;
        if (!result.isSuccess()) throw ApiError.of(result);
        return (T) (result.getData() != null ? result.getData() : new Object());
    }
}
