package com.welvovan.ccommunity.order.presenter;

import com.welvovan.ccommunity.bean.LogisticsBean;
import com.welvovan.ccommunity.bean.OrderDetailBean;
import com.welvovan.ccommunity.order.contract.OrderDetailContract;
import com.welvovan.ccommunity.request.CancelOrderRequest;
import com.welvovan.ccommunity.request.OrderDetailRequest;
import com.welvovan.ccommunity.request.OrderExpressRequest;
import com.welvovan.ccommunity.request.PayOrderRequest;
import com.welvovan.ccommunity.request.ReceivedOrderRequest;

public class OrderDetailPresenter implements OrderDetailContract.Presenter {

    private OrderDetailContract.View mView;
    private OrderDetailRequest mOrderDetailRequest;
    private PayOrderRequest mPayOrderRequest;
    private OrderExpressRequest mOrderExpressRequest;
    private ReceivedOrderRequest mReceivedOrderRequest;
    private CancelOrderRequest mCancelOrderRequest;

    public OrderDetailPresenter(OrderDetailContract.View view) {
        this.mView = view;
        mOrderDetailRequest = new OrderDetailRequest();
        mPayOrderRequest = new PayOrderRequest();
        mOrderExpressRequest = new OrderExpressRequest();
        mReceivedOrderRequest = new ReceivedOrderRequest();
        mCancelOrderRequest = new CancelOrderRequest();
    }

    @Override
    public void getOrderDetail(String token, long orderId) {
        mOrderDetailRequest.getOrderDetail(token, orderId, new OrderDetailRequest.OnOrderDetailListener() {
            @Override
            public void onSuccess(OrderDetailBean orderDetailBean) {
                mView.getOrderDetailSuccess(orderDetailBean);
            }

            @Override
            public void onFailed(String failedMessage) {
                mView.getFailed(failedMessage);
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
                mView.getFailed(failedMessage);
            }
        });
    }

    @Override
    public void getOrderExpress(String token, long orderId) {
        mOrderExpressRequest.getOrderExpress(token, orderId, new OrderExpressRequest.OnOrderExpressListener() {
            @Override
            public void onSuccess(LogisticsBean logisticsBean) {
                mView.getOrderExpressSuccess(logisticsBean);
            }

            @Override
            public void onFailed(String failedMessage) {
                mView.getFailed(failedMessage);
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
                mView.getFailed(failedMessage);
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
                mView.getFailed(msg);
            }
        });
    }

}
