/*
 * Presenter for the saved-collection list. getMyCollection passes the token, page, pageSize and
 * timestamp unchanged to a single CollectionListRequest, then hands the returned
 * CollectionListBean or the error message to the view.
 */
package com.welvovan.ccommunity.mine.presenter;

import com.welvovan.ccommunity.bean.CollectionListBean;
import com.welvovan.ccommunity.mine.contract.MyCollectionContract;
import com.welvovan.ccommunity.request.CollectionListRequest;

public class MyCollectionPresenter implements MyCollectionContract.Presenter {

    private MyCollectionContract.View mView;
    private CollectionListRequest mCollectListRequest;

    public MyCollectionPresenter(MyCollectionContract.View view) {

        this.mView = view;
        mCollectListRequest = new CollectionListRequest();

    }

    @Override
    public void getMyCollection(String token, int page, int pageSize, long timestamp) {

        // The same request object is reused for every page load. The presenter keeps no paging
        // state, so the caller has to track which page comes next.
        mCollectListRequest.getCollectionList(token, page, pageSize, timestamp, new CollectionListRequest.OnGetCollectionsListener() {
            @Override
            public void onSuccess(CollectionListBean collectList) {
                mView.getMyCollectionSuccess(collectList);
            }

            @Override
            public void onFailed(String msg) {
                mView.onFailed(msg);
            }
        });

    }

}
