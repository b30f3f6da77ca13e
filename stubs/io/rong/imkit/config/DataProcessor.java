// Stand-in for the RongCloud IM kit: filter of the conversation list.
package io.rong.imkit.config;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface DataProcessor<T> {
    Conversation.ConversationType[] supportedTypes();

    List<T> filtered(List<T> source);

    boolean isGathered(Conversation.ConversationType type);
}
