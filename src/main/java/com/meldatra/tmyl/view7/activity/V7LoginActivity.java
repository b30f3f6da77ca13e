/*
 * Reuses the V6 login screen but swaps in its own layout and turns on ImmersionBar status-bar
 * styling when the layout id is requested.
 */
package com.meldatra.tmyl.view7.activity;

import com.gyf.barlibrary.ImmersionBar;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view6.activity.V6LoginActivity;

public class V7LoginActivity extends V6LoginActivity {

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).init();
        return R.layout.activity_v7login;
    }

}
