/*
 * Handles the contact list: getContacts hands the token to a FriendListRequest built in the
 * constructor. It forwards the resulting ContactBean list or error message straight to the View.
 */
package com.welvovan.ccommunity.chat.presenter;

import com.welvovan.ccommunity.bean.ContactBean;
import com.welvovan.ccommunity.chat.contract.ContactsContract;
import com.welvovan.ccommunity.request.FriendListRequest;

import java.util.ArrayList;

public class ContactsPresenter implements ContactsContract.Presenter {
    private FriendListRequest mContactsRequest;
    private ContactsContract.View mView;

    public ContactsPresenter(ContactsContract.View view) {
        this.mView = view;
        mContactsRequest = new FriendListRequest();
    }

    @Override
    public void getContacts(String token) {
        // The list is passed on as received, so an empty or null list reaches getContactsSuccess
        // unchanged.
        mContactsRequest.getFriendList(token, new FriendListRequest.OnFriendListListener() {
            @Override
            public void onSuccess(ArrayList<ContactBean> list) {
                mView.getContactsSuccess(list);
            }

            @Override
            public void onFailed(String message) {
                mView.onFailed(message);
            }
        });
    }
}
