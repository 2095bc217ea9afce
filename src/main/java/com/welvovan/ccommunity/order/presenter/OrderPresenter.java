package com.welvovan.ccommunity.order.presenter;

import com.welvovan.ccommunity.bean.OrderListBean;
import com.welvovan.ccommunity.order.contract.OrderContract;
import com.welvovan.ccommunity.request.CancelOrderRequest;
import com.welvovan.ccommunity.request.OrderListRequest;
import com.welvovan.ccommunity.request.PayOrderRequest;
import com.welvovan.ccommunity.request.ReceivedOrderRequest;

public class OrderPresenter implements OrderContract.Presenter {

    private OrderContract.View mView;
    private OrderListRequest mOrderListRequest;
    private PayOrderRequest mPayOrderRequest;
    private ReceivedOrderRequest mReceivedOrderRequest;
    private CancelOrderRequest mCancelOrderRequest;

    public OrderPresenter(OrderContract.View view) {
        this.mView = view;
        mOrderListRequest = new OrderListRequest();
        mPayOrderRequest = new PayOrderRequest();
        mReceivedOrderRequest = new ReceivedOrderRequest();
        mCancelOrderRequest = new CancelOrderRequest();
    }

    @Override
    public void getOrderList(String token, int page, int size, String status) {
        mOrderListRequest.getOrderList(token, page, size, status, new OrderListRequest.OnOrderListListener() {
            @Override
            public void onSuccess(OrderListBean orderListBean) {
                mView.getOrderListSuccess(orderListBean);
            }

            @Override
            public void onFailed(String failedMessage) {
                mView.onFailed(failedMessage);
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

    @Override
    public void receivedOrder(String token, long orderId) {
        mReceivedOrderRequest.confirmReceived(token, orderId, new ReceivedOrderRequest.OnConfirmReceivedListener() {
            @Override
            public void onSuccess() {
                mView.receivedOrderSuccess();
            }

            @Override
            public void onFailed(String failedMessage) {
                mView.onFailed(failedMessage);
            }
        });
    }

    @Override
    public void deleteOrder(String token, long orderId) {
        //没有单独的删除订单接口，删除订单走取消订单接口
        mCancelOrderRequest.cancelOrder(token, orderId, new CancelOrderRequest.OnCancelOrderListener() {
            @Override
            public void onSuccess() {
                mView.deleteOrderSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.onFailed(msg);
            }
        });
    }

}
