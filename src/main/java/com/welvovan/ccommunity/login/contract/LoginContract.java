/*
 * Pairs a presenter taking a username and password with a view told of success with a UserBean or
 * failure with text.
 */
package com.welvovan.ccommunity.login.contract;

import com.welvovan.ccommunity.bean.UserBean;

public interface LoginContract {

    interface Presenter {
        void login(String username, String password);
    }

    interface View {
        void loginSuccess(UserBean userBean);

        void loginFailed(String errorMessage);
    }
}
