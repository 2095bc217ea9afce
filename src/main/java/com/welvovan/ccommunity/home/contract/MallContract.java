package com.welvovan.ccommunity.home.contract;

import com.welvovan.ccommunity.bean.HomePanelBean;

import java.util.ArrayList;

/**
 * desc:商城首页
 */
public interface MallContract {

    interface View {
        void getHomeDataSuccess(ArrayList<HomePanelBean> data);//获取首页数据成功

        void onFailed(String msg);
    }

    interface Presenter {
        void getHomeData();//获取首页数据
    }

}
