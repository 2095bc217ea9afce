package com.welvovan.ccommunity.login.ui;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.login.contract.RegisterContract;
import com.welvovan.ccommunity.login.presenter.RegisterPresenter;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.widget.TitleBarLayout;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity implements RegisterContract.View {
    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.et_validate_code)
    EditText mEtValidateCode;
    @BindView(R.id.btn_get_code)
    Button mBtnGetCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_confirm_password)
    EditText mEtConfirmPassword;

    private RegisterPresenter mPresenter;
    private CountDownTimer mTimer;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleTxt("注册");
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(RegisterActivity.this);
            }
        });
        mPresenter = new RegisterPresenter(this);
    }

    @OnClick({R.id.btn_get_code, R.id.btn_register})
    public void onClickListener(View view) {
        String phone = mEtMobile.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_get_code:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(this, "请输入手机号码");
                    return;
                }
                mLoadingDialog.show();
                mPresenter.getSmsCode(phone);
                break;
            case R.id.btn_register:
                String code = mEtValidateCode.getText().toString().trim();
                String password = mEtPassword.getText().toString();
                String confirmPwd = mEtConfirmPassword.getText().toString();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)
                        || TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPwd)) {
                    ToastUtil.showToast(this, "请填写完整信息");
                    return;
                }
                mLoadingDialog.show();
                mPresenter.register(phone, password, confirmPwd, code);
                break;
        }
    }

    @Override
    public void registerSuccess() {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, "注册成功");
        finishCurrentAty(this);
    }

    @Override
    public void getSmsCodeSuccess() {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, "验证码已发送");
        startCountDown();
    }

    @Override
    public void onFailed(String errorMessage) {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, errorMessage);
    }

    /**
     * 60秒后才能重新获取验证码
     */
    private void startCountDown() {
        mBtnGetCode.setEnabled(false);
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBtnGetCode.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                mBtnGetCode.setEnabled(true);
                mBtnGetCode.setText("获取验证码");
            }
        };
        mTimer.start();
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
