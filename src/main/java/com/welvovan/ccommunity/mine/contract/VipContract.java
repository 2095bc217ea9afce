package com.welvovan.ccommunity.mine.contract;

import com.welvovan.ccommunity.bean.VipBean;

import java.util.ArrayList;

/**
 * desc:VIP增值服务
 */
public interface VipContract {

    interface View {
        void Success(ArrayList<VipBean> result);//获取VIP套餐成功

        void Success(String msg);//支付成功

        void getUserInfoSuccess(String refreshToken, int vipType);//返回refreshToken-->然后去获取用户信息

        void onFailed(String msg);
    }

    interface Presenter {
        void addVip(String token);//获取VIP套餐列表

        void addPay(String outTradeNo, int type);//支付成功后执行

        void addTime(String outTradeNo);//首单首赠时长
    }
}
