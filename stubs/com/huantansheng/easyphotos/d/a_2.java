// Stand-in for EasyPhotos' Setting under its obfuscated name (bgb = fileProviderAuthority,
// bgg = filterTypes, bgl = videoMaxSecond).
package com.huantansheng.easyphotos.d;

import java.util.List;

public class a_2 {
    public static String bgb;
    public static List<String> bgg;
    public static long bgl;
}
