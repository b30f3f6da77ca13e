package com.meldatra.tmyl.bean.response;

public class RedEnvelopesConfigResponse {
    private int minCoins;
    private int minCount;
    private String text;
    private int coinsBalance;

    public int getMinCoins() {
        return minCoins;
    }

    public int getMinCount() {
        return minCount;
    }

    public String getText() {
        return text;
    }

    public int getCoinsBalance() {
        return coinsBalance;
    }
}
