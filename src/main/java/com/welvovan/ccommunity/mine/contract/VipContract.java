/*
 * Declares the VIP requests and callbacks. The View's two Success overloads differ only in
 * argument type: one gets a package list, the other an order string.
 */
package com.welvovan.ccommunity.mine.contract;

import com.welvovan.ccommunity.bean.VipBean;

import java.util.ArrayList;

/**
 * desc:VIP增值服务
 */
public interface VipContract {

    interface View {
        void Success(ArrayList<VipBean> result);//获取VIP套餐成功

        void Success(String orderInfo);//支付成功

        void getUserInfoSuccess(String expireTime, int certifyStatus);//返回VIP到期时间和实名认证状态

        void onFailed(String msg);
    }

    interface Presenter {
        void addVip(String token);//获取VIP套餐列表

        void addPay(String token, int vipId);//支付成功后执行

        void addTime(String token);//首单首赠时长
    }
}
