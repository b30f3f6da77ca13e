package com.meldatra.tmyl.bean.response;

public class ViewPersonalCenterResponse {
}
