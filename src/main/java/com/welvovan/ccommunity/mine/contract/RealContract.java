/*
 * One request, toPay with a token, answered by onSuccess with a returned string or by onFailed.
 */
package com.welvovan.ccommunity.mine.contract;

/**
 * desc:实名认证
 */
public interface RealContract {

    interface View {
        void onSuccess(String orderInfo);//请求成功，返回实名认证地址

        void onFailed(String msg);
    }

    interface Presenter {
        void toPay(String token);//实名认证支付
    }

}
