/*
 * Defines the chat-price pieces. Presenter extends IModel and declares four calls, each returning
 * an RxJava Observable of a BaseResponse. The view has separate success and error callbacks for
 * the price and for the talent income, plus loading and empty callbacks for the price. BaseView
 * adds nothing to IPresenter.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.ChatPriceResponse;
import com.meldatra.tmyl.bean.response.TalentIncomeInfoResponse;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;

public interface ChatPriceContract {

    interface View2 extends IView {
        void showChatPrice(ChatPriceResponse response);
        void showTalentIncome(TalentIncomeInfoResponse response);
        void hideChatPriceLoading();
        void showChatPriceEmpty();

        void showChatPriceError(String errorMessage);
        void showTalentIncomeError(String errorMessage);
    }

    interface Presenter extends IModel {
        Observable<BaseResponse<TalentIncomeInfoResponse>> talentIncomeInfo();
        /**
         * Both switch calls take no arguments, and their replies carry an untyped Object body.
         */
        Observable<BaseResponse<Object>> switchVoiceCall();
        Observable<BaseResponse<Object>> switchVideoCall();
        Observable<BaseResponse<ChatPriceResponse>> getChatPrice();
    }

    interface BaseView extends IPresenter {}
}
