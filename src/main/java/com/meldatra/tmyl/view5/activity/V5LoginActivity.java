package com.meldatra.tmyl.view5.activity;

import com.gyf.barlibrary.ImmersionBar;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view4.activity.V4LoginActivity;

/**
 * Keeps the parent login flow, swapping the layout and running the ImmersionBar setup first.
 */
public class V5LoginActivity extends V4LoginActivity {

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).init();
        return R.layout.activity_v5login;
    }

}
