/*
 * Inherits all of CertificationCenterActivity's behaviour and only supplies a different layout
 * resource id from getLayoutId.
 */
package com.meldatra.tmyl.view5.activity;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.activity.mine.CertificationCenterActivity;

public class V5CertificationCenterActivity extends CertificationCenterActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_certificationcenter_v5;
    }
}
