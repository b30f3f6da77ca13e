/*
 * Keeps BindUpdatePhoneActivity's behaviour and swaps in the activity_bindupdatephone_v5 layout
 * through the getLayoutId override.
 */
package com.meldatra.tmyl.view5.activity;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.activity.mine.BindUpdatePhoneActivity;

public class V5BindUpdatePhoneActivity extends BindUpdatePhoneActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindupdatephone_v5;
    }
}
