package com.meldatra.tmyl.view.activity.dating;

import android.view.View;

/**
 * Sends the player's back button to the activity's onBackPressed.
 */
class MatcherRecruitStudyVideoActivity$2 implements View.OnClickListener {
    final MatcherRecruitStudyVideoActivity activity;

    
    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }

    MatcherRecruitStudyVideoActivity$2(MatcherRecruitStudyVideoActivity activity) {
        this.activity = activity;
    }
}
