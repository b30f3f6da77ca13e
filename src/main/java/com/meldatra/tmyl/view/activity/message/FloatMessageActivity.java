/*
 * A floating message list: launch starts the activity, initViews places a MessageRCFragment in the
 * content frame unless one is already there, and a click opens FriendActivity with true as its
 * second argument.
 */
package com.meldatra.tmyl.view.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.comm.lib.view.base.CommonActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.LogManager;
import com.meldatra.tmyl.view.fragment.MessageRCFragment;

public class FloatMessageActivity extends CommonActivity {

    @OnClick
    public void onViewClicked() {
        FriendActivity.start(this, true);
    }

    public static void launch(Context context) {
        LogManager.logInfo("enter float message activity");
        context.startActivity(new Intent(context, FloatMessageActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_floatmessage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The float style is applied before super.onCreate, as in the other floating screens.
        applyFloatWindowStyle();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initFragment();
    }

    private void initFragment() {
        if (getSupportFragmentManager().findFragmentById(R.id.framelayout_content) != null) {
            return;
        }
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // No tag is given; a MessageRCFragment is only added when the container holds none, so a
        // restored fragment is kept.
        beginTransaction.add(R.id.framelayout_content, new MessageRCFragment());
        // commitAllowingStateLoss still runs after state was saved; the addition is then not kept
        // across a restore, and the check above adds it again the next time.
        beginTransaction.commitAllowingStateLoss();
    }
}
