package com.meldatra.tmyl.bean.emums;

import com.meldatra.tmyl.R;

public enum RoomBackgroundStyle {
    PINK(R.drawable.bg_room_style_pink, R.drawable.ic_room_style_pink, "#FF5FA2"),
    PURPLE(R.drawable.bg_room_style_purple, R.drawable.ic_room_style_purple, "#8A6CFF"),
    BLUE(R.drawable.bg_room_style_blue, R.drawable.ic_room_style_blue, "#3DA5FF");

    private final int bgXmlId;
    private final int bgResId;
    private final String btnColor;

    RoomBackgroundStyle(int bgXmlId, int bgResId, String btnColor) {
        this.bgXmlId = bgXmlId;
        this.bgResId = bgResId;
        this.btnColor = btnColor;
    }

    public int getBgXmlId() {
        return bgXmlId;
    }

    public int getBgResId() {
        return bgResId;
    }

    public String getBtnColor() {
        return btnColor;
    }

    /**
     * The room list's state icon: a Lottie animation name (String) while the room is dating,
     * otherwise a drawable id (Integer) for the room's mode.
     */
    public static Object getRoomListIcon(RoomMode mode, RoomBackgroundStyle style, RoomState state) {
        if (state == RoomState.DATING) {
            return "room_list_dating.json";
        }
        if (mode == RoomMode.LIVE_1P) {
            return R.drawable.ic_room_list_live;
        }
        return R.drawable.ic_room_list_waiting;
    }

    public static String getRoomListBtnTitle(RoomMode mode, RoomState state) {
        if (state == RoomState.DATING) {
            return "相亲中";
        }
        return mode == RoomMode.LIVE_1P ? "直播中" : "等待中";
    }
}
