/*
 * Sends a new business scope with the token. The View hears back through
 * updateBusinessScopeSuccess or onFailed.
 */
package com.welvovan.ccommunity.mine.contract;

public interface UpdateBusinessScopeContract {

    interface View {
        void updateBusinessScopeSuccess();//经营范围

        void onFailed(String message);
    }

    interface Presenter {
        void updateBusinessScope(String token, String businessScope);//修改经营范围
    }
}
