package com.welvovan.ccommunity.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.welvovan.ccommunity.util.ActivityManagerUtil;
import com.welvovan.ccommunity.widget.dialog.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity {
    protected LoadingDialog mLoadingDialog;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManagerUtil.getActivityManager().addActivity(this);
        setContentView(provideContentViewId());
        mUnbinder = ButterKnife.bind(this);
        mLoadingDialog = new LoadingDialog(this);
        initView();
    }

    protected abstract int provideContentViewId();

    public abstract void initView();

    protected void finishCurrentAty(Activity activity) {
        ActivityManagerUtil.getActivityManager().finishActivity(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        mUnbinder.unbind();
        ActivityManagerUtil.getActivityManager().finishActivity(this);
    }
}
