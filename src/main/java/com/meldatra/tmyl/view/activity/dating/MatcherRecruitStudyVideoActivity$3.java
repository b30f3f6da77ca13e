package com.meldatra.tmyl.view.activity.dating;

import android.content.Intent;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ToastHelper;

import io.reactivex.disposables.Disposable;

/**
 * Handles the reply to marking a study video, showing a loading dialog for the request.
 */
class MatcherRecruitStudyVideoActivity$3 extends ResponseObserver<Object> {
    final MatcherRecruitStudyVideoActivity activity;

    MatcherRecruitStudyVideoActivity$3(MatcherRecruitStudyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Disposable disposable) {
        this.activity.showLoading(R.string.waitting);
    }

    @Override
    public void onSuccess(Object object) {
        this.activity.dismissLoading();
        // Result -1 is Activity.RESULT_OK, so the caller sees success.
        this.activity.setResult(-1, new Intent());
        this.activity.finish();
    }

    // The page is closed with a success result even when marking fails
    @Override
    public void onError(ApiError e) {
        this.activity.dismissLoading();
        ToastHelper.getInstance().showToast(this.activity.getActivity(), e.getErrorMessage());
        this.activity.setResult(-1, new Intent());
        this.activity.finish();
    }
}
