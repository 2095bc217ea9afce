package com.welvovan.ccommunity.home.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.home.ui.fragment.ChatFragment;
import com.welvovan.ccommunity.home.ui.fragment.ClassificationFragment;
import com.welvovan.ccommunity.home.ui.fragment.FindFragment;
import com.welvovan.ccommunity.home.ui.fragment.MallFragment;
import com.welvovan.ccommunity.home.ui.fragment.MineFragment;

/**
 * 首页：商城、分类、发现、聊天、我的
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rg_tab)
    RadioGroup mRgTab;

    private Fragment mMallFragment;
    private Fragment mClassificationFragment;
    private Fragment mFindFragment;
    private Fragment mChatFragment;
    private Fragment mMineFragment;
    private Fragment mContent;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mMallFragment = new MallFragment();
        mClassificationFragment = new ClassificationFragment();
        mFindFragment = new FindFragment();
        mChatFragment = new ChatFragment();
        mMineFragment = new MineFragment();

        mContent = mMallFragment;
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mContent).commit();
        mRgTab.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_mall:
                switchContent(mMallFragment);
                break;
            case R.id.rb_classification:
                switchContent(mClassificationFragment);
                break;
            case R.id.rb_find:
                switchContent(mFindFragment);
                break;
            case R.id.rb_chat:
                switchContent(mChatFragment);
                break;
            case R.id.rb_mine:
                switchContent(mMineFragment);
                break;
        }
    }

    /**
     * Fragment切换方法
     */
    private void switchContent(Fragment to) {
        if (mContent != to) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                transaction.hide(mContent).add(R.id.fl_container, to).commit();
            } else {
                transaction.hide(mContent).show(to).commit();
            }
            mContent = to;
        }
    }
}
