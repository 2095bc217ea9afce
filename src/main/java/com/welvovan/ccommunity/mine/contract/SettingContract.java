/*
 * A logout request by token, answered by logoutSuccess or a failure message.
 */
package com.welvovan.ccommunity.mine.contract;

/**
 * desc:设置契约
 */
public interface SettingContract {

    interface View {
        void logoutSuccess();//退出成功

        void onFailed(String message);//请求失败
    }

    interface Presenter {
        void logout(String token);//退出
    }

}
