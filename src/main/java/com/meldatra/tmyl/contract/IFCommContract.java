/*
 * Invite-data callbacks: InviteDataListView receives an InviteDataListResponse, then onLoadEnd, or
 * an error text through showError; Presenter and InviteDataListContract declare nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.InviteDataListResponse;

public interface IFCommContract {
    interface Presenter extends BaseModel {
    }

    interface InviteDataListView extends BaseView {
        void showInviteDataList(InviteDataListResponse response);

        void onLoadEnd();

        void showError(String errorText);
    }

    interface InviteDataListContract extends BasePresenter {
    }
}
