package com.welvovan.ccommunity.chat.contract;

import com.welvovan.ccommunity.bean.FriendRequestBean;

import java.util.ArrayList;

public interface NewFriendsContract {

    /**
     * The list fetch, agree and refuse all report errors through the same onFailed. The view
     * cannot tell from the callback which call failed.
     */
    interface View {
        /**
         * 获取好友请求列表成功
         *
         * @param list
         */
        void getRequestFriendListSuccess(final ArrayList<FriendRequestBean> list);

        /**
         * 同意好友申请成功
         */
        void onAgreenSuccess();

        /**
         * 忽略好友申请成功
         */
        void onRefuseSuccess();

        /**
         * 请求失败
         *
         * @param message
         */
        void onFailed(final String message);

    }

    /**
     * Results never come back as return values. They arrive later on the View, and the token is
     * passed through unchanged.
     */
    interface Presenter {
        /**
         * 获取好友请求列表
         * @param token
         */
        void getRequestFriendList(final String token);

        /**
         * 同意添加好友请求
         * @param token
         * @param friendRequestId
         */
        void agreenFriend(final String token, final long friendRequestId);

        /**
         * 忽略添加好友请求
         * @param token
         * @param friendRequestId
         */
        void refuseFriend(final String token, final long friendRequestId);
    }
}
