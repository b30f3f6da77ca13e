package com.meldatra.tmyl.view4.activity;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.activity.user.LoginActivity;

/**
 * The login flow of LoginActivity with the V4 layout; later versions swap the layout only.
 */
public class V4LoginActivity extends LoginActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_v4login;
    }
}
