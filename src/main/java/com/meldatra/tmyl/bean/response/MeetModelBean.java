package com.meldatra.tmyl.bean.response;

/**
 * One card of the meet deck: a user card (ITEM, with its MeetBean) or a round hint (HINT).
 */
public class MeetModelBean {
    private TapItNodeType type;
    private MeetBean item;

    public MeetBean getItem() {
        return item;
    }

    public int getItemType() {
        return type == null ? TapItNodeType.ITEM.ordinal() : type.ordinal();
    }

    public enum TapItNodeType {
        ITEM,
        HINT
    }
}
