/*
 * Shows the exclusive-boon screen as a floating window: the float style is applied before the base
 * onCreate, and initView shows the action bar before building the list.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.view.View;

public class FloatExclusiveBoonActivity extends ExclusiveBoonActivity {
    @Override
    public void initView(Bundle bundle) {
        exclusiveboonActionbar.setVisibility(View.VISIBLE);
        initRecycler();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        applyFloatWindowStyle();
        super.onCreate(bundle);
    }
}
