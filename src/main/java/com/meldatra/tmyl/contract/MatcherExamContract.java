/*
 * Exam callbacks: showExamList takes the whole List of ExamVO at once, and onLoadEnd and showError
 * are the other outcomes; Presenter and ViewBase stay empty.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.vo.ExamVO;

import java.util.List;

public interface MatcherExamContract {
    interface Presenter extends BaseModel {
    }

    interface MatcherExamView extends BaseView {
        void onLoadEnd();

        void showExamList(List<ExamVO> response);

        void showError(String error);
    }

    interface ViewBase extends BasePresenter {
    }
}
