package com.welvovan.ccommunity.chat.contract;

import com.welvovan.ccommunity.bean.UserBean;

public interface AddFriendContract {

    /**
     * Implemented by the screen. The presenter forwards the search listener's success and failure
     * to these methods unchanged.
     */
    interface View {

        /**
         * 查找用户成功
         * @param bean
         */
        void searchUserByPhoneSuccess(final UserBean bean);

        /**
         * 查找用户失败
         * @param message
         */
        void onFailed(final String message);

    }

    interface Presenter {

        /**
         * 向服务器请求查找用户
         * @param token
         * @param phone
         */
        void searchUserByPhone(final String token,final String phone);

    }
}
