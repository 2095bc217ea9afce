// Replacement for RongCloud IMKit 2.x (io.rong.imkit.DefaultExtensionModule): in-memory IM stand-in, only what this app uses.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/** The default extension panel: pictures, camera and file plugins (a new mutable list on each call). */
public class DefaultExtensionModule implements IExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = new ArrayList<>();
        pluginModules.add(new Plugin("图片"));
        pluginModules.add(new Plugin("拍摄"));
        pluginModules.add(new Plugin("文件"));
        return pluginModules;
    }

    private static class Plugin implements IPluginModule {
        private final String mTitle;

        Plugin(String title) {
            mTitle = title;
        }

        @Override
        public String toString() {
            return mTitle;
        }
    }
}
