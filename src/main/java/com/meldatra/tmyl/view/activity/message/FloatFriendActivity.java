/*
 * Shows FriendActivity in a floating window, applying the float style before the base creation and
 * rounding the top two corners of friendContentview; the radius of 20 is passed as is, without dp
 * conversion.
 */
package com.meldatra.tmyl.view.activity.message;

import android.os.Bundle;

public class FloatFriendActivity extends FriendActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyFloatWindowStyle();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        friendContentview.setCornerRadius(20.0F, com.jcminarro.roundkornerlayout.CornerType.TOP_LEFT);
        friendContentview.setCornerRadius(20.0F, com.jcminarro.roundkornerlayout.CornerType.TOP_RIGHT);
        super.initViews(savedInstanceState);
    }
}
