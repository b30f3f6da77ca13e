/*
 * Loads the VIP page data, a ListVipsResponse, for VipListContract.Presenter through the api field
 * that SimpleRepo provides.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.bean.response.ListVipsResponse;
import com.meldatra.tmyl.contract.VipListContract;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class VipListModel extends SimpleRepo implements VipListContract.Presenter {

    @Override
    public Observable<BaseResponse<ListVipsResponse>> getiVipPageData() {
        return api.getiVipPageData();
    }
}
