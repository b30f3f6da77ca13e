package com.meldatra.tmyl.bean.request;

/** A page of the datings list. */
public class DatingRequest extends PagerRequest {
}
