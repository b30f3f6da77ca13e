/*
 * Keeps HeadAuth1Activity's behaviour unchanged and only returns a different layout resource from
 * getLayoutId.
 */
package com.meldatra.tmyl.view5.activity;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.activity.mine.HeadAuth1Activity;

public class V5HeadAuth1Activity extends HeadAuth1Activity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_headauth1_v5;
    }
}
