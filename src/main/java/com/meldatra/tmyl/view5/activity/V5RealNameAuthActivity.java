/*
 * Reuses the real-name authentication screen's behavior but supplies the v5 layout resource.
 */
package com.meldatra.tmyl.view5.activity;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.activity.mine.RealnameAuthActivity;

public class V5RealNameAuthActivity extends RealnameAuthActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_realnameauth_v5;
    }
}
