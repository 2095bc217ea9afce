package com.welvovan.ccommunity.mine.ui.activity;

import android.view.View;

import butterknife.BindView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.widget.TitleBarLayout;

/**
 * 修改支付密码
 */
public class ModifyPayPassActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_modify_pay_pass;
    }

    @Override
    public void initView() {
        //status 1:修改支付密码 其他:设置支付密码
        int status = getIntent().getIntExtra("status", 0);
        mTitleBar.setTitleTxt(status == 1 ? "修改支付密码" : "设置支付密码");
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(ModifyPayPassActivity.this);
            }
        });
    }
}
