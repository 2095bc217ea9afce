/*
 * Declares the face-verification steps. initCertify takes a name and an ID card, while
 * startCertify and queryCertifyResult take a token and initSuccessNo; each success hands a
 * CertifyBean to the View.
 */
package com.welvovan.ccommunity.mine.contract;

import com.welvovan.ccommunity.bean.CertifyBean;

/**
 * desc:实名认证信息提交
 */

public interface RealInformationContract {

    interface View {
        void onStartCertifySuccess(CertifyBean certifyBean);//提交刷脸验证成功

        void onInitCertifySuccess(CertifyBean certifyBean);//初始化刷脸验证成功

        void onQueryCertifyResultSuccess(CertifyBean certifyBean);//查询刷脸结果成功

        void onFailed(String message);
    }

    interface Presenter {
        void startCertify(String token, String initSuccessNo);

        void initCertify(String token, String realName, String idCard);

        void queryCertifyResult(String token, String initSuccessNo);
    }

}
