/*
 * Searches for a user by phone. searchUserByPhone passes the token and phone to a
 * SearchFriendRequest created once in the constructor. It then relays the resulting bean or
 * failure message unchanged to the View.
 */
package com.welvovan.ccommunity.chat.presenter;

import com.welvovan.ccommunity.bean.UserBean;
import com.welvovan.ccommunity.chat.contract.AddFriendContract;
import com.welvovan.ccommunity.request.SearchFriendRequest;

public class AddFriendPresenter implements AddFriendContract.Presenter {

    private SearchFriendRequest mSearchRequest;
    private AddFriendContract.View mView;

    public AddFriendPresenter(AddFriendContract.View view) {
        this.mView = view;
        mSearchRequest = new SearchFriendRequest();
    }

    @Override
    public void searchUserByPhone(String token, String phone) {
        // Nothing here filters or changes the result, so the View receives exactly what the
        // request reports.
        mSearchRequest.searchUserByPhone(token, phone, new SearchFriendRequest.OnSearchUserListener() {
            @Override
            public void onSuccess(UserBean bean) {
                mView.searchUserByPhoneSuccess(bean);
            }

            @Override
            public void onFailed(String message) {
                mView.onFailed(message);
            }
        });
    }
}
