package com.welvovan.ccommunity.home.presenter;

import com.welvovan.ccommunity.bean.FriendRequestBean;
import com.welvovan.ccommunity.home.contract.ChatContract;
import com.welvovan.ccommunity.request.ApplyFriendListRequest;

import java.util.ArrayList;

public class ChatPresenter implements ChatContract.Presenter {

    private ChatContract.View mView;
    private ApplyFriendListRequest mRequest;

    public ChatPresenter(ChatContract.View view) {
        this.mView = view;
        mRequest = new ApplyFriendListRequest();
    }

    @Override
    public void getHasApplyFriend(String token) {
        mRequest.getApplyFriendList(token, new ApplyFriendListRequest.OnApplyFriendListListener() {
            @Override
            public void onSuccess(ArrayList<FriendRequestBean> friendRequestList) {
                boolean hasNew = false;
                if (friendRequestList != null) {
                    for (FriendRequestBean bean : friendRequestList) {
                        if (bean.getStatus() == 0) { //0:待处理的好友申请
                            hasNew = true;
                            break;
                        }
                    }
                }
                mView.hasNewApplyFriendSuccess(hasNew);
            }

            @Override
            public void onFailed(String msg) {
                //ChatFragment 没有失败回调，忽略
            }
        });
    }

}
