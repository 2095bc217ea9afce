/*
 * Passes a username and password to a LoginRequest made once per presenter and maps its two
 * callbacks onto the view's loginSuccess and loginFailed, forwarding the UserBean or error text as
 * given.
 */
package com.welvovan.ccommunity.login.presenter;

import com.welvovan.ccommunity.bean.UserBean;
import com.welvovan.ccommunity.login.contract.LoginContract;
import com.welvovan.ccommunity.request.LoginRequest;

public class LoginPresenter implements LoginContract.Presenter {
    private LoginContract.View mView;
    private LoginRequest mRequest;

    public LoginPresenter(LoginContract.View view) {
        mView = view;
        mRequest = new LoginRequest();
    }

    @Override
    public void login(String username, String password) {
        // No input is checked here, so empty or null credentials go straight to the request.
        mRequest.login(username, password, new LoginRequest.OnLoginListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                mView.loginSuccess(userBean);
            }

            @Override
            public void onFailed(String errorMessage) {
                mView.loginFailed(errorMessage);
            }
        });
    }
}
