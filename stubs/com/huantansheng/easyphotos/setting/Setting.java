// Stand-in for EasyPhotos' Setting: picker options kept in static fields.
package com.huantansheng.easyphotos.setting;

import java.util.List;

public class Setting {
    public static String fileProviderAuthority;
    public static List<String> filterTypes;
    public static long videoMaxSecond;
}
