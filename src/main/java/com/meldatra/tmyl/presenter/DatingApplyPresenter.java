package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.contract.DatingApplyContract;
import com.meldatra.tmyl.model.DatingApplyModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Applying for a date with a gift. The screen requests through the model; DatingApplyPresenter$1
 * (gift list) and DatingApplyPresenter$2 (send) report back here.
 */
public class DatingApplyPresenter extends BasePresenter<DatingApplyContract.IView, DatingApplyModel> {

    List<List<GiftListResponse>> giftGroups = new ArrayList<>();

    @Override
    protected BaseModel createModel() {
        return new DatingApplyModel();
    }

    /** The selected gift of a banner page, or its first gift. */
    public GiftListResponse getGift(int page) {
        return FateGiftPresenter.selectedOf(giftGroups.get(page));
    }
}
