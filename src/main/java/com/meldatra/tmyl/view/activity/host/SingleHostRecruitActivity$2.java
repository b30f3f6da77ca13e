package com.meldatra.tmyl.view.activity.host;

import android.text.style.ClickableSpan;
import android.view.View;

import com.meldatra.tmyl.hybrid.HybridRouter;

/**
 * Click handler for the agreement link. It holds the activity so it can read the conditions as
 * they are at click time.
 */
class SingleHostRecruitActivity$2 extends ClickableSpan {
    final SingleHostRecruitActivity recruitActivity;

    SingleHostRecruitActivity$2(SingleHostRecruitActivity recruitActivity) {
        this.recruitActivity = recruitActivity;
    }

    @Override
    public void onClick(View widget) {
        // The agreement link is only known once the conditions have loaded
        if (this.recruitActivity.liveCondition == null) {
            return;
        }
        HybridRouter.openWebPageWithDefaultHost(this.recruitActivity.getActivity(), null, this.recruitActivity.liveCondition.getHostAgreement(), true);
    }
}
