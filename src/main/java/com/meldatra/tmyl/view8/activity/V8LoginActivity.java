package com.meldatra.tmyl.view8.activity;

import com.gyf.barlibrary.ImmersionBar;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view7.activity.V7LoginActivity;

public class V8LoginActivity extends V7LoginActivity {

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).init();
        return R.layout.activity_v8login;
    }
}
