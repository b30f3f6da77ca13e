/*
 * Shows the live time subsidy screen as a floating window: the float style is applied before the
 * base onCreate runs. initView shows the action bar, adds a right-side earnings-detail action and
 * builds the list. Tapping that action opens LiveTimeSubsidyDetailActivity with true as its second
 * argument.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.view.View;

import com.meldatra.tmyl.R;

public class FloatLiveTimeSubsidyActivity extends LiveTimeSubsidyActivity {
    @Override
    public void initView(Bundle bundle) {
        livetimesubsidyActionbar.setVisibility(View.VISIBLE);
        livetimesubsidyActionbar.setRightAction(getString(R.string.earningsmingxi), new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onSubsidyDetailClicked(view);
            }
        });
        initRecycler();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        applyFloatWindowStyle();
        super.onCreate(bundle);
    }

    private void onSubsidyDetailClicked(View view) {
        LiveTimeSubsidyDetailActivity.launch(this, true);
    }
}
