package com.meldatra.tmyl.presenter;

import android.net.Uri;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.BeforeChatRequest;
import com.meldatra.tmyl.bean.request.ChatUserInfoRequest;
import com.meldatra.tmyl.bean.response.BeforeChatInfoResponse;
import com.meldatra.tmyl.bean.response.ChatUserInfoResponse;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.contract.ChatContract;
import com.meldatra.tmyl.model.ConversationModel;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * Presenter of a private conversation: the before-chat info (price, checks, refusals), the
 * target's name and avatar for the IM cache, and the cached gift list that GiftListCallback fills
 * and SendGiftCallback spends from.
 */
public class ConversationPresenter extends BasePresenter<ChatContract.ChatView, ConversationModel> {

    public List<GiftListResponse> giftList;

    @Override
    protected BaseModel createModel() {
        return new ConversationModel();
    }

    /** Kept across a retained fragment; otherwise the view is let go. */
    public void release(boolean retainInstance) {
        if (!retainInstance) {
            detach();
        }
    }

    public void loadMessages(String targetId, final boolean isFirstEnter) {
        model.api.getSingleChatInfo(new BeforeChatRequest(targetId, null))
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<BeforeChatInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BeforeChatInfoResponse response) {
                        getView().onBeforeChatInfo(response, isFirstEnter);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showConfirmDialog(apiError.getCode(), apiError.getErrorMsg());
                    }
                });
    }

    public void loadTargetInfo(final String targetId) {
        model.api.getChatUserInfo(new ChatUserInfoRequest(targetId))
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<ChatUserInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ChatUserInfoResponse info) {
                        RongIM.getInstance().refreshUserInfoCache(
                                new UserInfo(targetId, info.getNickname(), Uri.parse(info.getAvatar())));
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                    }
                });
    }
}
