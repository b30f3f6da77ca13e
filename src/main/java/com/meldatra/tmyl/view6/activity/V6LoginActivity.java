/*
 * Keeps the inherited login screen behavior but uses its own layout, starting the immersive status
 * bar whenever the layout id is requested.
 */
package com.meldatra.tmyl.view6.activity;

import com.gyf.barlibrary.ImmersionBar;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view5.activity.V5LoginActivity;

public class V6LoginActivity extends V5LoginActivity {

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this)
                .init();
        return R.layout.activity_v6login;
    }

}
