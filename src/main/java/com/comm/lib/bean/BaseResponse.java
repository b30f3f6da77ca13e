package com.comm.lib.bean;

import com.comm.lib.http.HttpResult;

/**
 * What every SAPI call returns; the envelope itself is HttpResult.
 */
public class BaseResponse<T> extends HttpResult<T> {
}
