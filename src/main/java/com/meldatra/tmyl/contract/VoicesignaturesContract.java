/*
 * Declares view callbacks for voice signatures: a RandomVoiceSignatureResponse, randomized, saved
 * and loaded signals, and error and warning messages.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.bean.BaseResponse;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.request.VoiceSignatureRequest;
import com.meldatra.tmyl.bean.response.RandomVoiceSignatureResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface VoicesignaturesContract {
    interface View2 extends BaseView {
        void showRandomSignature(RandomVoiceSignatureResponse result);

        void onSignatureRandomized();

        void onSignatureSaved();

        void onSignatureLoaded();

        void showSignatureError(String message);

        void showSignatureWarning(String message);
    }

    interface Model extends BaseModel {
        Observable<BaseResponse<String>> updateRandomVoiceSignature(@Body VoiceSignatureRequest request);
    }

    interface Presenter extends BasePresenter {
    }
}
