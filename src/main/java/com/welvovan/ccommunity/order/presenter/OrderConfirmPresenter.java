package com.welvovan.ccommunity.order.presenter;

import com.welvovan.ccommunity.bean.AddressBean;
import com.welvovan.ccommunity.order.contract.OrderConfirmContract;
import com.welvovan.ccommunity.request.AddOrderRequest;
import com.welvovan.ccommunity.request.AddressListRequest;
import com.welvovan.ccommunity.request.BuyNowRequest;
import com.welvovan.ccommunity.request.PayOrderRequest;

import java.util.ArrayList;

public class OrderConfirmPresenter implements OrderConfirmContract.Presenter {

    private OrderConfirmContract.View mView;
    private AddressListRequest mAddressListRequest;
    private AddOrderRequest mAddOrderRequest;
    private BuyNowRequest mBuyNowRequest;
    private PayOrderRequest mPayOrderRequest;

    public OrderConfirmPresenter(OrderConfirmContract.View view) {
        this.mView = view;
        mAddressListRequest = new AddressListRequest();
        mAddOrderRequest = new AddOrderRequest();
        mBuyNowRequest = new BuyNowRequest();
        mPayOrderRequest = new PayOrderRequest();
    }

    @Override
    public void getShippingAddressList(String token) {
        mAddressListRequest.getAddressList(token, new AddressListRequest.OnGetAddressListListener() {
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

    @Override
    public void createShoppingCartOrder(String token, long addressId, String itemIds, String remark, int expressType) {
        mAddOrderRequest.addOrder(token, addressId, itemIds, remark, expressType, new AddOrderRequest.OnAddOrderListener() {
            @Override
            public void onSuccess(String result) {
                mView.createOrderSuccess(result);
            }

            @Override
            public void onFailed(String message) {
                mView.onFailed(message);
            }
        });
    }

    @Override
    public void createSingleOrder(String token, long addressId, long itemId, int num, String remark, int expressType) {
        mBuyNowRequest.buyNow(token, addressId, itemId, num, remark, expressType, new BuyNowRequest.OnBuyNowListener() {
            @Override
            public void onSuccess(String result) {
                mView.createOrderSuccess(result);
            }

            @Override
            public void onFailed(String msg) {
                mView.onFailed(msg);
            }
        });
    }

    @Override
    public void payOrder(String token, String orderId, int payType) {
        mPayOrderRequest.payOrder(token, orderId, payType, new PayOrderRequest.OnPayOrderListener() {
            @Override
            public void onSuccess(String htmlBody) {
                mView.payOrderSuccess(htmlBody);
            }

            @Override
            public void onFailed(String failedMessage) {
                mView.onFailed(failedMessage);
            }
        });
    }

}
