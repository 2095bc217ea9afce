/*
 * Presenter that saves a new business scope through ChangeInfoRequest and tells the view when it
 * succeeds or why it failed.
 */
package com.welvovan.ccommunity.mine.presenter;

import com.welvovan.ccommunity.mine.contract.UpdateBusinessScopeContract;
import com.welvovan.ccommunity.request.ChangeInfoRequest;

public class UpdateBusinessScopePresenter implements UpdateBusinessScopeContract.Presenter {

    private UpdateBusinessScopeContract.View mView;
    private ChangeInfoRequest mRequest;

    public UpdateBusinessScopePresenter(UpdateBusinessScopeContract.View view) {

        this.mView = view;
        mRequest = new ChangeInfoRequest();

    }

    @Override
    public void updateBusinessScope(String token, String businessScope) {

        // Business scope goes in the fourth slot, the same slot PersonalInformationPresenter fills
        // with busScope. Every other field slot is an empty string.
        mRequest.changeInfo("", "", "", businessScope, "", token, new ChangeInfoRequest.OnChangeInfoListener() {
            @Override
            public void onSuccess() {

                mView.updateBusinessScopeSuccess();

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

}
