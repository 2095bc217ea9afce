/*
 * Withdraw screen that only supplies its layout to BaseActivity, since initView sets nothing up.
 */
package com.welvovan.ccommunity.mine.ui.activity;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;

public class WithdrawActivity extends BaseActivity {
    @Override
    public void initView() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdraw;
    }
}
