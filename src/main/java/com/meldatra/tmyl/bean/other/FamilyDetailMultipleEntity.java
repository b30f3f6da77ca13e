package com.meldatra.tmyl.bean.other;

public class FamilyDetailMultipleEntity {

    private int itemType;

    public int getItemType() {
        return itemType;
    }
}
