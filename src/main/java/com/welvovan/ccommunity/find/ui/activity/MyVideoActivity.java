/*
 * Shows the user's own videos in a two-page ViewPager, one MyVideoListFragment for watch history
 * and one for published videos, with tabs linked to the pager. A single edit label acts as a
 * toggle. Its text holds the current state, and each change is broadcast on the default EventBus
 * as an EventVideoEdit: 2 when the label turns to "取消" and 1 when it returns to "编辑". Switching
 * pages always resets the label and posts 1.
 */
package com.welvovan.ccommunity.find.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.EventVideoEdit;
import com.welvovan.ccommunity.find.ui.fragment.MyVideoListFragment;
import com.welvovan.ccommunity.mall.MallViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *desc:我的视频
 */
public class MyVideoActivity extends BaseActivity {
    @BindView(R.id.vp_fragment)
    ViewPager VpViewPager;
    @BindView(R.id.tab_video)
    TabLayout TabVideo;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;

    private MyVideoListFragment mRecordVideoListFragment;
    private MyVideoListFragment mReleaseVideoListFragment;
    private MyVideoListFragment mBuyVideoListFragment;

    private MallViewPager adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_video;
    }

    @Override
    public void initView() {
        initViewPager();
    }

    private void initViewPager() {
        //浏览
        mRecordVideoListFragment = MyVideoListFragment.newInstance(2);
        //发布
        mReleaseVideoListFragment = MyVideoListFragment.newInstance(0);
        //购买
        mBuyVideoListFragment = MyVideoListFragment.newInstance(3);
        // Only the history and published fragments go into the pager, so tab indices 0 and 1 are
        // the only tabs that exist.
        List<Fragment> list = new ArrayList<>();
        list.add(mRecordVideoListFragment);
        list.add(mReleaseVideoListFragment);
        adapter = new MallViewPager(getSupportFragmentManager());
        VpViewPager.setAdapter(adapter);
        VpViewPager.setOffscreenPageLimit(2);
        // Items are set before setupWithViewPager so the tabs are created from the two pages, and
        // the titles set below then replace whatever labels those tabs got.
        adapter.setItems(list);
        TabVideo.setupWithViewPager(VpViewPager);
        TabVideo.getTabAt(0).setText("观看历史");
        TabVideo.getTabAt(1).setText("我发布的");
        // The "fabu" intent extra chooses the opening tab. It defaults to 0, the history page, and
        // 1 opens the published page.
        TabVideo.getTabAt(getIntent().getIntExtra("fabu", 0)).select();
        VpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mTvEdit.setText("编辑");
                EventBus.getDefault().post(new EventVideoEdit(1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyVideoActivity.this.finish();
            }
        });
    }

    @OnClick({R.id.tv_edit})
    public void onclick(View view) {
        switch (view.getId()) {
            //编辑
            case R.id.tv_edit:
                // The label text is the only edit state, so any other code that changes it also
                // changes what the next tap does.
                if (mTvEdit.getText().toString().equals("编辑")) {
                    mTvEdit.setText("取消");
                    EventBus.getDefault().post(new EventVideoEdit(2));
                } else {
                    mTvEdit.setText("编辑");
                    EventBus.getDefault().post(new EventVideoEdit(1));

                }
                break;
            default:
                break;

        }
    }

}
