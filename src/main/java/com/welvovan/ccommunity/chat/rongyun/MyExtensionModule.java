/*
 * Gives the chat input extension panel the default plugin list minus its last entry, so the order
 * in which the default module builds that list decides which plugin disappears.
 */
package com.welvovan.ccommunity.chat.rongyun;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class MyExtensionModule extends DefaultExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType);
        pluginModules.remove(pluginModules.size() - 1);
        return pluginModules;
    }
}
