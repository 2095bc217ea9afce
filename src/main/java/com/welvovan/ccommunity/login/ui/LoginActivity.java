/*
 * Login screen. It pre-fills phone and password from the saved user info, and it enables the login
 * button only while both fields hold text. A tap on login shows the loading dialog and hands the
 * raw field text to LoginPresenter. On success it clears the saved password, saves the user,
 * connects to RongIM and registers a user-info provider, then opens MainActivity. On failure it
 * dismisses the dialog and shows the message.
 */
package com.welvovan.ccommunity.login.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.UserBean;
import com.welvovan.ccommunity.home.ui.activity.MainActivity;
import com.welvovan.ccommunity.login.contract.LoginContract;
import com.welvovan.ccommunity.login.presenter.LoginPresenter;
import com.welvovan.ccommunity.util.LogUtils;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.util.SPUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.TitleBarLayout;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements LoginContract.View{
    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.btn_login)
    Button mBtnLogin;

    /**
     * Created in initView; its results come back through loginSuccess and loginFailed.
     */
    private LoginPresenter mPresenter;

    //手机号或密码是否已填写
    private boolean mIsMobileFilled = false;
    /**
     * Both flags are set only by the text-change callbacks and are read together by
     * isButtonEnable.
     */
    private boolean mIsPasswordFilled = false;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(LoginActivity.this);
            }
        });
        mPresenter = new LoginPresenter(this);
        // Prefills from stored user info; LoginActivity's own loginSuccess clears the stored
        // password, so the password field is usually empty.
        String phone = UserHelper.getUserStringInfoByKey(this, "phone");
        String password = UserHelper.getUserStringInfoByKey(this, "password");
        mEtMobile.setText(phone);
        mEtPassword.setText(password);
    }

    @OnTextChanged(R.id.et_mobile)
    public void onEditTextMobileTextChange(CharSequence s) {
        // Any non-empty text counts, so a field holding only spaces still enables the button.
        if (s.length() > 0){
            mIsMobileFilled = true;
        }else {
            mIsMobileFilled = false;
        }
        isButtonEnable();
    }

    @OnTextChanged(R.id.et_password)
    public void onEditTextPasswordTextChange(CharSequence s) {
        if (s.length() > 0) {
            mIsPasswordFilled = true;
        } else {
            mIsPasswordFilled = false;
        }
        isButtonEnable();
    }

    /**
     * Dispatches by view id. Login reads the fields without trimming and shows mLoadingDialog
     * before the request; that dialog is dismissed by loginFailed or by the RongIM connect
     * callbacks.
     */
    @OnClick({R.id.btn_login, R.id.tv_register, R.id.tv_forgot_password})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                String phone = mEtMobile.getText().toString();
                String password = mEtPassword.getText().toString();
                mLoadingDialog.show();
                mPresenter.login(phone, password);
                break;
            case R.id.tv_register:
                PageSwitchUtil.start(this, RegisterActivity.class);
                break;
            case R.id.tv_forgot_password:
                PageSwitchUtil.start(this, ResetPasswordActivity.class);
                break;
        }
    }

    private void isButtonEnable() {
        // The button is enabled only when both flags are true, for example with phone "138" and an
        // empty password it stays disabled.
        if (mIsMobileFilled && mIsPasswordFilled) {
            mBtnLogin.setEnabled(true);
        } else {
            mBtnLogin.setEnabled(false);
        }
    }

    /**
     * The connect runs only in the main process, but the user-info provider below is registered
     * whatever the process check decides.
     */
    private void loginRongYun(final UserBean data) {
        //IMKit SDK调用第二步,建立与服务器的连接
        String curProcessName = SystemUtils.getCurProcessName(getApplicationContext());
        //    获取包名
        String packName = getApplicationInfo().packageName;
        if (packName.equals(curProcessName)) {
            RongIM.connect(data.getRongCloud(), new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    mLoadingDialog.dismiss();
                    LogUtils.i("IM", "登录融云失败，Token错误");
                }

                @Override
                public void onSuccess(String s) {
                    mLoadingDialog.dismiss();
                    LogUtils.i("IM", "登录融云成功");
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    mLoadingDialog.dismiss();
                    LogUtils.i("IM", errorCode.getMessage());
                }
            });
        }

        /*
         * IMKit SDK调用第三步
         *
         * 设置用户信息提供者，以供 SDK 在需要时获取用户信息(用户昵称，用户头像 )
         */
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                // Answers only for the logged-in user's id and returns null for any other id,
                // letting RongIM look elsewhere.
                if (!s.equals(data.getId() + "")) return null;
                String file = data.getFile();
                Uri uri;
                // A null or empty file means no avatar, so the uri is null.
                if (file == null || TextUtils.isEmpty(file)) {
                    uri = null;
                } else {
                    // indexOf("http") == 0 means the string starts with "http", which also covers
                    // "https" and is used as is; a relative path such as "/img/a.png" is appended
                    // to the fixed host prefix.
                    if (file.indexOf("http") == 0) {
                        uri = Uri.parse(file);
                    } else {
                        uri = Uri.parse("http://api.community.example" + file);
                    }
                }
                // The id is sent as its decimal string so it matches the string comparison above.
                UserInfo userInfo = new UserInfo(data.getId() + "", data.getUsername(), uri);
                return userInfo;
            }
        }, true);
    }

    @Override
    public void loginSuccess(UserBean bean) {
        // Overwrites the stored password with an empty string in the "sp_name_user" store before
        // the new user info is saved.
        SPUtil.put(this,"sp_name_user","password","");//不保存明文密码，清除以前保存的
        UserHelper.saveUserInfo(this, bean);
        loginRongYun(bean);
        // This screen is not finished, so it stays on the back stack under MainActivity.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void loginFailed(String message) {
        // Dismissed here because the RongIM callbacks that would otherwise close the dialog never
        // run on failure.
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, message);
    }
}
