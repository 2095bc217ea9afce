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
        void startCertify(String userId, String bizId);

        void initCertify(String userId, String realName, String certificateNo);

        void queryCertifyResult(String userId, String bizId);
    }

}
