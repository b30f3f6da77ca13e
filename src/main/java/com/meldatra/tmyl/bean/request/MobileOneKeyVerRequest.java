package com.meldatra.tmyl.bean.request;

public class MobileOneKeyVerRequest {
}
