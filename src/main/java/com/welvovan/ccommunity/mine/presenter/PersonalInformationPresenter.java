/*
 * Presenter for the personal-information screen, built on two request objects. One uploads an
 * image file and returns its URL; the other writes profile fields. The presenter never chains an
 * upload into a profile update. The view receives the URL through its callback and decides what to
 * send in a later updateAvatar or updatePersonalInfo call.
 */
package com.welvovan.ccommunity.mine.presenter;

import com.welvovan.ccommunity.mine.contract.PersonalInformationContract;
import com.welvovan.ccommunity.request.ChangeInfoRequest;
import com.welvovan.ccommunity.request.UploadImageRequest;

import java.io.File;

public class PersonalInformationPresenter implements PersonalInformationContract.Presenter {

    private PersonalInformationContract.View mView;
    private UploadImageRequest mUploadRequest;
    private ChangeInfoRequest mChangeInfoRequest;

    public PersonalInformationPresenter(PersonalInformationContract.View view) {

        this.mView = view;
        mUploadRequest = new UploadImageRequest();
        mChangeInfoRequest = new ChangeInfoRequest();

    }

    @Override
    public void updateImage(File image) {

        mUploadRequest.uploadImage(image, new UploadImageRequest.OnUploadImageListener() {
            @Override
            public void onSuccess(String url) {

                mView.uploadImageSuccess(url);

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

    /**
     * Performs the same upload as updateImage. Only the view callback differs, which lets the view
     * tell which image the URL belongs to.
     */
    @Override
    public void updateBusinessImage(File image) {

        mUploadRequest.uploadImage(image, new UploadImageRequest.OnUploadImageListener() {
            @Override
            public void onSuccess(String url) {

                mView.uploadBusinessImageSuccess(url);

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

    @Override
    public void updatePersonalInfo(String city, String busScope, String busScopeImage, String token) {

        // Fills the third, fourth and fifth slots with city, business scope and business-scope
        // image. The first two slots get empty strings; updateAvatar and UpdateNicknamePresenter
        // use those slots for avatar and nickname.
        mChangeInfoRequest.changeInfo("", "", city, busScope, busScopeImage, token, new ChangeInfoRequest.OnChangeInfoListener() {
            @Override
            public void onSuccess() {

                mView.updatePersonalInfoSuccess();

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

    @Override
    public void updateAvatar(String avatar, String token) {

        // Sends only the avatar, in the second slot; every other field slot is an empty string.
        mChangeInfoRequest.changeInfo("", avatar, "", "", "", token, new ChangeInfoRequest.OnChangeInfoListener() {
            @Override
            public void onSuccess() {

                mView.updateAvatarSuccess();

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

}
