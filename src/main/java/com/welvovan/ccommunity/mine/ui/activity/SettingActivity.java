/*
 * Settings screen for password change, cache clearing with a shown cache size, and logout. Logout
 * takes two steps: the click sends the token to the presenter, and only logoutSuccess clears
 * stored user data, opens login and finishes this screen.
 */
package com.welvovan.ccommunity.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.login.ui.LoginActivity;
import com.welvovan.ccommunity.login.ui.ResetPasswordActivity;
import com.welvovan.ccommunity.mine.contract.SettingContract;
import com.welvovan.ccommunity.mine.presenter.SettingPresenter;
import com.welvovan.ccommunity.util.CacheUtils;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.TitleBarLayout;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements SettingContract.View {

    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.tv_cache)
    TextView mTvCache;

    private SettingPresenter mPresenter;

    @Override
    public void initView() {
        mPresenter=new SettingPresenter(this);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(SettingActivity.this);
            }
        });
        // Cache size is computed once here and recomputed only after a clear.
        mTvCache.setText(CacheUtils.getTotalCacheSize(this));
    }

    @OnClick({R.id.ll_update_password, R.id.ll_clear_cache, R.id.ll_logout})
    public void onClickListener(View view) {
        switch (view.getId()) {
//            修改密码
            case R.id.ll_update_password:
                ResetPasswordActivity.newInstance(this,1);
                break;
//            清除缓存
            case R.id.ll_clear_cache:
                // The size is read again after clearing, so the label shows what actually remains
                // rather than assuming zero.
                CacheUtils.clearAllCache(this);
                mTvCache.setText(CacheUtils.getTotalCacheSize(this));
                break;
//            退出登录
            case R.id.ll_logout:
                // Stored user data is kept until the server confirms logout. On failure onFailed
                // only shows a toast, and the user stays logged in.
                String token = UserHelper.getToken(this);
                mPresenter.logout(token);
                break;
            default:
                break;
        }
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public void logoutSuccess() {
        // Clears local user data first, then leaves for the login screen and closes settings, so
        // the stored session ends only after the server accepted the logout.
        UserHelper.clearUserInfo(this);
        PageSwitchUtil.start(this,LoginActivity.class);
        finishCurrentAty(this);
    }

    @Override
    public void onFailed(String msg) {
        ToastUtil.showToast(this,msg);
    }
}
