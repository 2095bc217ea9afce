/*
 * Two deletions by String id, each with its own success callback on the view and one shared
 * failure callback.
 */
package com.welvovan.ccommunity.find.contract;

public interface DelectVideoContract {
    interface View{
        void onDelectSuccess();
        void onHistoryDelectSuccess();
        void onFailed(String message);
    }
    interface  Presenter{
        void getdelect(String token, String id);
        void gethistorydelect(String token, String id);
    }
}
