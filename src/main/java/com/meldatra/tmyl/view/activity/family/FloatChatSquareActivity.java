/*
 * Chat square variant shown as a floating window, with rounded top corners on its action bar.
 */
package com.meldatra.tmyl.view.activity.family;

import android.os.Bundle;

public class FloatChatSquareActivity extends ChatSquareActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The float window style is applied before the parent's onCreate.
        applyFloatWindowStyle();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // The corners are set before the parent builds its content, which uses this action bar.
        super.conversationActionbar.setLeftTopCorner(20.0F);
        super.conversationActionbar.setRightTopCorner(20.0F);
        super.initContent(savedInstanceState);
    }
}
