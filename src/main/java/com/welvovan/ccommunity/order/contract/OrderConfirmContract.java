package com.welvovan.ccommunity.order.contract;

import com.welvovan.ccommunity.bean.AddressBean;

import java.util.ArrayList;

/**
 * desc:确认订单
 */
public interface OrderConfirmContract {

    interface View {
        void getShippingAddressListSuccess(ArrayList<AddressBean> addressList);//获取收货地址列表成功

        void createOrderSuccess(String orderId);//创建订单成功

        void payOrderSuccess(String orderParam);//获取支付参数成功

        void onFailed(String msg);
    }

    interface Presenter {
        void getShippingAddressList(String token);//获取收货地址列表

        void createShoppingCartOrder(String token, long addressId, String itemIds, String remark, int expressType);//购物车下单

        void createSingleOrder(String token, long addressId, long itemId, int num, String remark, int expressType);//立即购买下单

        void payOrder(String token, String orderId, int payType);//支付订单
    }

}
