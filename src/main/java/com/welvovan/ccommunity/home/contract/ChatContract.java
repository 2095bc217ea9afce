package com.welvovan.ccommunity.home.contract;

/**
 * desc:聊天
 */
public interface ChatContract {

    interface View {
        void hasNewApplyFriendSuccess(boolean hasNew);//是否有新的好友申请
    }

    interface Presenter {
        void getHasApplyFriend(String token);//查询是否有新的好友申请
    }

}
