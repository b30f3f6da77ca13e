/*
 * Reuses MyAlbumActivity unchanged, swapping in only a different layout resource.
 */
package com.meldatra.tmyl.view5.activity;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.activity.user.MyAlbumActivity;

public class V5MyAlbumActivity extends MyAlbumActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_myalbum_v5;
    }
}
