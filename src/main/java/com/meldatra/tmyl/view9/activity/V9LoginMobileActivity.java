package com.meldatra.tmyl.view9.activity;

import com.gyf.barlibrary.ImmersionBar;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view8.activity.V8LoginMobileActivity;

public class V9LoginMobileActivity extends V8LoginMobileActivity {

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).init();
        return R.layout.activity_loginmobile_v9;
    }
}
