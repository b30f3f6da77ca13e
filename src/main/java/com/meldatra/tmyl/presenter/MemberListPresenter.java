/*
 * Loads a room's member list for one of five tabs. A single MemberListRequest is reused: each call
 * overwrites its gender, tab, room id and refresh flag before sending. Results, errors and the
 * subscribe-time empty state go to the view, and the refresh flag is passed back with the results.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.MemberTab;
import com.meldatra.tmyl.bean.request.MemberListRequest;
import com.meldatra.tmyl.bean.response.MemberListResponse;
import com.meldatra.tmyl.contract.MemberListContract;
import com.meldatra.tmyl.remote.MemberListModel;

import io.reactivex.disposables.Disposable;

public class MemberListPresenter extends BasePresenter<MemberListContract.View2, MemberListModel> implements MemberListContract.BaseView {

    /**
     * Reused across loads, so any field a call does not set keeps its last value.
     */
    private MemberListRequest memberListRequest;

    public MemberListPresenter( ) {
        memberListRequest = new MemberListRequest();
    }

    @Override
    protected BaseModel createModel() {
        return new MemberListModel();
    }

    @Override
    public void loadMemberList(int index, String clanId, Gender gender, final boolean refresh) {
        memberListRequest.setGender(gender);
        // Index maps to tab: 0 apply-mic, 1 in-room, 2 recommend, 3 single-team, 4 friend. Any
        // other index leaves the previous tab in place, or no tab on the first call.
        switch (index) {
            case 0:
                memberListRequest.setTab(MemberTab.APPLY_MIC);
                break;
            case 1:
                memberListRequest.setTab(MemberTab.IN_ROOM);
                break;
            case 2:
                memberListRequest.setTab(MemberTab.RECOMMEND);
                break;
            case 3:
                memberListRequest.setTab(MemberTab.SINGLE_TEAM);
                break;
            case 4:
                memberListRequest.setTab(MemberTab.FRIEND);
                break;
        }

        // The clan id is sent as the room id of the request.
        memberListRequest.setRoomId(clanId);
        memberListRequest.setRefresh(refresh);
        // The request is bound to the view's lifecycle through the view cast to LifecycleProvider,
        // so the view must implement it.
        model.getMemberList(memberListRequest)
                .compose(RxSchedulers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        onMemberList((MemberListResponse) o);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showMemberListError(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Called at subscribe, before any result arrives.
                        getView().showMemberListEmpty();
                    }


                    public void onMemberList(MemberListResponse response) {
                        // The refresh flag returns with the data so the view can tell a first page
                        // from a later one.
                        getView().showMemberList(response, refresh);
                    }
                });

    }
}
