package com.meldatra.tmyl.utils;

import android.content.Context;

import com.meldatra.tmyl.comm.AppGlobals;

/**
 * The user-level badge drawables, named by level: ic_user_level_&lt;n&gt; (icon) and
 * bg_user_level_&lt;n&gt; (background); 0 when the level has none.
 */
public class LevelResourceUtil {

    public static int getLevelIconResId(int level) {
        return drawable("ic_user_level_" + level);
    }

    public static int getLevelBgResId(int level) {
        return drawable("bg_user_level_" + level);
    }

    private static int drawable(String name) {
        Context c = AppGlobals.getInstance().getApplication();
        return c == null ? 0 : c.getResources().getIdentifier(name, "drawable", c.getPackageName());
    }
}
