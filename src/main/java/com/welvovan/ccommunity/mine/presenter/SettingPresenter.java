/*
 * Presenter for the settings screen that logs the user out. It hands the token to a LogoutRequest
 * and reports success or an error message to the view.
 */
package com.welvovan.ccommunity.mine.presenter;

import com.welvovan.ccommunity.mine.contract.SettingContract;
import com.welvovan.ccommunity.request.LogoutRequest;

public class SettingPresenter implements SettingContract.Presenter {

    private SettingContract.View mView;
    private LogoutRequest mRequest;

    public SettingPresenter(SettingContract.View view) {

        this.mView = view;
        mRequest = new LogoutRequest();

    }

    @Override
    public void logout(String token) {

        // Nothing here clears the token or any stored session. The view is only notified through
        // logoutSuccess.
        mRequest.logout(token, new LogoutRequest.OnLogOutListener() {
            @Override
            public void onLogoutSuccess() {

                mView.logoutSuccess();

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

}
