package com.welvovan.ccommunity.order.contract;

import java.io.File;

/**
 * desc:申请售后
 */
public interface AfterSaleContract {

    interface View {
        void onFailed(String msg);

        void uploadImageSuccess(String image);

        void afterSaleOrderSuccess(String msg);//申请售后
    }

    interface Presenter {
        void uploadImage(File file);

        void afterSaleOrder(String token, String orderId, String type, String reason, String alipayAccount, String image);
    }

}
