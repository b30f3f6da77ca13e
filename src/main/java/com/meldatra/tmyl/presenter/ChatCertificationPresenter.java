/*
 * Fetches the chat certification data through ChatCertificationApi and reports each stage of the
 * request to the view. The view gets a start callback from onSubscribe, then either the loaded
 * ChatCertificationVO or the error message. No state is kept between calls.
 * RxSchedulers.applySchedulers(getView()) is composed in before subscribing.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.vo.ChatCertificationVO;
import com.meldatra.tmyl.contract.ChatCertificationTypeContract;
import com.meldatra.tmyl.remote.ChatCertificationApi;

import io.reactivex.disposables.Disposable;

public class ChatCertificationPresenter extends BasePresenter<ChatCertificationTypeContract.ChatCertificationView, ChatCertificationApi>
        implements ChatCertificationTypeContract.ChatCertificationContract {

    /**
     * loadChatCertification casts model to ChatCertificationApi, so any object returned here must
     * be of that type or the cast fails.
     */
    @Override
    protected BaseModel createModel() {
        return new ChatCertificationApi();
    }

    /**
     * 加载聊天认证数据
     *
     */
    public void loadChatCertification() {
        ((ChatCertificationApi)model).chatCertification()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<ChatCertificationVO>() {
                    @Override
                    public void onSuccess(ChatCertificationVO vo) {
                        getView().onChatCertificationLoaded(vo);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        // Only the message text of the ApiError reaches the view; the rest of the
                        // error is dropped.
                        getView().onChatCertificationFailed(apiError.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Runs when the subscription is made, so it always comes before the
                        // success or failure callback. The Disposable is not kept.
                        getView().onChatCertificationStart();
                    }
                });
    }

}
