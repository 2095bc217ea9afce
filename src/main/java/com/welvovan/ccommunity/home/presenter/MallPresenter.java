package com.welvovan.ccommunity.home.presenter;

import com.welvovan.ccommunity.bean.HomePanelBean;
import com.welvovan.ccommunity.home.contract.MallContract;
import com.welvovan.ccommunity.request.HomeRequest;

import java.util.ArrayList;

public class MallPresenter implements MallContract.Presenter {

    private MallContract.View mView;
    private HomeRequest mRequest;

    public MallPresenter(MallContract.View view) {
        this.mView = view;
        mRequest = new HomeRequest();
    }

    @Override
    public void getHomeData() {
        mRequest.getHomeData(new HomeRequest.OnHomeListener() {
            @Override
            public void onSuccess(ArrayList<HomePanelBean> panelList) {
                mView.getHomeDataSuccess(panelList);
            }

            @Override
            public void onFailed(String failedMessage) {
                mView.onFailed(failedMessage);
            }
        });
    }

}
