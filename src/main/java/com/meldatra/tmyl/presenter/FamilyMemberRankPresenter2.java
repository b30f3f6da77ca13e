/*
 * Loads a family's member ranking through FamilyMemberRankRepo and passes each reply to the view
 * together with the caller's refresh flag. A single FamilyMemberRankRequest is kept for the
 * presenter's lifetime. Every call overwrites its family id, rank type and refresh flag before
 * sending, so the request carries only the latest call's values. The view must be a
 * LifecycleProvider, because the scheduler transform casts it to one.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseMvpPresenter;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.emums.FamilyRankType;
import com.meldatra.tmyl.bean.request.FamilyMemberRankRequest;
import com.meldatra.tmyl.bean.response.FamilyMemberRankResponse;
import com.meldatra.tmyl.contract.FamilyMemberRankContract2;
import com.meldatra.tmyl.remote.FamilyMemberRankRepo;
import io.reactivex.disposables.Disposable;

public class FamilyMemberRankPresenter2 extends BaseMvpPresenter<FamilyMemberRankContract2.View2, FamilyMemberRankRepo>
        implements FamilyMemberRankContract2.BaseView {

    /**
     * Reused on every call rather than built per call. Each load sets all three of its fields
     * before the request is made.
     */
    private FamilyMemberRankRequest familyMemberRankRequest = new FamilyMemberRankRequest();

    @Override
    protected BaseModel createModel() {
        return new FamilyMemberRankRepo();
    }

    /**
     * refresh is final so the observer can hand it back to showFamilyRank. That lets the view tell
     * which kind of load a result belongs to.
     */
    public void loadFamilyMemberRank(String familyId, FamilyRankType type, final boolean refresh) {
        familyMemberRankRequest.setFamilyId(familyId);
        familyMemberRankRequest.setType(type);
        familyMemberRankRequest.setRefresh(refresh);
        model.queryFamilyMemberRank(familyMemberRankRequest)
                .compose(RxSchedulers.ioMain((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<FamilyMemberRankResponse>() {
                    @Override
                    public void onError(ApiError apiError) {
                        getView().showFamilyRankError(apiError.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showFamilyRankEmpty();
                    }

                    @Override
                    public void handleResponse(FamilyMemberRankResponse response) {
                        getView().showFamilyRank(response, refresh);
                    }
                });
    }

}
