package com.meldatra.tmyl.view.activity.wallet;

import android.os.Bundle;
import android.widget.TextView;

import com.comm.lib.view.base.BaseActivity;
import com.google.gson.Gson;
import com.meldatra.tmyl.R;

/** Shows a pay-list query ("payRequest") and its answer ("data") as they came back. */
public class AppPayListTestActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apppaylisttest;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Gson gson = new Gson();
        ((TextView) findViewById(R.id.apppaylisttest_content)).setText(gson.toJson(getIntent().getSerializableExtra("payRequest"))
                + "\n" + gson.toJson(getIntent().getSerializableExtra("data")));
    }
}
