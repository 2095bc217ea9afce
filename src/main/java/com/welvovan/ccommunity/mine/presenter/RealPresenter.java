/*
 * Presenter with a single action. toPay sends the token through ZhiMaPayRequest and passes the
 * returned orderInfo string, or the error message, straight to the view.
 */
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
    public void toPay(String token) {

        // orderInfo is relayed unchanged; any parsing of it is left to the view.
        mRequest.toPay(token, new ZhiMaPayRequest.OnZhiMaPayListener() {
            @Override
            public void onSuccess(String orderInfo) {

                mView.onSuccess(orderInfo);

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

}
