/*
 * Runs the real-name verification payment. The submit button shows the loading dialog and asks
 * RealPresenter for payment data using the saved token. On success the returned order string goes
 * to AlipayUtil; on failure the dialog is dismissed and the message is toasted.
 */
package com.welvovan.ccommunity.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.mine.contract.RealContract;
import com.welvovan.ccommunity.mine.presenter.RealPresenter;
import com.welvovan.ccommunity.pay.AlipayUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.TitleBarLayout;

/**
 * 实名认证付款页面
 */
public class RealActivity extends BaseActivity implements RealContract.View {

    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.tv_pay_amount)
    TextView mTvPayAmount;
    private RealPresenter mPresenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_real;
    }

    @Override
    public void initView() {
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(RealActivity.this);
            }
        });
        // Created in initView, before any click can reach getPayInfo, which calls it.
        mPresenter=new RealPresenter(this);
    }

    @OnClick(R.id.btn_submit)
    public void onclick(View view) {
        getPayInfo();
    }

    public void getPayInfo() {
        mLoadingDialog.show();
        mPresenter.toPay(UserHelper.getToken(this));
    }

    @Override
    public void onSuccess(String orderInfo) {
        //付款
        mLoadingDialog.dismiss();
        // The dialog is dismissed first. The order string then goes to AlipayUtil unchanged, with
        // 1 as the second argument, and anything after payment is handled there.
        AlipayUtil.getInstance(this).alipay(orderInfo,1);
    }

    @Override
    public void onFailed(String msg) {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this,msg);
    }


}
