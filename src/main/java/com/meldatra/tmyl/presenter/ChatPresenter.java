/*
 * Runs the chat screen's server checks and sends through the ChatApi model, and reports back to a
 * BeforeChatContract.View2. The two pre-chat checks act only for their own conversation types and
 * pass either the result or the error code to the view. checkBeforeSend asks the server whether a
 * message may go out, and it holds back the caller's own observer behind an optional dialog.
 * sendChatTopMessage2 passes the caller's observer straight through. sendChatImage first downloads
 * a remote image with Glide and then sends the local file through the Rong SendImageManager.
 */
package com.meldatra.tmyl.presenter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.comm.lib.mvp.BaseMvpPresenter;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.utils.FileUtils;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.ChatType;
import com.meldatra.tmyl.bean.request.BeforeChatRequest;
import com.meldatra.tmyl.bean.request.ChatTopMessageRequest;
import com.meldatra.tmyl.bean.request.FamilyBeforeChatRequest;
import com.meldatra.tmyl.bean.response.BeforeChatInfoResponse;
import com.meldatra.tmyl.bean.response.BeforeSendCheckResponse;
import com.meldatra.tmyl.bean.response.ChatTopMessageResponse;
import com.meldatra.tmyl.bean.response.FamilyBeforeChatResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.BeforeChatContract;
import com.meldatra.tmyl.message.content.MsgType;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.view.widget.dialog.CommBtnLeftAndRightDialog;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.model.ChatSource;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.model.Conversation;

import java.io.File;

public class ChatPresenter extends BaseMvpPresenter<BeforeChatContract.View2, ChatApi> implements BeforeChatContract.Presenter {
    @Override
    protected BaseModel createModel() {
        // Returns a new ChatApi on each call. Every request below reaches the server through the
        // inherited model field, which the class's generic argument types as ChatApi.
        return new ChatApi();
    }

    @Override
    public void checkSingleChat(String targetId, ChatSource chatSource, Conversation.ConversationType conversationType) {

        // With no view attached there is nothing to report to, so no request is sent.
        if (getView() == null) {
            return;
        }
        // Only one-to-one and system conversations are checked here. Any other type, GROUP and
        // CHATROOM included, returns without a request; those are left to checkGroupChat.
        if (conversationType == Conversation.ConversationType.PRIVATE
                || conversationType == Conversation.ConversationType.SYSTEM) {
            // The request carries the target id and the source the chat was opened from.
            model.getSingleChatInfo(new BeforeChatRequest(targetId, chatSource))
                    .compose(RxSchedulers.bindSchedulers(getView()))
                    .subscribe(new ResponseObserver<BeforeChatInfoResponse>() {
                        @Override
                        public void onSuccess(BeforeChatInfoResponse data) {
                            handleSingleChat(data);
                        }

                        @Override
                        public void onError(ApiError e) {
                            // Failures reach the view as the server's code and message, so the
                            // view decides what each code means.
                            getView().showBeforeChatStatus(e.getCode(),e.getErrorMsg());
                        }

                        // Nothing is shown while the check is in flight.
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        public void handleSingleChat(BeforeChatInfoResponse data) {
                            getView().showBeforeChatInfo(data);
                        }
                    });
        }

    }

    @Override
    public void checkGroupChat(String targetId, ChatSource chatSource, Conversation.ConversationType conversationType) {
        if (getView() == null) {
            return;
        }
        // Works like checkSingleChat but for GROUP and CHATROOM only. Its request carries just the
        // target id, with no chat source.
        if (conversationType == Conversation.ConversationType.GROUP
                || conversationType == Conversation.ConversationType.CHATROOM) {
            model.getGroupChatInfo(new FamilyBeforeChatRequest(targetId))
                    .compose(RxSchedulers.applySchedulers(getView()))
                    .subscribe(new ResponseObserver<FamilyBeforeChatResponse>() {
                        @Override
                        public void onSuccess(FamilyBeforeChatResponse data) {
                            handleGroupChat(data);
                        }

                        @Override
                        public void onError(ApiError e) {
                            // Group failures go through showBeforeChatWarning, not
                            // showBeforeChatStatus, and still carry the server's code and message.
                            getView().showBeforeChatWarning(e.getCode(),e.getErrorMsg());
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        public void handleGroupChat(FamilyBeforeChatResponse data) {
                            getView().showFamilyBeforeChat(data);
                        }
                    });
        }

    }

    /**
     * Asks the server whether content of msgType may be sent to targetId. The clicked view is made
     * unclickable while the check runs and clickable again on success or error. If
     * responseObserver is given, it receives onSubscribe and onError directly, but onNext only
     * when the send may go ahead.
     */
    @Override
    public void checkBeforeSend(Activity activity, View view, String targetId, Conversation.ConversationType conversationType, MsgType msgType, String content, ResponseObserver<BeforeSendCheckResponse> responseObserver) {
        // PERSON is the default, so any conversation type outside the four listed ones is checked
        // as a person chat.
        ChatType chatType = ChatType.PERSON;
        if (conversationType == Conversation.ConversationType.GROUP || conversationType == Conversation.ConversationType.CHATROOM) {
            chatType = ChatType.GROUP;
        } else if (conversationType == Conversation.ConversationType.PRIVATE || conversationType == Conversation.ConversationType.SYSTEM) {
            chatType = ChatType.PERSON;
        }
        model.beforeSendCheck(targetId, chatType, msgType, content)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<BeforeSendCheckResponse>() {
                    @Override
                    public void onSuccess(BeforeSendCheckResponse data) {
                        handleResponse(data);
                    }

                    @Override
                    public void onError(ApiError e) {
                        // The view is re-enabled on failure so the user can try again, and the
                        // error is forwarded unchanged.
                        if (view != null) {
                            view.setClickable(true);
                        }
                        if (responseObserver != null) {
                            responseObserver.onError(e);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disabling the clicked view at subscription stops a second tap from
                        // starting another check before this one returns.
                        if (view != null) {
                            view.setClickable(false);
                        }
                        // The disposable is forwarded so the caller can cancel the check itself.
                        if(responseObserver != null){
                            responseObserver.onSubscribe(d);
                        }
                    }

                    public void handleResponse(BeforeSendCheckResponse response) {
                        // The view is re-enabled before any dialog, so it is usable whether or not
                        // the send goes ahead.
                        if (view != null) {
                            view.setClickable(true);
                        }
                        // popCode 为空时直接回调，否则按类型弹窗提示
                        if (response.getPopCode() != null) {
                            // Code 1 only shows an informational dialog with the server's text and
                            // never calls onNext. Code 2 asks the user to confirm. Any other
                            // non-null code shows nothing and calls nothing on the observer.
                            switch (response.getPopCode()) {
                                case 1:
                                    ToastHelper.getDialogHelper().showHintDialog(activity, activity.getString(R.string.hint),
                                            response.getPopContent(), getContext().getString(R.string.i_know), true,null);
                                    break;

                                case 2:
                                    // Only the left button forwards the response to onNext; the
                                    // right button's handler does nothing.
                                    ToastHelper.getDialogHelper().showConfirmDialog(activity, activity.getString(R.string.warn),
                                            response.getPopContent(), null, "继续发送", "取消发送",
                                            new CommBtnLeftAndRightDialog.OnBtnClickListener() {
                                                @Override
                                                public void onLeftClick() {
                                                    if (responseObserver != null) {
                                                        responseObserver.onNext(response);
                                                    }
                                                }

                                                @Override
                                                public void onRightClick() {

                                                }
                                            });
                                    break;
                            }
                        } else {
                            if (responseObserver != null) {
                                responseObserver.onNext(response);
                            }

                        }
                    }
                });

    }

    @Override
    public void sendChatTopMessage2(String targetId,String msgTime, ResponseObserver<ChatTopMessageResponse> responseObserver) {
        // The caller's observer subscribes directly, so it handles success, error and subscription
        // itself. The target id and message time go into the request as given.
        model.sendChatTopMessage(new ChatTopMessageRequest(targetId, msgTime))
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(responseObserver);
    }

    @Override
    public void sendChatImage(String targetUserId, Conversation.ConversationType conversationType, String image, String extra) {
        // A null or empty URL is ignored silently, with no toast and no download.
        if(TextUtils.isEmpty(image)){
            return;
        }
        // downloadOnly fetches the image into a File instead of decoding a bitmap. submit starts
        // the request without a view target, and the returned future is not kept, so results
        // arrive only through this listener.
        Glide.with(getContext())
                .downloadOnly()
                .load(image)
                .listener(new RequestListener<File>() {
                       @Override
                       public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                           // On failure a toast is shown and nothing is sent. Returning false lets
                           // Glide carry on with its normal failure handling.
                           ToastHelper.getToaster().showToast(getContext(),"图片下载失败");
                           return false;
                       }

                       @Override
                       public boolean onResourceReady(File resource,
                                                         Object model,
                                                         Target<File> target,
                                                         DataSource dataSource,
                                                         boolean isFirstResource) {
                           // The image for sending is described by the downloaded file's absolute
                           // path and by a MIME type derived from its file Uri.
                           LocalMedia media = new LocalMedia(resource.getAbsolutePath(),0,1,
                                   FileUtils.getMimeType(getContext(),Uri.fromFile(resource)));
                           // The image goes out with the same conversation type, target and extra
                           // data that sendChatImage received.
                           SendImageManager.getInstance().sendImage(conversationType,
                                   targetUserId, media, false,false,0,extra);
                           return false;
                       }
                   }
                )
                .submit();

    }

}
