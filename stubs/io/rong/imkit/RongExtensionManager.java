// Replacement for RongCloud IMKit 2.x (io.rong.imkit.RongExtensionManager): in-memory IM stand-in, only what this app uses.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

/** Holds the registered extension modules; starts with the DefaultExtensionModule, as the SDK does. */
public class RongExtensionManager {

    private static RongExtensionManager sInstance;

    private final List<IExtensionModule> mModules = new ArrayList<>();

    private RongExtensionManager() {
        mModules.add(new DefaultExtensionModule());
    }

    public static RongExtensionManager getInstance() {
        if (sInstance == null) {
            sInstance = new RongExtensionManager();
        }
        return sInstance;
    }

    /** RongIM.init starts the modules afresh, as a new process would. */
    static void init() {
        sInstance = new RongExtensionManager();
    }

    public List<IExtensionModule> getExtensionModules() {
        return mModules;
    }

    public void registerExtensionModule(IExtensionModule module) {
        if (!mModules.contains(module)) {
            mModules.add(module);
        }
    }

    public void unregisterExtensionModule(IExtensionModule module) {
        mModules.remove(module);
    }
}
