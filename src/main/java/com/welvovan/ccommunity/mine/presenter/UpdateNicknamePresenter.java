/*
 * Presenter that saves a new nickname through ChangeInfoRequest and reports success or the error
 * message to the view.
 */
package com.welvovan.ccommunity.mine.presenter;

import com.welvovan.ccommunity.mine.contract.UpdateNicknameContract;
import com.welvovan.ccommunity.request.ChangeInfoRequest;

public class UpdateNicknamePresenter implements UpdateNicknameContract.Presenter {

    private UpdateNicknameContract.View mView;
    private ChangeInfoRequest mRequest;

    public UpdateNicknamePresenter(UpdateNicknameContract.View view) {

        this.mView = view;
        mRequest = new ChangeInfoRequest();

    }

    @Override
    public void updateNickname(String token, String nickname) {

        // The nickname fills the first slot of changeInfo and the other four field slots get empty
        // strings. This is the same call shape the other profile presenters use for their own
        // fields.
        mRequest.changeInfo(nickname, "", "", "", "", token, new ChangeInfoRequest.OnChangeInfoListener() {
            @Override
            public void onSuccess() {

                mView.updateNicknameSuccess();

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

}
