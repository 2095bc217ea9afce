/*
 * Bridges the splash screen's login check: checkLogin hands the token to a CheckLoginRequest
 * created once per presenter and relays its outcome to the view unchanged, a UserBean on success
 * and the error text on failure.
 */
package com.welvovan.ccommunity.login.presenter;

import com.welvovan.ccommunity.bean.UserBean;
import com.welvovan.ccommunity.login.contract.FlashContract;
import com.welvovan.ccommunity.request.CheckLoginRequest;

public class FlashPresenter implements FlashContract.Presenter {
    private FlashContract.View mView;
    private CheckLoginRequest mRequest;


    public FlashPresenter(FlashContract.View view) {
        mView = view;
        mRequest = new CheckLoginRequest();
    }

    @Override
    public void checkLogin(String token) {
        mRequest.checkLogin(token, new CheckLoginRequest.OnCheckLoginListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                mView.checkLoginSuccess(userBean);
            }

            @Override
            public void onFailed(String errorMessage) {
                mView.onFailed(errorMessage);
            }
        });
    }
}
