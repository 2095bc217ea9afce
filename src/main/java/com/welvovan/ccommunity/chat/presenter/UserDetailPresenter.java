/*
 * Drives one user's detail screen with three request objects created in the constructor: a lookup
 * by id, a friend deletion and a friend application. getUserById relays the fetched UserBean.
 * deleteFriend and applyFriend each relay a success without data to their own callbacks. All three
 * failures share the View's onFailed, so the View needs its own state to tell which action a
 * message belongs to.
 */
package com.welvovan.ccommunity.chat.presenter;

import com.welvovan.ccommunity.bean.UserBean;
import com.welvovan.ccommunity.chat.contract.UserDetailContract;
import com.welvovan.ccommunity.request.AddFriendRequest;
import com.welvovan.ccommunity.request.DeleteFriendRequest;
import com.welvovan.ccommunity.request.SearchUserDetailRequest;

public class UserDetailPresenter implements UserDetailContract.Presenter {

    private SearchUserDetailRequest mSearchRequest;
    private DeleteFriendRequest mDeleteRequest;
    private AddFriendRequest mApplyRequest;
    private UserDetailContract.View mView;

    public UserDetailPresenter(UserDetailContract.View view){
        this.mView=view;
        mApplyRequest=new AddFriendRequest();
        mDeleteRequest=new DeleteFriendRequest();
        mSearchRequest=new SearchUserDetailRequest();
    }

    @Override
    public void getUserById(String token, long friendId) {
        mSearchRequest.searchUserById(token, friendId, new SearchUserDetailRequest.OnSearchUserListener() {
            @Override
            public void onSuccess(UserBean bean) {
                mView.getUserByIdSuccess(bean);
            }

            @Override
            public void onFailed(String message) {
                mView.onFailed(message);
            }
        });
    }

    @Override
    public void deleteFriend(String token, long friendId) {
        // Deletion success reports no data, so the View has to update any friend state it shows by
        // itself.
        mDeleteRequest.deleteFriend(token, friendId, new DeleteFriendRequest.OnDeleteFriendListener() {
            @Override
            public void onSuccess() {
                mView.deleteFriendSuccess();
            }

            @Override
            public void onFailed(String message) {
                mView.onFailed(message);
            }
        });
    }

    @Override
    public void applyFriend(String token, long friendId) {
        // The contract's applyFriend maps to AddFriendRequest.addFriend here, and its success goes
        // to applyFriendSuccess.
        mApplyRequest.addFriend(token, friendId, new AddFriendRequest.OnAddFriendListener() {
            @Override
            public void onSuccess() {
                mView.applyFriendSuccess();
            }

            @Override
            public void onFailed(String message) {
                mView.onFailed(message);
            }
        });
    }
}
