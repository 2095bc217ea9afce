/*
 * Drives registration with two requests made once per presenter: register sends account details
 * through a RegisterRequest, and getSmsCode asks a GetSmsCodeRequest for a code. Each success has
 * its own view callback, but both failures land in onFailed, so the view cannot tell which step
 * failed.
 */
package com.welvovan.ccommunity.login.presenter;

import com.welvovan.ccommunity.login.contract.RegisterContract;
import com.welvovan.ccommunity.request.GetSmsCodeRequest;
import com.welvovan.ccommunity.request.RegisterRequest;

public class RegisterPresenter implements RegisterContract.Presenter {
    private RegisterContract.View mView;
    private RegisterRequest mRequest;
    private GetSmsCodeRequest mGetCodeRequest;

    public RegisterPresenter(RegisterContract.View view) {
        mView = view;
        mRequest = new RegisterRequest();
        mGetCodeRequest = new GetSmsCodeRequest();
    }

    @Override
    public void register(String userAccount, String password, String confirmPwd, String verifyCode) {
        // Arguments go out as account, verify code, confirm password, password, not in this
        // method's order; keep them matched to RegisterRequest.register when changing either
        // signature.
        mRequest.register(userAccount, verifyCode, confirmPwd, password, new RegisterRequest.OnRegisterListener() {
            @Override
            public void onSuccess() {
                mView.registerSuccess();
            }

            @Override
            public void onFailed(String errorMessage) {
                mView.onFailed(errorMessage);
            }
        });
    }

    @Override
    public void getSmsCode(String userAccount) {
        mGetCodeRequest.getSmsCode(userAccount, new GetSmsCodeRequest.OnGetSmsCodeListener() {
            @Override
            public void onSuccess() {
                mView.getSmsCodeSuccess();
            }

            @Override
            public void onFailed(String errorMessage) {
                mView.onFailed(errorMessage);
            }
        });
    }
}
