/*
 * Pairs a presenter that resets a password or requests an SMS code with a view having separate
 * success callbacks but one shared onFailed.
 */
package com.welvovan.ccommunity.login.contract;

public interface ResetPasswordContract {

    interface Presenter {
        void resetPassword(String userAccount, String verifyCode, String password);

        void getSmsCode(String userAccount);
    }

    interface View {
        void resetPwdSuccess();

        void getSmsCodeSuccess();

        void onFailed(String errorMessage);
    }
}
