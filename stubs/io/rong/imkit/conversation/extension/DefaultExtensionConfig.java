// Stand-in for the RongCloud IM kit: which plugins a conversation's input offers.
package io.rong.imkit.conversation.extension;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class DefaultExtensionConfig {
    public List<IPluginModule> getPluginModules(Conversation.ConversationType type, String targetId) {
        return new ArrayList<>();
    }
}
