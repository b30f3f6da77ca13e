package com.meldatra.tmyl.utils;

import com.meldatra.tmyl.comm.AppGlobals;

/** The authority of the app's FileProvider (declared in the manifest). */
public class FileProviderUtils {

    public static String getAuthority() {
        return AppGlobals.getInstance().getApplication().getPackageName() + ".fileprovider";
    }
}
