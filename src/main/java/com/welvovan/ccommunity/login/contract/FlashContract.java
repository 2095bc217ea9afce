/*
 * Pairs a presenter that checks a saved token with a view receiving either the resulting UserBean
 * or an error message.
 */
package com.welvovan.ccommunity.login.contract;

import com.welvovan.ccommunity.bean.UserBean;

/**
 * Description:闪屏完成操作接口
 */
public interface FlashContract {

    interface Presenter {
        //检测是否登录
        void checkLogin(String token);
    }

    interface View {
        void checkLoginSuccess(UserBean bean);

        void onFailed(String errorMessage);
    }
}
