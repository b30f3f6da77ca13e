package com.meldatra.tmyl.bean.rxbus;

public class V2RegisterOneKeyBinPhoneEvent {
}
