/*
 * Pairs a presenter that registers an account or requests an SMS code with a view having separate
 * success callbacks but one shared onFailed.
 */
package com.welvovan.ccommunity.login.contract;

public interface RegisterContract {

    interface Presenter {
        void register(String userAccount, String password, String confirmPwd, String verifyCode);

        void getSmsCode(String userAccount);
    }

    interface View {
        void registerSuccess();

        void getSmsCodeSuccess();

        void onFailed(String errorMessage);
    }
}
