/*
 * Pairs a contacts View with a Presenter: getContacts fetches the friend list for a token and
 * reports back through the View's success or failure callback.
 */
package com.welvovan.ccommunity.chat.contract;

import com.welvovan.ccommunity.bean.ContactBean;

import java.util.ArrayList;

public interface ContactsContract {

    interface View {

        /**
         * 获取好友列表成功
         * @param list
         */
        void getContactsSuccess(final ArrayList<ContactBean> list);

        /**
         * 获取好友列表失败
         * @param message
         */
        void onFailed(final String message);

    }

    interface Presenter {

        /**
         * 从服务器获取好友列表
         * @param token
         */
        void getContacts(final String token);
    }
}
