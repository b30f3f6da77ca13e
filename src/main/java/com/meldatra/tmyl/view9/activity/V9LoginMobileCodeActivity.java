package com.meldatra.tmyl.view9.activity;

import com.gyf.barlibrary.ImmersionBar;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view8.activity.V8LoginMobileCodeActivity;

public class V9LoginMobileCodeActivity extends V8LoginMobileCodeActivity {

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).init();
        return R.layout.activity_loginmobilecode_v9;
    }
}
