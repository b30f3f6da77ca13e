/*
 * Shows the grades screen as a floating window: the float style is applied before the base
 * onCreate, and the content view's top two corners get a radius of 20 before the base initView
 * runs.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;

import com.jcminarro.roundkornerlayout.CornerType;

public class FloatMyGradesActivity extends MyGradesActivity {
    @Override
    public void initView(Bundle bundle) {
        mygradesContentview.setCornerRadius(20.0f, CornerType.TOP_LEFT);
        mygradesContentview.setCornerRadius(20.0f, CornerType.TOP_RIGHT);
        super.initView(bundle);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        applyFloatWindowStyle();
        super.onCreate(bundle);
    }
}
