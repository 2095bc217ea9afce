package com.welvovan.ccommunity.mine.ui.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.find.ui.fragment.InterlocutionFragment;
import com.welvovan.ccommunity.widget.TitleBarLayout;

/****
 * desc: 我的问答（自己提的问题）
 */
public class MyInterlocutionActivity extends BaseActivity {

    //问答列表的 type："0" 为自己发布的（与视频列表的 type 取值一致）
    private static final String TYPE_MINE = "0";

    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_interlocution;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleTxt("我的问答");
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(MyInterlocutionActivity.this);
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_interlocution, InterlocutionFragment.newInstance(TYPE_MINE, "", ""));
        transaction.commitAllowingStateLoss();
    }
}
