/*
 * Sends two kinds of deletion by id, one through AddDelectRequest and one through
 * AddHistoryDelectRequest, and turns each request's listener calls into a separate success
 * callback on the view. Both paths share the view's onFailed, so a failure message alone does not
 * tell the view which deletion failed.
 */
package com.welvovan.ccommunity.find.presenter;

import com.welvovan.ccommunity.find.contract.DelectVideoContract;
import com.welvovan.ccommunity.request.AddDelectRequest;
import com.welvovan.ccommunity.request.AddHistoryDelectRequest;

public class DelectVideoPresenter implements DelectVideoContract.Presenter  {
    private DelectVideoContract.View mView;
    private AddDelectRequest mAddDelectRequest;
    private AddHistoryDelectRequest mAddHistoryDelectRequest;

    public DelectVideoPresenter(DelectVideoContract.View view) {
        mView =view;
        mAddDelectRequest=new AddDelectRequest();
        mAddHistoryDelectRequest=new AddHistoryDelectRequest();
    }

    @Override
    public void getdelect(String token, String id) {
        // The id stays a String from the caller to the request; the presenter neither parses nor
        // checks it.
        mAddDelectRequest.addonDelect(token, id, new AddDelectRequest.OnonDelectListener() {
            @Override
            public void onDelect() {
                mView.onDelectSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.onFailed(msg);
            }
        });
    }

    @Override
    public void gethistorydelect(String token, String id) {
        // onHistoryDelect maps to onHistoryDelectSuccess, which keeps the two successes apart for
        // the view.
        mAddHistoryDelectRequest.addonHistoryDelect(token, id, new AddHistoryDelectRequest.OnonHistoryDelectListener() {
            @Override
            public void onHistoryDelect() {
                mView.onHistoryDelectSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.onFailed(msg);
            }
        });
    }
}
