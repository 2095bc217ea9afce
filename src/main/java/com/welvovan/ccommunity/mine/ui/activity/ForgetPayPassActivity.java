package com.welvovan.ccommunity.mine.ui.activity;

import android.view.View;

import butterknife.BindView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.widget.TitleBarLayout;

/**
 * 忘记支付密码
 */
public class ForgetPayPassActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_forget_pay_pass;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleTxt("忘记支付密码");
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(ForgetPayPassActivity.this);
            }
        });
    }
}
