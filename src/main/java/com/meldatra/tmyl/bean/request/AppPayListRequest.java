package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.OrderType;

import java.io.Serializable;

public class AppPayListRequest implements Serializable {

    private String password;
    private OrderType orderType;

    public AppPayListRequest(String password, OrderType orderType) {
        this.password = password;
        this.orderType = orderType;
    }
}
