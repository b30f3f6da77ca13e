package com.meldatra.tmyl.bean.emums;

import com.meldatra.tmyl.R;

public enum PermissionEnum {
    LOCATION("位置信息", "用于推荐附近的人", R.drawable.ic_permission_location),
    CAMERA("相机", "用于拍照、视频通话和直播", R.drawable.ic_permission_camera),
    MICROPHONE("麦克风", "用于语音消息、语音通话和直播", R.drawable.ic_permission_microphone),
    STORAGE("存储", "用于发送图片和保存文件", R.drawable.ic_permission_storage);

    private final String title;
    private final String des;
    private final int img;

    PermissionEnum(String title, String des, int img) {
        this.title = title;
        this.des = des;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public int getImg() {
        return img;
    }
}
