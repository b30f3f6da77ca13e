// Stand-in for EasyPhotos' AlbumBuilder under its obfuscated name (ch = start,
// hy = setFileProviderAuthority, sF/sG = the most items to pick, a_3 = StartupType).
package com.huantansheng.easyphotos.a;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.setting.Setting;

public class a_2 extends AlbumBuilder {
    public enum a_3 {
        bfM
    }

    public a_2(Activity activity, Fragment fragment, boolean multiple) {
        super(activity, fragment);
        this.multiple = multiple;
    }

    /** createAlbum from a Fragment, with a startup type */
    public static a_2 a(Fragment fragment, a_3 type) {
        return new a_2(null, fragment, false);
    }

    public a_2 hy(String authority) {
        Setting.fileProviderAuthority = authority;
        return this;
    }

    public a_2 sF(int max) {
        count = max;
        return this;
    }

    public a_2 sG(int max) {
        count = max;
        return this;
    }

    /** A display option of the real picker; this picker has nothing to change for it. */
    public a_2 aov() {
        return this;
    }

    public void ch(int requestCode) {
        start(requestCode);
    }
}
