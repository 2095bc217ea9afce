/*
 * Presenter for membership, with three operations. addVip loads a list of VipBean, addPay requests
 * payment order info for a chosen vipId, and addTime fetches an expiry time and certification
 * status. Each operation uses its own request object. The first two report through overloaded
 * mView.Success methods: one takes the list and the other takes the order string.
 */
package com.welvovan.ccommunity.mine.presenter;

import com.welvovan.ccommunity.bean.VipBean;
import com.welvovan.ccommunity.mine.contract.VipContract;
import com.welvovan.ccommunity.request.AddPay;
import com.welvovan.ccommunity.request.AddTime;
import com.welvovan.ccommunity.request.AddVip;

import java.util.ArrayList;

public class VipPresenter implements VipContract.Presenter {

    private VipContract.View mView;
    private AddVip mVipRequest;
    private AddPay mPayRequest;
    private AddTime mTimeRequest;

    public VipPresenter(VipContract.View view) {

        this.mView = view;
        mVipRequest = new AddVip();
        mPayRequest = new AddPay();
        mTimeRequest = new AddTime();

    }

    @Override
    public void addVip(String token) {

        mVipRequest.addVip(token, new AddVip.OnVipListener() {
            @Override
            public void onSuccess(ArrayList<VipBean> vipBeans) {

                mView.Success(vipBeans);

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

    @Override
    public void addPay(String token, int vipId) {

        // vipId is passed on as given. The returned orderInfo goes to the String overload of
        // Success.
        mPayRequest.addPay(token, vipId, new AddPay.OnVipListener() {
            @Override
            public void onSuccess(String orderInfo) {

                mView.Success(orderInfo);

            }

            @Override
            public void onFailed(String msg) {
                mView.onFailed(msg);
            }
        });

    }

    @Override
    public void addTime(String token) {

        // Reports through getUserInfoSuccess rather than Success, passing expireTime as a String
        // and certifyStatus as an int, both unchanged.
        mTimeRequest.addTime(token, new AddTime.OnVipListener() {
            @Override
            public void onSuccess(String expireTime, int certifyStatus) {

                mView.getUserInfoSuccess(expireTime, certifyStatus);

            }

            @Override
            public void onFailed(String msg) {

            }
        });

    }

}
