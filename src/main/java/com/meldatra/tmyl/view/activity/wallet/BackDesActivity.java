package com.meldatra.tmyl.view.activity.wallet;

import android.os.Bundle;
import android.widget.TextView;

import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;

/** Explains the backup payment channel offered on the recharge screens. */
public class BackDesActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_backdes;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.backdes_title);
        ((TextView) findViewById(R.id.backdes_content)).setText(R.string.backdes_content);
    }
}
