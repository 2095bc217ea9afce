/*
 * Fetches the user's shipping address list by token. The View receives either the addresses as an
 * ArrayList or a failure message.
 */
package com.welvovan.ccommunity.mine.contract;

import com.welvovan.ccommunity.bean.AddressBean;

import java.util.ArrayList;

/**
 * desc:收货地址列表
 */
public interface ShippingAddressContract {

    interface View {
        void getShippingAddressListSuccess(ArrayList<AddressBean> result);//获取收货地址列表成功

        void onFailed(String msg);
    }

    interface Presenter {
        void getShippingAddressList(String token);//获取收货地址列表
    }

}
