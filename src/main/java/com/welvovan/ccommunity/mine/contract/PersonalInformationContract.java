/*
 * Declares the personal-info screen's requests and callbacks: an avatar change, a profile update
 * with city and business scope, and two file uploads. Each file upload's result reaches the View
 * as a string, and every request has its own success callback alongside a shared onFailed.
 */
package com.welvovan.ccommunity.mine.contract;

import java.io.File;

/**
 * desc:个人信息
 */
public interface PersonalInformationContract {

    interface View {
        void updateAvatarSuccess();//头像更换成功

        void updatePersonalInfoSuccess();//更新个人信息成功

        void uploadImageSuccess(String url);//上传图片成功返回图片地址

        void uploadBusinessImageSuccess(String images);//缩略图证件图片

        void onFailed(String message);
    }

    interface Presenter {
        void updateAvatar(String avatar, String token);//更换头像

        void updatePersonalInfo(String city, String busScope, String busScopeImage, String token);//更新个人信息

        void updateImage(File file);//上传图片

        void updateBusinessImage(File file);//上传缩略图证件图片
    }

}
