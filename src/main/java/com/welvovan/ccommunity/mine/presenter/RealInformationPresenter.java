/*
 * Presenter for identity certification, wrapping three request objects for the init, start and
 * result-query steps. initCertify takes a real name and ID number. startCertify and
 * queryCertifyResult take an initSuccessNo instead. Each step reports its CertifyBean through its
 * own view callback, and all errors share onFailed. The presenter stores nothing between steps, so
 * the view has to keep the identifier and pass it to the later calls.
 */
package com.welvovan.ccommunity.mine.presenter;

import com.welvovan.ccommunity.bean.CertifyBean;
import com.welvovan.ccommunity.mine.contract.RealInformationContract;
import com.welvovan.ccommunity.request.CertifyInitRequest;
import com.welvovan.ccommunity.request.CertifyQueryResultRequest;
import com.welvovan.ccommunity.request.CertifyStartRequest;

public class RealInformationPresenter implements RealInformationContract.Presenter {

    private RealInformationContract.View mView;
    private CertifyInitRequest mInitRequest;
    private CertifyStartRequest mStartRequest;
    private CertifyQueryResultRequest mQueryRequest;

    public RealInformationPresenter(RealInformationContract.View view) {

        this.mView = view;
        mInitRequest = new CertifyInitRequest();
        mStartRequest = new CertifyStartRequest();
        mQueryRequest = new CertifyQueryResultRequest();

    }

    @Override
    public void initCertify(String token, String realName, String idCard) {

        mInitRequest.initCertify(token, realName, idCard, new CertifyInitRequest.OnCertifyInitListener() {
            @Override
            public void onSuccess(CertifyBean certifyBean) {

                mView.onInitCertifySuccess(certifyBean);

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

    /**
     * initSuccessNo is passed through untouched. Nothing here checks that an init step has already
     * succeeded.
     */
    @Override
    public void startCertify(String token, String initSuccessNo) {

        mStartRequest.startCertify(token, initSuccessNo, new CertifyStartRequest.OnStartCertifyListener() {
            @Override
            public void onSuccess(CertifyBean certifyBean) {

                mView.onStartCertifySuccess(certifyBean);

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

    /**
     * Takes the same pair of arguments as startCertify. Each call issues one new request and
     * reports back once.
     */
    @Override
    public void queryCertifyResult(String token, String initSuccessNo) {

        mQueryRequest.queryCertifyResult(token, initSuccessNo, new CertifyQueryResultRequest.OnCertifyQueryResultListener() {
            @Override
            public void onSuccess(CertifyBean certifyBean) {

                mView.onQueryCertifyResultSuccess(certifyBean);

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

}
