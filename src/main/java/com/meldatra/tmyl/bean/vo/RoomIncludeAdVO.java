package com.meldatra.tmyl.bean.vo;

/**
 * One cell of the room list: a room cover, an ad or a blank filler.
 */
public class RoomIncludeAdVO {

    public static final int TYPE_ROOM = 0;
    public static final int TYPE_AD = 1;
    public static final int TYPE_BLANK = 2;

    private int itemType;

    public RoomIncludeAdVO(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }
}
