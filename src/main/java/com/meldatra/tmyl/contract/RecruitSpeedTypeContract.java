package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IPresenter;
import com.meldatra.tmyl.bean.response.RecruitSpeedResponse;

public interface RecruitSpeedTypeContract {
    /** The recruit speed-up screen's view (RecruitSpeedContract's) under the presenter's names. */
    interface RecruitSpeedView extends com.meldatra.tmyl.contract.RecruitSpeedContract.RecruitSpeedView {
        /** The screen's onLoadEnd shows the waiting indicator; the result or showError ends it. */
        default void onRecruitSpeedStart() {
            onLoadEnd();
        }

        default void onRecruitSpeedLoaded(RecruitSpeedResponse response) {
            showRecruitSpeed(response);
        }

        default void onRecruitSpeedFailed(String msg) {
            showError(msg);
        }
    }

    /** Implemented by the presenter. */
    interface RecruitSpeedContract extends IPresenter {
    }
}
