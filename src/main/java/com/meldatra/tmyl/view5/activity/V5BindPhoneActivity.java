/*
 * Reuses BindPhoneActivity's behaviour and only changes the layout resource that getLayoutId
 * returns.
 */
package com.meldatra.tmyl.view5.activity;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.activity.mine.BindPhoneActivity;

public class V5BindPhoneActivity extends BindPhoneActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindphone_v5;
    }
}
