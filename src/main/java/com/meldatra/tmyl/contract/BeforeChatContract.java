/*
 * Declares the checks made around a chat that uses the Rong IM conversation types. The presenter
 * checks whether a single or group chat may open and checks a message before it is sent. It also
 * sends a top message and an image. The view shows chat info, family chat info, and a status or
 * warning given as a resource id plus a code.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.BeforeChatInfoResponse;
import com.meldatra.tmyl.bean.response.FamilyBeforeChatResponse;
import android.app.Activity;
import android.view.View;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.response.BeforeSendCheckResponse;
import com.meldatra.tmyl.bean.response.ChatTopMessageResponse;
import com.meldatra.tmyl.message.content.MsgType;
import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

public interface BeforeChatContract {
    interface View2 extends BaseView {
        void showBeforeChatInfo(BeforeChatInfoResponse result);

        void showFamilyBeforeChat(FamilyBeforeChatResponse result);

        /**
         * Takes an Android resource id with a code, so the view resolves the text from resources.
         */
        void showBeforeChatStatus(int resId, String code);

        void showBeforeChatWarning(int resId, String code);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
        void checkSingleChat(String targetId, ChatSource chatSource, Conversation.ConversationType conversationType);

        void checkGroupChat(String targetId, ChatSource chatSource, Conversation.ConversationType conversationType);

        /**
         * Takes the Activity and View along with the message type and content. The outcome goes to
         * the given ResponseObserver, not to View2.
         */
        void checkBeforeSend(Activity activity, View view, String targetId, Conversation.ConversationType conversationType, MsgType msgType, String content, ResponseObserver<BeforeSendCheckResponse> responseObserver);

        /**
         * This result also comes back through the caller's observer rather than the view.
         */
        void sendChatTopMessage2(String targetId,String msgTime, ResponseObserver<ChatTopMessageResponse> responseObserver);

        void sendChatImage(String targetUserId, Conversation.ConversationType conversationType, String image, String extra);
    }
}
