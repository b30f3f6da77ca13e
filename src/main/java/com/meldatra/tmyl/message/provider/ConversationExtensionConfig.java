package com.meldatra.tmyl.message.provider;

import com.meldatra.tmyl.message.plugin.EggSmashingPlugin;
import com.meldatra.tmyl.message.plugin.LuckyTurntablePlugin;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * Chat input "more" panel: the kit's plugins, plus the egg and turntable games in private and
 * group chats.
 */
public class ConversationExtensionConfig extends DefaultExtensionConfig {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> modules = super.getPluginModules(conversationType, targetId);
        if (conversationType == Conversation.ConversationType.PRIVATE
                || conversationType == Conversation.ConversationType.GROUP) {
            modules.add(new EggSmashingPlugin());
            modules.add(new LuckyTurntablePlugin());
        }
        return modules;
    }
}
