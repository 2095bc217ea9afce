/*
 * Relays keyword searches for goods from a view to a search request object and passes the
 * resulting list or error message back to that view.
 */
package com.welvovan.ccommunity.mall.presenter;

import com.welvovan.ccommunity.bean.GoodsListBean;
import com.welvovan.ccommunity.mall.contract.SearchResultContract;
import com.welvovan.ccommunity.request.SearchGoodsRequest;

public class SearchResultPresenter implements SearchResultContract.Presenter {

    private SearchResultContract.View mView;
    private SearchGoodsRequest mRequest;

    /**
     * A single search request object is created here and reused for every page of every search.
     */
    public SearchResultPresenter (SearchResultContract.View mView) {
        this.mView = mView;
        mRequest = new SearchGoodsRequest();
    }

    @Override
    public void getSearchList(String searchword , int pageNum, int pageSize, String orderby) {
        // The two extra int arguments are always -1 here; only keyword, page, size and ordering
        // come from the caller.
        mRequest.searchGoods(searchword, pageNum, pageSize, orderby, -1, -1, new SearchGoodsRequest.OnSearchGoodsListener() {

            @Override
            public void onSuccess(GoodsListBean bean) {
                mView.getSearchListSuccess(bean);
            }

            @Override
            public void onFailed(String e) {
                mView.onFailed(e);
            }
        });
    }
}
