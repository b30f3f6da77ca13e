/*
 * Loads the exam question list for the matcher exam screen from AnchorExamModel and passes it to
 * the view, with errors shown through showError.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.vo.ExamVO;
import com.meldatra.tmyl.contract.MatcherExamContract;
import com.meldatra.tmyl.remote.AnchorExamModel;

import java.util.List;

public class MatcherExamPresenter extends BasePresenter<MatcherExamContract.MatcherExamView, AnchorExamModel> implements MatcherExamContract.ViewBase {
    @Override
    protected BaseModel createModel() {
        return new AnchorExamModel();
    }

    /**
     * The view receives onLoadEnd as soon as the request is subscribed, before any result arrives;
     * then either showExamList gets the list or showError gets the message.
     */
    public void loadAnchorExam() {
        mModel.anchorExam()
                .compose(RxSchedulers.transformer((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<List<ExamVO>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b) {
                        getView().onLoadEnd();
                    }

                    @Override
                    public void onError(ApiError error) {
                        getView().showError(error.getMessage());
                    }

                    @Override
                    public void onSuccess(List<ExamVO> list) {
                        getView().showExamList(list);
                    }
                });
    }
}
