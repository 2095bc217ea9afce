/*
 * Handles password reset with two requests made once per presenter: resetPassword passes account,
 * code and new password to ChangePasswordRequest in the order it receives them, and getSmsCode
 * fetches a code through GetSmsCodeRequest. Successes reach separate view callbacks while both
 * failures share onFailed, so the view cannot tell which request failed from the callback alone.
 */
package com.welvovan.ccommunity.login.presenter;

import com.welvovan.ccommunity.login.contract.ResetPasswordContract;
import com.welvovan.ccommunity.request.ChangePasswordRequest;
import com.welvovan.ccommunity.request.GetSmsCodeRequest;

public class ResetPasswordPresenter implements ResetPasswordContract.Presenter {
    private ResetPasswordContract.View mView;
    private ChangePasswordRequest mRequest;
    private GetSmsCodeRequest mGetCodeRequest;

    public ResetPasswordPresenter(ResetPasswordContract.View view) {
        mView = view;
        mRequest = new ChangePasswordRequest();
        mGetCodeRequest = new GetSmsCodeRequest();
    }

    @Override
    public void resetPassword(String userAccount, String verifyCode, String password) {
        mRequest.changePassword(userAccount, verifyCode, password, new ChangePasswordRequest.OnChangePasswordListener() {
            @Override
            public void onSuccess() {
                mView.resetPwdSuccess();
            }

            @Override
            public void onFailed(String errorMessage) {
                mView.onFailed(errorMessage);
            }
        });
    }

    @Override
    public void getSmsCode(String userAccount) {
        // Same request type as registration uses, but a separate instance owned by this presenter.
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
