// Stand-in for EasyPhotos' Setting: picker options kept in static fields.
package com.huantansheng.easyphotos.setting;

public class Setting {
    public static String fileProviderAuthority;
}
