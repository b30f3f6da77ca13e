package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.bean.response.ListVipsResponse;
import com.meldatra.tmyl.contract.VipListContract;

import com.comm.lib.bean.BaseResponse;

import io.b.j_2;

/**
 * Passes through to getiVipPageData with no input.
 */
public class VipListModel extends SimpleRepo implements VipListContract.Presenter {

    @Override
    public j_2<BaseResponse<ListVipsResponse>> getiVipPageData() {
        return api.getiVipPageData();
    }
}
