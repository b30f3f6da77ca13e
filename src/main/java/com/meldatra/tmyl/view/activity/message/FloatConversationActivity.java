/*
 * Shows the same conversation as ConversationActivity in a floating window, applying the float
 * style before the base creation and rounding the top two corners of the content container by 20dp
 * converted to pixels.
 */
package com.meldatra.tmyl.view.activity.message;

import android.os.Bundle;

import com.comm.lib.util.ScreenUtil;

public class FloatConversationActivity extends ConversationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyFloatWindowStyle();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        conversation_Rl.setCornerRadius(ScreenUtil.dp2px(this, 20.0F), com.jcminarro.roundkornerlayout.CornerType.TOP_LEFT);
        conversation_Rl.setCornerRadius(ScreenUtil.dp2px(this, 20.0F), com.jcminarro.roundkornerlayout.CornerType.TOP_RIGHT);
        super.initViews(savedInstanceState);
    }
}
