package com.meldatra.tmyl.view.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.comm.lib.storage.SharedPrefsUtil;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;

/** Shows whether teenager mode is on and leads to the password screen that turns it on or off. */
public class TeenagerModeActivity extends BaseActivity {
    private static final String KEY_MODE_OPEN = "sp.teenagermode.open";

    LinearLayout teenagermodeOpenLayout;
    TextView teenagermodeCloseLayout;
    Button teenagermodeBtn;
    private boolean modeOpen;

    /** Opens the screen for the given state, which is also remembered as the current state. */
    public static void start(Context context, boolean modeOpen) {
        SharedPrefsUtil.getInstance().putBoolean(KEY_MODE_OPEN, modeOpen);
        Intent intent = new Intent(context, TeenagerModeActivity.class);
        intent.putExtra("modeOpen", modeOpen);
        context.startActivity(intent);
    }

    public static boolean isModeOpen() {
        return SharedPrefsUtil.getInstance().getBoolean(KEY_MODE_OPEN, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teenagermode;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.teenagermode);
        modeOpen = getIntent().getBooleanExtra("modeOpen", false);
        teenagermodeOpenLayout.setVisibility(modeOpen ? View.VISIBLE : View.GONE);
        teenagermodeCloseLayout.setVisibility(modeOpen ? View.GONE : View.VISIBLE);
        teenagermodeBtn.setText(modeOpen ? R.string.close_teenagermode : R.string.open_teenagermode);
    }

    public void onViewClicked() {
        TeenagerModeControlActivity.start(this, modeOpen);
        finish();
    }
}
