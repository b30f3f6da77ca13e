/*
 * Backs ChatPriceContract.Presenter: it reads talent income info and the chat price, and switches
 * voice and video calls. All four go through one SAPI field.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.BaseRequest;
import com.meldatra.tmyl.bean.response.ChatPriceResponse;
import com.meldatra.tmyl.bean.response.TalentIncomeInfoResponse;
import com.meldatra.tmyl.contract.ChatPriceContract;
import com.meldatra.tmyl.network.ServiceFactory;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class TalentIncomeRepo implements ChatPriceContract.Presenter {

    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);

    @Override
    public Observable<BaseResponse<TalentIncomeInfoResponse>> talentIncomeInfo() {
        return api.talentIncomeInfo();
    }

    @Override
    public Observable<BaseResponse<Object>> switchVoiceCall() {
        // The switch requests carry no on or off value, only a fresh BaseRequest. Both replies
        // have an untyped body.
        return api.switchVoiceCall(new BaseRequest());
    }

    @Override
    public Observable<BaseResponse<Object>> switchVideoCall() {
        return api.switchVideoCall(new BaseRequest());
    }

    @Override
    public Observable<BaseResponse<ChatPriceResponse>> getChatPrice() {
        return api.getChatPrice();
    }
}
