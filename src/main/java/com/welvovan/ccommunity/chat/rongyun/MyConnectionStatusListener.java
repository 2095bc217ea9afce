/*
 * Reacts to IM connection status changes. Only the case where another client logs in with the same
 * account is handled: it shows a notice, clears the local user data, logs out of the IM service
 * and opens the login screen. Every other status falls through the switch and is ignored.
 */
package com.welvovan.ccommunity.chat.rongyun;

import android.content.Context;

import com.welvovan.ccommunity.base.BaseApplication;
import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.login.ui.LoginActivity;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class MyConnectionStatusListener implements RongIMClient.ConnectionStatusListener {

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        switch (connectionStatus) {
            case KICKED_OFFLINE_BY_OTHER_CLIENT:
                Context context = BaseApplication.getInstance().getApplicationContext();
                ToastUtil.showToast(context, Constant.OTHER_LOGIN);
                UserHelper.clearUserInfo(context);
                RongIM.getInstance().logout();
                PageSwitchUtil.start(context, LoginActivity.class);
                break;
        }
    }

}
