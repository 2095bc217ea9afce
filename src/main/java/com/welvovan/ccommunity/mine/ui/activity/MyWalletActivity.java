/*
 * Shows the wallet screen and sends taps to other screens. The title bar's right action opens the
 * withdrawal record list. Four bound rows or buttons each start one activity, and only the
 * modify-password row passes an extra flag.
 */
package com.welvovan.ccommunity.mine.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.widget.TitleBarLayout;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity {
    @BindView(R.id.titleView)
    TitleBarLayout mTitleView;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initView() {
        // The right action is set on the title bar itself, not through the click annotation below,
        // so it does not need to appear in that id list.
        mTitleView.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageSwitchUtil.start(MyWalletActivity.this,WithdrawaRecordActivity.class);
            }
        });
    }

    /**
     * The binding attaches this method to exactly these four ids. An id added to the switch has no
     * effect unless it is also added here.
     */
    @OnClick({R.id.rl_modify_pay_pass, R.id.rl_forget_pay_pass, R.id.tv_withdraw, R.id.tv_recharge})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.rl_modify_pay_pass:
                // Unlike the other cases, this builds the Intent directly so it can pass "status"
                // set to 1 for the target screen to read.
                startActivity(new Intent(this, ModifyPayPassActivity.class).putExtra("status",1));
                break;
            case R.id.rl_forget_pay_pass:
                PageSwitchUtil.start(this, ForgetPayPassActivity.class);
                break;
            case R.id.tv_withdraw:
                PageSwitchUtil.start(this, WithdrawActivity.class);
                break;
            case R.id.tv_recharge:
                PageSwitchUtil.start(this, RechargeActivity.class);
                break;
        }
    }
}
