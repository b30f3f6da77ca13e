// Stand-in for the RongCloud IM kit: opens the screens the app registered for the kit's pages.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

import java.util.EnumMap;
import java.util.Map;

public class RouteUtils {
    private static final Map<RongActivityType, Class<? extends Activity>> activities = new EnumMap<>(RongActivityType.class);

    public enum RongActivityType {
        ConversationListActivity, ConversationActivity, ConversationFloatActivity,
        ConversationSquareActivity, ConversationSquareFloatActivity
    }

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        activities.put(type, activity);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId,
                                                   boolean floating, ChatSource source, Bundle bundle) {
        start(context, floating ? RongActivityType.ConversationFloatActivity : RongActivityType.ConversationActivity,
                type, targetId, source, bundle);
    }

    public static void routeToConversationSquareActivity(Context context, Conversation.ConversationType type, String targetId,
                                                         boolean floating, ChatSource source, boolean openChatRoom, Bundle bundle) {
        Bundle extras = bundle == null ? new Bundle() : bundle;
        extras.putBoolean("isOpenChatRoom", openChatRoom);
        start(context, floating ? RongActivityType.ConversationSquareFloatActivity : RongActivityType.ConversationSquareActivity,
                type, targetId, source, extras);
    }

    private static void start(Context context, RongActivityType page, Conversation.ConversationType type, String targetId,
                              ChatSource source, Bundle bundle) {
        Class<? extends Activity> activity = activities.get(page);
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(context, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("ConversationType", type.getName().toUpperCase(java.util.Locale.US));
        intent.putExtra("targetId", targetId);
        intent.putExtra("chatSource", source);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
