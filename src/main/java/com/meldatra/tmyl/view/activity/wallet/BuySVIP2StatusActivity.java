package com.meldatra.tmyl.view.activity.wallet;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.UserManager;

/** Shown after an SVIP payment went through: names the order ("out_trade_no") and refreshes the user. */
public class BuySVIP2StatusActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buysvip2status;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.pay_result);
        ((TextView) findViewById(R.id.buysvip2status_order)).setText(getString(R.string.pay_order_no, getIntent().getStringExtra("out_trade_no")));
        ((Button) findViewById(R.id.buysvip2status_done)).setOnClickListener(v -> finish());
        UserManager.getInstance().loadUserInfo();
    }
}
