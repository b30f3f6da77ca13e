package com.meldatra.tmyl.bean.other;

import com.meldatra.tmyl.bean.response.SimpleUser;

public class CoinRankVO {

    private SimpleUser user;

    public SimpleUser getUser() {
        return user;
    }

    private int coins;

    public int getCoins() {
        return coins;
    }
}
