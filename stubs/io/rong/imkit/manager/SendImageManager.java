// Stand-in for the RongCloud IM kit: sends picked pictures as image messages.
package io.rong.imkit.manager;

import android.net.Uri;

import io.rong.imkit.RongIM;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.io.File;
import java.util.List;

public class SendImageManager {
    private static final SendImageManager INSTANCE = new SendImageManager();

    public static SendImageManager getInstance() {
        return INSTANCE;
    }

    public void sendImage(Conversation.ConversationType type, String targetId, LocalMedia media, boolean isFull,
                          boolean isDestruct, long destructTime, String extra) {
        String path = media.getPath();
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        send(type, targetId, uri, isFull, isDestruct, destructTime, extra);
    }

    public void sendImages(Conversation.ConversationType type, String targetId, List<Uri> uris, boolean isFull,
                           boolean isDestruct, long destructTime) {
        for (Uri uri : uris) {
            send(type, targetId, uri, isFull, isDestruct, destructTime, null);
        }
    }

    private void send(Conversation.ConversationType type, String targetId, Uri uri, boolean isFull,
                      boolean isDestruct, long destructTime, String extra) {
        ImageMessage content = ImageMessage.obtain(uri, uri, isFull);
        content.setDestruct(isDestruct);
        content.setDestructTime(destructTime);
        content.setExtra(extra);
        RongIM.getInstance().sendMessage(Message.obtain(targetId, type, content), null, null, null);
    }
}
