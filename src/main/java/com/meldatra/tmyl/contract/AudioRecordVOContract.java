/*
 * Lists what a screen showing one AudioRecordVO must handle: the record itself, an empty state, a
 * loading indicator, and error or info messages. The presenter types add no methods.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.vo.AudioRecordVO;

public interface AudioRecordVOContract {

    interface View2 extends IView{
        void showAudioRecord(AudioRecordVO res);
        void showEmptyState();
        void showLoading();
        void hideLoading();
        void showErrorMessage(String errorMessage);
        void showInfoMessage(String infoMessage);
    }

    interface Presenter extends IPresenter{
    }

    interface Base extends BasePresenter{

    }

}
