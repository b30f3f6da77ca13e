package com.meldatra.tmyl.bean.response;

public class SVipMidVO {
    private boolean autoPay;
    private SVipBottomVO coinBag;
    private String pid;
    private boolean defaultSelect;

    public boolean isAutoPay() {
        return autoPay;
    }

    public SVipBottomVO getCoinBag() {
        return coinBag;
    }

    public String getPid() {
        return pid;
    }

    public boolean isDefaultSelect() {
        return defaultSelect;
    }

    private String name;

    public String getName() {
        return name;
    }

    private String price;

    public String getPrice() {
        return price;
    }
}
