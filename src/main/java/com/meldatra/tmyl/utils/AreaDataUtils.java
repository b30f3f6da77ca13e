package com.meldatra.tmyl.utils;

import android.content.Context;

import java.util.List;

/** The area list of AssetUtils under the name the profile editor uses. */
public class AreaDataUtils extends AssetUtils {

    public static List<Object> readAreaData(Context context, String fileName) throws Exception {
        return readAsset(context, fileName);
    }
}
