package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.widget.Button;

import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;

/** Dialog-styled notice that a task reward ("task_reward") arrived; leads to the task center. */
public class TaskRedpkgActivityDialog extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taskredpkg_dialog;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((Button) findViewById(R.id.taskredpkg_open)).setOnClickListener(v -> {
            TaskCenterV2Activity.start(this);
            finish();
        });
        ((Button) findViewById(R.id.taskredpkg_close)).setOnClickListener(v -> finish());
    }
}
