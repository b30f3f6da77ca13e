/*
 * Declares view callbacks for an audio record screen: an AudioRecordVO to display, a completion
 * signal and an error message.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.vo.AudioRecordVO;

public interface AudioRecordContract {
    interface View2 extends BaseView {
        void showAudioRecord(AudioRecordVO result);

        void onAudioRecordDone();

        void showAudioError(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
