/*
 * Shows the moment screen by placing the fragment from HybridRouter.createMomentFragment in a
 * frame layout. init adds it only when the container is empty, so after recreation the fragment
 * the manager restored is kept instead of a second one being stacked on top.
 */
package com.meldatra.tmyl.view.activity.moment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.comm.lib.view.base.BaseActivity;

public class MomentActivity extends BaseActivity {

    @Override
    public void init(Bundle bundle) {

        if (getSupportFragmentManager().findFragmentById(R.id.framelayout_content) == null) {
            showContentFragment();
        }
    }

    private void showContentFragment() {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.framelayout_content, HybridRouter.createMomentFragment());
        // Commits even if state was already saved, at the cost that this add may be lost on
        // restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_framelayout;
    }

    public static void start(Context context) {

        Intent intent = new Intent(context, MomentActivity.class);
        context.startActivity(intent);
    }
}
