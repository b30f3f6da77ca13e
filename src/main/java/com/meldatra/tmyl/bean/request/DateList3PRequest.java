package com.meldatra.tmyl.bean.request;

public class DateList3PRequest {
}
