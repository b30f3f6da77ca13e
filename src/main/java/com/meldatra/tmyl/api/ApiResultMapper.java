package com.meldatra.tmyl.api;

import com.comm.lib.network.observer.ResultFunction;

/**
 * Maps a SAPI reply to its payload; a failed reply becomes an ApiError.
 */
public class ApiResultMapper<T> extends ResultFunction<T> {
}
