// Replacement for RongCloud IMKit 2.x (io.rong.imkit.IExtensionModule): in-memory IM stand-in, only what this app uses.
package io.rong.imkit;

import java.util.List;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/** A module that supplies the plugins of the chat input's extension panel. */
public interface IExtensionModule {

    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);
}
