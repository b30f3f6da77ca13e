package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.contract.MineAnchorContract;
import com.meldatra.tmyl.model.MineAnchorModel;

/**
 * Presenter of the anchor's mine page. The screen runs the requests on the model itself and hands
 * the replies to UserInfoSubscriber and the switch subscribers, which report back through getView().
 */
public class MineAnchorPresenter extends BasePresenter<MineAnchorContract.MineAnchorView, MineAnchorModel> {

    @Override
    protected BaseModel createModel() {
        return new MineAnchorModel();
    }
}
