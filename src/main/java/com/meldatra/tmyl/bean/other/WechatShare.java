package com.meldatra.tmyl.bean.other;

public class WechatShare {
}
