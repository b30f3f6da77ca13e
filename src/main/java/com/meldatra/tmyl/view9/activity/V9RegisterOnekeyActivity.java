/*
 * Reuses the earlier one-key registration screen with the v9 layout, starting an immersive status
 * bar whenever the layout id is requested.
 */
package com.meldatra.tmyl.view9.activity;

import com.gyf.barlibrary.ImmersionBar;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view7.activity.V7RegisterOnekeyActivity;

public class V9RegisterOnekeyActivity extends V7RegisterOnekeyActivity {

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).init();
        return R.layout.activity_v9registeronekey;
    }

}
