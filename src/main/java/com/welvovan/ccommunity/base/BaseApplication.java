package com.welvovan.ccommunity.base;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.welvovan.ccommunity.chat.rongyun.MyConnectionStatusListener;
import com.welvovan.ccommunity.chat.rongyun.MyExtensionModule;
import com.welvovan.ccommunity.chat.rongyun.MyReceiveMessageListener;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;

import java.util.ArrayList;

public class BaseApplication extends Application {
    private static BaseApplication sInstance;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        OkGo.getInstance().init(this);
        RongIM.init(this);
        RongIM.setConnectionStatusListener(new MyConnectionStatusListener());
        RongIM.setOnReceiveMessageListener(new MyReceiveMessageListener());
        // 用自己的扩展模块替换默认模块
        for (IExtensionModule module : new ArrayList<>(RongExtensionManager.getInstance().getExtensionModules())) {
            if (module instanceof DefaultExtensionModule) {
                RongExtensionManager.getInstance().unregisterExtensionModule(module);
            }
        }
        RongExtensionManager.getInstance().registerExtensionModule(new MyExtensionModule());
    }
}
