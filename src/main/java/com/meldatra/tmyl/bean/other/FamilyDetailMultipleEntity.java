package com.meldatra.tmyl.bean.other;

public class FamilyDetailMultipleEntity {

    private int itemType;

    public FamilyDetailMultipleEntity(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }
}
