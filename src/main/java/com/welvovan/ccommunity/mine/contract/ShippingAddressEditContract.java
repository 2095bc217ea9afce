/*
 * Declares address detail, add, delete and edit requests, each sent with a token. Detail and
 * delete take an address id, add and edit take a whole AddressBean, and each request has its own
 * View success callback.
 */
package com.welvovan.ccommunity.mine.contract;

import com.welvovan.ccommunity.bean.AddressBean;

/**
 * desc:收货地址添加与编辑
 */
public interface ShippingAddressEditContract {

    interface View {
        void getAddressDetailSuccess(AddressBean result);

        void addAddressSuccess();//添加收货地址

        void deleteAddressSuccess();//删除地址

        void editAddressSuccess();//编辑地址

        void onFailed(String msg);
    }

    interface Presenter {
        void getAddressDetail(String token, long addressId);

        void addAddress(String token, AddressBean shippingAddress);

        void deleteAddress(String token, long addressId);

        void editAddress(String token, AddressBean shippingAddress);
    }
}
