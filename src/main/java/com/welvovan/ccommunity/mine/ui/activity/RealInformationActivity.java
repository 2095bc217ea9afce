/*
 * Runs identity verification for the logged-in user. The entered name and number go to the
 * presenter, and its callbacks chain three steps: an init step, a start step and a hand-off to an
 * external verification page. The result is then queried whenever the screen returns to the
 * foreground. mInitSuccessCode is the only state shared by these steps.
 */
package com.welvovan.ccommunity.mine.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.CertifyBean;
import com.welvovan.ccommunity.mine.contract.RealInformationContract;
import com.welvovan.ccommunity.mine.presenter.RealInformationPresenter;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.TitleBarLayout;

import java.net.URLEncoder;
import java.util.List;

public class RealInformationActivity extends BaseActivity implements RealInformationContract.View {

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_munber)
    EditText mEtNumber;
    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;

    private RealInformationPresenter mPresenter;

    /**
     * Stays empty until onInitCertifySuccess stores the server's init number, so onResume can use
     * emptiness to tell whether a verification is under way.
     */
    private String mInitSuccessCode = "";

    @Override
    public void initView() {
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(RealInformationActivity.this);
            }
        });
        mPresenter = new RealInformationPresenter(this);
    }

    /**
     * Both fields must be non-empty, although whitespace-only text passes the check. The loading
     * dialog shown here stays up through init and start, and is dismissed in onStartCertifySuccess
     * or onFailed.
     */
    @OnClick(R.id.btn_submit)
    public void onclick(View view) {
        if (view.getId() == R.id.btn_submit) {
            String name = mEtName.getText().toString();
            String number = mEtNumber.getText().toString();
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(number)) {
                mLoadingDialog.show();
                mPresenter.initCertify(UserHelper.getToken(this), name, number);
            } else {
                ToastUtil.showToast(this, "请填写完整信息");
            }
        }
    }

    /**
     * Coming back from the external verification page triggers a result query; before a successful
     * init nothing is sent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(mInitSuccessCode)) {
            mPresenter.queryCertifyResult(UserHelper.getToken(this), mInitSuccessCode);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_real_information;
    }

    /**
     * If some app handles the alipays scheme, the encoded URL is opened in it. Otherwise the user
     * is asked whether to open the download site, and declining only closes the dialog.
     */
    private void doVerify(String url) {
        if (hasApplication()) {
            Intent action = new Intent(Intent.ACTION_VIEW);
            action.setData(Uri.parse("alipays://platformapi/startapp?appId=20000067&url=" + URLEncoder.encode(url)));
            startActivity(action);
        } else {
            new AlertDialog.Builder(this).setMessage("是否下载并安装支付宝完成认证?").setPositiveButton("好的", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent action = new Intent(Intent.ACTION_VIEW);
                    action.setData(Uri.parse("https://m.alipay.com"));
                    startActivity(action);
                }
            }).setNegativeButton("算了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    /**
     * Resolves a bare alipays URI; an empty or null match list means no installed activity accepts
     * it.
     */
    private boolean hasApplication() {
        PackageManager manager = getPackageManager();
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse("alipays://"));
        List<ResolveInfo> list = manager.queryIntentActivities(action, PackageManager.GET_RESOLVED_FILTER);
        return list != null && list.size() > 0;
    }

    /**
     * The init number is stored before the start call, so any later resume can already query with
     * it.
     */
    @Override
    public void onInitCertifySuccess(CertifyBean bean) {
        mInitSuccessCode = bean.getInitSuccessNo();
        mPresenter.startCertify(UserHelper.getToken(this), bean.getInitSuccessNo());
    }

    @Override
    public void onStartCertifySuccess(CertifyBean bean) {
        mLoadingDialog.dismiss();
        doVerify(bean.getUrl());
    }

    /**
     * A result that is not success shows nothing and keeps the screen open, so the query repeats
     * on the next resume.
     */
    @Override
    public void onQueryCertifyResultSuccess(CertifyBean bean) {
        if (bean.isSuccess()) {
            ToastUtil.showToast(this, "认证成功");
            finishCurrentAty(this);
        }
    }

    @Override
    public void onFailed(String msg) {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, msg);
    }
}
