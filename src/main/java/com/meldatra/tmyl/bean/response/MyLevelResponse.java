package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.UserLevelVO;

import java.util.List;

public class MyLevelResponse {
    private int nextScore;
    private int nowLv;
    private int nextLv;
    private int wealth;
    private int glamour;
    private String desc;
    private List<UserLevelVO> list;

    public int getNextScore() {
        return nextScore;
    }

    public int getNowLv() {
        return nowLv;
    }

    public int getNextLv() {
        return nextLv;
    }

    public int getWealth() {
        return wealth;
    }

    public int getGlamour() {
        return glamour;
    }

    public String getDesc() {
        return desc;
    }

    public List<UserLevelVO> getList() {
        return list;
    }
}
