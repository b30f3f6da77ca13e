package com.comm.lib.network.observer;

import com.comm.lib.http.HttpResult;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.BiFunction;

/**
 * Joins two replies into one envelope whose payload lists their payloads in zip order; when either
 * reply failed, the joined envelope is that failure.
 */
public class ZipFunction implements BiFunction<Object, Object, HttpResult<List<Object>>> {
    @Override
    public HttpResult<List<Object>> apply(Object first, Object second) {
        HttpResult<List<Object>> joined = new HttpResult<>();
        List<Object> payloads = new ArrayList<>();
        for (Object item : new Object[]{first, second}) {
            if (item instanceof HttpResult) {
                HttpResult<?> result = (HttpResult<?>) item;
                if (!result.isSuccess()) {
                    joined.setCode(result.getCode());
                    joined.setMsg(result.getMsg());
                    return joined;
                }
                payloads.add(result.getData());
            } else {
                payloads.add(item);
            }
        }
        joined.setCode(HttpResult.SUCCESS);
        joined.setData(payloads);
        return joined;
    }
}
