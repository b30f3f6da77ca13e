package com.meldatra.tmyl.view5.activity;

import com.b.a.h_2;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view4.activity.V4LoginActivity;

/**
 * Keeps the parent login flow, swapping the layout and running the h_2 setup first.
 */
public class V5LoginActivity extends V4LoginActivity {

    @Override
    public int getLayoutId() {
        h_2.E(this).init();
        return R.layout.activity_v5login;
    }

}
