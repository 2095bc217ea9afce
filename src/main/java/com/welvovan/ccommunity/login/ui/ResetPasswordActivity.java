package com.welvovan.ccommunity.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.login.contract.ResetPasswordContract;
import com.welvovan.ccommunity.login.presenter.ResetPasswordPresenter;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.ClearEditText;
import com.welvovan.ccommunity.widget.TitleBarLayout;

/**
 * 忘记密码 / 修改密码（status 1：已登录时修改密码）
 */
public class ResetPasswordActivity extends BaseActivity implements ResetPasswordContract.View {
    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.et_mobile)
    ClearEditText mEtMobile;
    @BindView(R.id.et_validate_code)
    EditText mEtValidateCode;
    @BindView(R.id.et_new_password)
    EditText mEtNewPassword;
    @BindView(R.id.btn_get_code)
    Button mBtnGetCode;
    @BindView(R.id.btn_ok)
    Button mBtnOk;

    private static final String STATUS = "status";

    private ResetPasswordPresenter mPresenter;
    private CountDownTimer mTimer;

    //手机号、验证码、新密码是否已填写
    private boolean mIsMobileFilled = false;
    private boolean mIsCodeFilled = false;
    private boolean mIsPasswordFilled = false;

    public static void newInstance(Context ctx, int status) {
        Intent intent = new Intent(ctx, ResetPasswordActivity.class);
        intent.putExtra(STATUS, status);
        PageSwitchUtil.start(ctx, intent);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initView() {
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(ResetPasswordActivity.this);
            }
        });
        mPresenter = new ResetPasswordPresenter(this);
        int status = getIntent().getIntExtra(STATUS, 0);
        if (status == 1) {
            mTitleBar.setTitleTxt("修改密码");
            mEtMobile.setText(UserHelper.getPhone(this));
        } else {
            mTitleBar.setTitleTxt("忘记密码");
        }
        isButtonEnable();
    }

    @OnTextChanged(R.id.et_mobile)
    public void onEditTextMobileTextChange(CharSequence s) {
        mIsMobileFilled = s.length() > 0;
        isButtonEnable();
    }

    @OnTextChanged(R.id.et_validate_code)
    public void onEditTextValidateCodeTextChange(CharSequence s) {
        mIsCodeFilled = s.length() > 0;
        isButtonEnable();
    }

    @OnTextChanged(R.id.et_new_password)
    public void onEditTextPasswordTextChange(CharSequence s) {
        mIsPasswordFilled = s.length() > 0;
        isButtonEnable();
    }

    @OnClick({R.id.btn_get_code, R.id.btn_ok})
    public void onClickListener(View view) {
        String phone = mEtMobile.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_get_code:
                if (phone.length() == 0) {
                    ToastUtil.showToast(this, "请输入手机号码");
                    return;
                }
                mLoadingDialog.show();
                mPresenter.getSmsCode(phone);
                break;
            case R.id.btn_ok:
                mLoadingDialog.show();
                mPresenter.resetPassword(phone, mEtValidateCode.getText().toString().trim(),
                        mEtNewPassword.getText().toString());
                break;
        }
    }

    private void isButtonEnable() {
        mBtnOk.setEnabled(mIsMobileFilled && mIsCodeFilled && mIsPasswordFilled);
    }

    @Override
    public void resetPwdSuccess() {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, "密码修改成功");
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
