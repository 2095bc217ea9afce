package com.welvovan.ccommunity.chat.contract;

import com.welvovan.ccommunity.bean.UserBean;

public interface UserDetailContract {

    /**
     * getUserById, deleteFriend and applyFriend share this single onFailed, so a failure message
     * cannot be matched to its call.
     */
    interface View {

        /**
         * 从服务端获取用户信息成功
         * @param bean
         */
        void getUserByIdSuccess(final UserBean bean);

        /**
         * 删除好友成功
         */
        void deleteFriendSuccess();

        /**
         * 申请添加好友请求成功
         */
        void applyFriendSuccess();

        /**
         * 获取请求失败
         * @param message
         */
        void onFailed(final String message);

    }


    /**
     * Each call is answered later through the View. friendId is passed to the request as a long,
     * unchecked.
     */
    interface Presenter {

        /**
         * 从服务端获取用户信息
         * @param token
         * @param friendId
         */
        void getUserById(final String token, final long friendId);

        /**
         * 删除好友
         * @param token
         * @param friendId
         */
        void deleteFriend(final String token, final long friendId);

        /**
         * 申请添加好友
         * @param token
         * @param friendId
         */
        void applyFriend(final String token, final long friendId);
    }
}
