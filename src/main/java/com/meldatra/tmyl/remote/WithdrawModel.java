package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.AdvertisingRequest;
import com.meldatra.tmyl.bean.request.CommitWithdrawRequest;
import com.meldatra.tmyl.bean.request.WithdrawIndexRequest;
import com.meldatra.tmyl.bean.request.WithdrawRecordRequest;
import com.meldatra.tmyl.bean.response.MyWalletResponse;
import com.meldatra.tmyl.bean.response.WithdrawIndexResponse;
import com.meldatra.tmyl.bean.response.WithdrawRecordResponse;
import com.meldatra.tmyl.bean.vo.AdvertisingVO;

import io.reactivex.Observable;

/**
 * SAPI calls of WithDrawPresenter, WithdrawPresenter, WithdrawRecordPresenter.
 */
public class WithdrawModel extends BaseRepo {
    public Observable<BaseResponse<MyWalletResponse>> getMyWallet() {
        return api.getMyWallet();
    }

    public Observable<BaseResponse<WithdrawIndexResponse>> getWithdrawIndex(WithdrawIndexRequest request) {
        return api.getWithdrawIndex(request);
    }

    public Observable<BaseResponse<AdvertisingVO>> getAdvertising(AdvertisingRequest request) {
        return api.getAdvertising(request);
    }

    public Observable<BaseResponse<Object>> withdrawApply(CommitWithdrawRequest request) {
        return api.withdrawApply(request);
    }

    public Observable<BaseResponse<WithdrawRecordResponse>> withdrawRecord(WithdrawRecordRequest request) {
        return api.withdrawRecord(request);
    }
}
