package com.meldatra.tmyl.bean.emums;

public enum MyGradesShowType {
    LevelIcon,
    medalOfPrivilege,
    in_the_animation,
    one_thousand_friends,
    senior_barrage,
    luxury_car
}
