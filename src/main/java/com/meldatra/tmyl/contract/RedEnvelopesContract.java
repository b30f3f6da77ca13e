/*
 * Declares view callbacks for a red envelope list: each RedEnvelopesListResponse arrives with a
 * refresh flag, followed by a loaded signal or an error.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.RedEnvelopesListResponse;

public interface RedEnvelopesContract {
    interface View2 extends BaseView {
        void showRedEnvelopes(RedEnvelopesListResponse result, boolean isRefresh);

        void onRedEnvelopesLoaded();

        void showRedEnvelopesError(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
