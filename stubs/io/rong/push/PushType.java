// Stand-in for the RongCloud push SDK: push channels.
package io.rong.push;

public enum PushType {
    RONG("RONG"), HUAWEI("HW"), XIAOMI("MI"), OPPO("OPPO"), VIVO("VIVO"), MEIZU("MEIZU"), GOOGLE_FCM("FCM"), UNKNOWN("UNKNOWN");

    private final String name;

    PushType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
