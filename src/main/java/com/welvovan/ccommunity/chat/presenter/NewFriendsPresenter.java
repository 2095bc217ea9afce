/*
 * Handles incoming friend requests with three request objects created once in the constructor: one
 * loads pending requests, one accepts a request by id and one refuses it. Each method passes the
 * token and id through and maps the request's success to its own View callback. Every failure goes
 * to the single onFailed, so that callback alone does not tell the View which action failed.
 */
package com.welvovan.ccommunity.chat.presenter;

import com.welvovan.ccommunity.bean.FriendRequestBean;
import com.welvovan.ccommunity.chat.contract.NewFriendsContract;
import com.welvovan.ccommunity.request.AgreeFriendRequest;
import com.welvovan.ccommunity.request.ApplyFriendListRequest;
import com.welvovan.ccommunity.request.RefuseFriendRequest;

import java.util.ArrayList;

public class NewFriendsPresenter implements NewFriendsContract.Presenter {

    private AgreeFriendRequest mAgreeRequest;
    private RefuseFriendRequest mRefuseRequest;
    private ApplyFriendListRequest mApplyListRequest;
    private NewFriendsContract.View mView;

    public NewFriendsPresenter(NewFriendsContract.View view) {
        this.mView = view;
        mAgreeRequest = new AgreeFriendRequest();
        mRefuseRequest = new RefuseFriendRequest();
        mApplyListRequest = new ApplyFriendListRequest();
    }

    @Override
    public void getRequestFriendList(String token) {
        // The loaded list goes to the View as received and is not cached here, so showing a fresh
        // list needs another call.
        mApplyListRequest.getApplyFriendList(token, new ApplyFriendListRequest.OnApplyFriendListListener() {
            @Override
            public void onSuccess(ArrayList<FriendRequestBean> list) {
                mView.getRequestFriendListSuccess(list);
            }

            @Override
            public void onFailed(String message) {
                mView.onFailed(message);
            }
        });
    }

    @Override
    public void agreenFriend(String token, long friendRequestId) {
        // Success carries no data, and this presenter keeps no record of which request was
        // accepted; any updated list has to come from a new getRequestFriendList call.
        mAgreeRequest.agreeFriend(token, friendRequestId, new AgreeFriendRequest.OnAgreeFriendListener() {
            @Override
            public void onSuccess() {
                mView.onAgreenSuccess();
            }

            @Override
            public void onFailed(String message) {
                mView.onFailed(message);
            }
        });
    }

    @Override
    public void refuseFriend(String token, long friendRequestId) {
        // Mirrors agreenFriend, using the refuse request and onRefuseSuccess.
        mRefuseRequest.refuseFriend(token, friendRequestId, new RefuseFriendRequest.OnRefuseFriendListener() {
            @Override
            public void onSuccess() {
                mView.onRefuseSuccess();
            }

            @Override
            public void onFailed(String message) {
                mView.onFailed(message);
            }
        });
    }
}
