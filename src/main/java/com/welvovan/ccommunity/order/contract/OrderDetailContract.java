package com.welvovan.ccommunity.order.contract;

import com.welvovan.ccommunity.bean.LogisticsBean;
import com.welvovan.ccommunity.bean.OrderDetailBean;

/**
 * desc:订单详情
 */
public interface OrderDetailContract {

    interface View {
        void getKDNiaoLogisticTracesSuccess(LogisticsBean bean);//获取快递鸟物流信息成功

        void getOrderDetailSuccess(OrderDetailBean bean);//获取订单详情成功

        void cancelOrderSuccess();//取消订单成功

        void deleteOrderSuccess();//删除订单成功

        void receivedOrderSuccess();//确认收货成功

        void getOrderExpressSuccess(LogisticsBean bean);//获取订单物流成功

        void payOrderSuccess(String payResult);//获取支付参数成功

        void getFailed(String message);
    }

    interface Presenter {
        void getOrderDetail(String token, long orderId);//获取订单详情

        void payOrder(String token, String orderId, int payType);//支付订单

        void getOrderExpress(String token, long orderId);//获取订单物流

        void receivedOrder(String token, long orderId);//确认收货

        void deleteOrder(String token, long orderId);//删除订单
    }

}
