// Replacement for RongCloud IMKit 2.x (io.rong.imkit.plugin.IPluginModule): in-memory IM stand-in, only what this app uses.
package io.rong.imkit.plugin;

/** One entry ("plugin") of the chat input's extension panel. */
public interface IPluginModule {
}
