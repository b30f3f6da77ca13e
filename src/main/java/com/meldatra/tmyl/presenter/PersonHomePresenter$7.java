package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.response.MatchmakerResponse;
import com.meldatra.tmyl.contract.PersonHomeContract;

import io.reactivex.disposables.Disposable;

/**
 * Reply to asking for the matchmaker from a user's page; the V2 page shows it in a dialog.
 */
public class PersonHomePresenter$7 extends ResponseObserver<MatchmakerResponse> {
    private final PersonHomePresenter presenter;

    public PersonHomePresenter$7(PersonHomePresenter presenter) {
        this.presenter = presenter;
    }

    private PersonHomeContract.View view() {
        return (PersonHomeContract.View) presenter.getView();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(MatchmakerResponse matchmaker) {
        view().showMatchmaker(matchmaker);
    }

    @Override
    public void onFailure(ApiError apiError) {
        view().onMatchmakerError(apiError.getErrorMsg());
    }
}
