/*
 * Sends a new nickname with the token, answered by updateNicknameSuccess or onFailed.
 */
package com.welvovan.ccommunity.mine.contract;

public interface UpdateNicknameContract {

    interface View {
        void updateNicknameSuccess();//昵称更换

        void onFailed(String message);
    }

    interface Presenter {
        void updateNickname(String token, String nickname);//昵称更换
    }
}
