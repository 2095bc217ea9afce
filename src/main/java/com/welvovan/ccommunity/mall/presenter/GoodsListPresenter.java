/*
 * Relays category goods-list requests from a view to a request object and reports success or an
 * error message back to that view.
 */
package com.welvovan.ccommunity.mall.presenter;

import com.welvovan.ccommunity.bean.GoodsListBean;
import com.welvovan.ccommunity.mall.contract.GoodsListContract;
import com.welvovan.ccommunity.request.AllGoodsRequest;

public class GoodsListPresenter implements GoodsListContract.Presenter {

    private GoodsListContract.View mView;
    private AllGoodsRequest mRequest;

    /**
     * Builds one request object here and reuses it for every later page or category query.
     */
    public GoodsListPresenter(GoodsListContract.View mView) {
        this.mView = mView;
        mRequest = new AllGoodsRequest();
    }


    @Override
    public void getGoodsListByCid(int cid, int pageNum, int pageSize, String orderby) {
        // Category id, page, size and ordering are forwarded as given. The listener turns
        // onSuccess into getGoodsListByCidSuccess and onFailed into the view's onFailed.
        mRequest.getGoodsListByCid(cid, pageNum, pageSize, orderby, new AllGoodsRequest.OnGoodsListListener() {
            @Override
            public void onSuccess(GoodsListBean bean) {
                mView.getGoodsListByCidSuccess(bean);
            }

            @Override
            public void onFailed(String e) {
                mView.onFailed(e);
            }
        });
    }
}
