package com.welvovan.ccommunity.order.contract;

import com.welvovan.ccommunity.bean.OrderListBean;

/**
 * desc:订单列表
 */
public interface OrderContract {

    interface View {
        void getOrderListSuccess(OrderListBean bean);//获取订单列表成功

        void cancelOrderSuccess();//取消订单成功

        void deleteOrderSuccess();//删除订单成功

        void receivedOrderSuccess();//确认收货成功

        void payOrderSuccess(String result);//获取支付参数成功

        void onFailed(String message);
    }

    interface Presenter {
        void getOrderList(String token, int page, int size, String status);//获取订单列表

        void payOrder(String token, String orderId, int payType);//支付订单

        void receivedOrder(String token, long orderId);//确认收货

        void deleteOrder(String token, long orderId);//删除订单
    }

}
