package com.meldatra.tmyl.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.fragment.VisitorsFragment;

/** Who visited the user's page: hosts the visitors list. */
public class MyVisitorsActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyVisitorsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myvisitors;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.my_visitors);
        FrameLayout content = (FrameLayout) findViewById(R.id.myvisitors_content);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(content.getId(), new VisitorsFragment()).commit();
        }
    }
}
