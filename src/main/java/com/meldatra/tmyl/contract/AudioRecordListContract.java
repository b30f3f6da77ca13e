/*
 * Declares the view side of a paged audio record list, with presenter interfaces that only extend
 * library types.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.AudioRecordResponse;

public interface AudioRecordListContract {

    interface View2 extends IView{
        /**
         * The isRefresh flag is passed through so the view can choose how to merge res with what
         * it already shows.
         */
        void showAudioRecords(AudioRecordResponse res,boolean isRefresh);
        void showEmptyState();
        void showErrorMessage(String errorMessage);
    }

    interface Presenter extends IPresenter {
    }

    interface Base extends BasePresenter{
    }
}
