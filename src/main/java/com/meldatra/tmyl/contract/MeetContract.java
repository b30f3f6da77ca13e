package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.MeetModelBean;

import java.util.List;

public interface MeetContract {
    /** The two meet screens name their loading and error callbacks differently. */
    interface MeetView extends BaseView {
        void showMeetList(List<MeetModelBean> meetList);

        default void showMeetLoading() {
        }

        default void onMeetError(String message) {
        }

        default void showLoading() {
        }

        default void showLoadError(String msg) {
        }
    }
}
