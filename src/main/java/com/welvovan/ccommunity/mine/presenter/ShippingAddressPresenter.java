/*
 * Presenter for the shipping-address list. getShippingAddressList sends the token through a single
 * AddressListRequest and hands the returned ArrayList of AddressBean, or the error message, to the
 * view.
 */
package com.welvovan.ccommunity.mine.presenter;

import com.welvovan.ccommunity.bean.AddressBean;
import com.welvovan.ccommunity.mine.contract.ShippingAddressContract;
import com.welvovan.ccommunity.request.AddressListRequest;

import java.util.ArrayList;

public class ShippingAddressPresenter implements ShippingAddressContract.Presenter {

    private ShippingAddressContract.View mView;
    private AddressListRequest mRequest;

    public ShippingAddressPresenter(ShippingAddressContract.View view) {

        this.mView = view;
        mRequest = new AddressListRequest();

    }

    @Override
    public void getShippingAddressList(String token) {

        // Each call makes a fresh request and nothing is cached, so the view reloads by calling
        // this method again.
        mRequest.getAddressList(token, new AddressListRequest.OnGetAddressListListener() {
            @Override
            public void onSuccess(ArrayList<AddressBean> addressList) {

                mView.getShippingAddressListSuccess(addressList);

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

}
