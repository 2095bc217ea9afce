package com.welvovan.ccommunity.mine.presenter;

import com.welvovan.ccommunity.mine.contract.RealContract;
import com.welvovan.ccommunity.request.ZhiMaPayRequest;

public class RealPresenter implements RealContract.Presenter {

    private RealContract.View mView;
    private ZhiMaPayRequest mRequest;

    public RealPresenter(RealContract.View view) {

        this.mView = view;
        mRequest = new ZhiMaPayRequest();

    }

    @Override
    public void toPay(String orderNum) {

        mRequest.toPay(orderNum, new ZhiMaPayRequest.OnZhiMaPayListener() {
            @Override
            public void onSuccess(String codeUrl) {

                mView.onSuccess(codeUrl);

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

}
