package com.meldatra.tmyl.bean.emums;

import com.meldatra.tmyl.R;

public enum DatingType {
    MEAL("约饭", "#FF8A3D", R.drawable.ic_dating_type_meal),
    MOVIE("看电影", "#7B6CFF", R.drawable.ic_dating_type_movie),
    SING("唱歌", "#FF5FA2", R.drawable.ic_dating_type_sing),
    SPORT("运动", "#31C48D", R.drawable.ic_dating_type_sport),
    TRAVEL("旅行", "#3DA5FF", R.drawable.ic_dating_type_travel);

    private final String des;
    private final String color;
    private final int icTYpe;

    DatingType(String des, String color, int icTYpe) {
        this.des = des;
        this.color = color;
        this.icTYpe = icTYpe;
    }

    public String getDes() {
        return des;
    }

    public String getColor() {
        return color;
    }

    public int getIcTYpe() {
        return icTYpe;
    }
}
