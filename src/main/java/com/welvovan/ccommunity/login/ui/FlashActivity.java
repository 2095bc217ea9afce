/*
 * Splash screen that gets storage and then location permission, then routes the user after a 1500
 * ms delay. initView builds both presenters and starts the permission chain, and onRestart runs
 * that chain again. Once both permissions are held, doAction runs on mHandler. It sends users with
 * no saved token to MainActivity; otherwise FlashPresenter checks the token and replies through
 * checkLoginSuccess or onFailed. Separately, every onResume asks LoginPresenter to log in again
 * with the stored phone and password, and loginSuccess only saves the returned user info.
 */
package com.welvovan.ccommunity.login.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.UserBean;
import com.welvovan.ccommunity.home.ui.activity.MainActivity;
import com.welvovan.ccommunity.login.contract.FlashContract;
import com.welvovan.ccommunity.login.contract.LoginContract;
import com.welvovan.ccommunity.login.presenter.FlashPresenter;
import com.welvovan.ccommunity.login.presenter.LoginPresenter;
import com.welvovan.ccommunity.util.LogUtils;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.RongIMClient;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class FlashActivity extends BaseActivity implements
        EasyPermissions.PermissionCallbacks, FlashContract.View, LoginContract.View {
    /**
     * mHandler and mRunnable are kept as fields so that onDestroy can cancel a doAction that has
     * been posted but not yet run.
     */
    private Handler mHandler;
    private Runnable mRunnable;
    /**
     * mPresenter answers token checks through checkLoginSuccess/onFailed; LPresenter answers the
     * stored-credential login through loginSuccess/loginFailed.
     */
    private FlashPresenter mPresenter;
    private LoginPresenter LPresenter;

    @Override
    public void initView() {
        mPresenter = new FlashPresenter(this);
        LPresenter = new LoginPresenter(this);
        //防止用户根据icon点击重开APP
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Returning here leaves mHandler null and never starts the permission chain, which is
            // why onDestroy checks the handler for null.
            finish();
            return;
        }
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                doAction();
            }
        };
        // Starts the chain: storage first, and location only after storage is held.
        methodRequireStoragePermission();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs the permission chain again when the user comes back, for example from the settings
        // screen opened by the denial dialog.
        methodRequireStoragePermission();
    }

    /**
     * An empty or null token skips the server check and goes straight to MainActivity; any other
     * token is checked by mPresenter, whose callbacks finish this screen.
     */
    private void doAction() {
        String token = UserHelper.getToken(this);
        if (TextUtils.isEmpty(token)) {
            PageSwitchUtil.start(this, MainActivity.class);
            finishCurrentAty(this);
        } else {
            mPresenter.checkLogin(token);
        }
    }

    /**
     * EasyPermissions calls this method again once request 1 is fully granted, so a grant moves
     * the chain on to the location step.
     */
    @AfterPermissionGranted(1)
    public void methodRequireStoragePermission() {
        //读写存储权限
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (EasyPermissions.hasPermissions(this, permission)) {
            methodRequireLocationPermission();
        } else {
            EasyPermissions.requestPermissions(this, "获取读写权限", 1,
                    permission);
        }
    }

    /**
     * Re-invoked by EasyPermissions after request 2 is granted, so the delayed doAction is posted
     * only when both permissions are held.
     */
    @AfterPermissionGranted(2)
    public void methodRequireLocationPermission() {
        //定位权限
        String permission = Manifest.permission.ACCESS_FINE_LOCATION;
        if (EasyPermissions.hasPermissions(this, permission)) {
            // With the location permission held, doAction runs on the main thread 1500 ms later.
            mHandler.postDelayed(mRunnable, 1500);
        } else {
            EasyPermissions.requestPermissions(this, "获取定位权限", 2,
                    permission);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what triggers
        // onPermissionsGranted/onPermissionsDenied and the @AfterPermissionGranted re-invocations.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Left empty because the annotated methods already move the chain forward.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The request code picks the dialog that offers to open the app settings; codes other than
        // 1 and 2 are ignored.
        switch (requestCode) {
            case 1:
                new AppSettingsDialog.Builder(this).setTitle("提示")
                        .setRationale("本应用需用到文件存储权限，是否跳转到设置界面打开呢？")
                        .setPositiveButton("设置")
                        .build()
                        .show();
                break;
            case 2:
                new AppSettingsDialog.Builder(this).setTitle("提示")
                        .setRationale("本应用需用到定位权限，是否跳转到设置界面打开呢？")
                        .setPositiveButton("设置")
                        .build()
                        .show();
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_flash;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mHandler is null when initView finished early, so the check avoids a crash here.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initView, and does not wait for the
        // permission chain.
        LPresenter.login(UserHelper.getPhone(FlashActivity.this),UserHelper.getPassword(FlashActivity.this));
    }

    @Override
    public void checkLoginSuccess(UserBean bean) {
        //保存用户信息
        UserHelper.saveUserInfo(this, bean);
        // The RongIM connect runs asynchronously; this method starts MainActivity and finishes
        // without waiting for its result.
        loginRongYun(bean);//登录融云
        Intent intent = new Intent(FlashActivity.this,MainActivity.class);
        startActivity(intent);
        finishCurrentAty(this);
    }

    @Override
    public void onFailed(String message) {
        // Any token-check failure shows the message and sends the user to the login screen.
        ToastUtil.showToast(this, message);
        PageSwitchUtil.start(this, LoginActivity.class);
        finishCurrentAty(this);
    }

    /**
     * Connects to RongIM only in the app's main process, where the process name equals the package
     * name; the RongIM token comes from the user bean, and each callback dismisses the base
     * class's mLoadingDialog and logs the outcome.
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
    }

    @Override
    public void loginSuccess(UserBean bean) {
        // 保存登录信息
        UserHelper.saveUserInfo(FlashActivity.this, bean);
    }

    @Override
    public void loginFailed(String message) {

    }
}
