/*
 * Shows the third certification screen from a fixed layout with the certification title and no
 * further behaviour.
 */
package com.meldatra.tmyl.view.activity.user;

import android.os.Bundle;

import com.comm.lib.view.base.BaseSimpleActivity;
import com.meldatra.tmyl.R;

public class Certification3Activity extends BaseSimpleActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification3;
    }

    @Override
    public void initView(Bundle state) {
        // The base class is expected to call this after the layout from getLayoutId is in place.
        setTitleText(getString(R.string.user_certification));
    }

}
