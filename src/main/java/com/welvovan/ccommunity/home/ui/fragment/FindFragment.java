/*
 * Hosts the discovery tab: three child pages (resources, Q&A, video) in a ViewPager with matching
 * tabs, plus search and release buttons whose targets depend on the current page. The page
 * listener records the index and hides the release button on the Q&A page. On each resume the VIP
 * presenter is asked about the user, and getUserInfoSuccess stores a certification flag and a VIP
 * flag derived from an expiry time. Releasing needs getTourist to return true and mCertify to be
 * 1; a finished resource release is broadcast over EventBus with the result position, the page
 * index and the certification flag.
 */
package com.welvovan.ccommunity.home.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseFragment;
import com.welvovan.ccommunity.bean.VipBean;
import com.welvovan.ccommunity.find.ui.MessageEvent;
import com.welvovan.ccommunity.find.ui.activity.FindSearchActivity;
import com.welvovan.ccommunity.find.ui.activity.InterlocutionActivity;
import com.welvovan.ccommunity.find.ui.activity.ReleaseActivity;
import com.welvovan.ccommunity.find.ui.activity.ReleaseVideoActivity;
import com.welvovan.ccommunity.find.ui.activity.ResourceActivity;
import com.welvovan.ccommunity.find.ui.fragment.VideoFragment;
import com.welvovan.ccommunity.mall.MallViewPager;
import com.welvovan.ccommunity.mine.contract.VipContract;
import com.welvovan.ccommunity.mine.presenter.VipPresenter;
import com.welvovan.ccommunity.util.DensityUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FindFragment extends BaseFragment implements VipContract.View {


    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;
    @BindView(R.id.tab_find)
    TabLayout TabFind;
    private MallViewPager adapter;
    @BindView(R.id.vp_fragment)
    ViewPager VpViewPager;

    private ResourceActivity mResourceFragment;
    private InterlocutionActivity mInterlocutionFragment;
    private VideoFragment mVideoFragment;
    private VipPresenter mPresenter;
    /**
     * Certification state from the server; 1 is the only value that lets the release button open
     * an editor.
     */
    private int mCertify = 0;
    /**
     * True when the server's expiry time is later than now; left unchanged when no time is given.
     */
    private boolean Vip = false;
    @BindView(R.id.iv_release)
    ImageView iv_release;
    /**
     * Index of the selected page, updated in onPageSelected; starts at 0, the page shown first.
     */
    private int index;

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        DensityUtil.setStatusBar(getActivity(), mFakeStatusBar);
        mPresenter = new VipPresenter(this);
        initViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.addTime(UserHelper.getToken(getActivity()));
    }

    private void initViewPager() {
        mResourceFragment = new ResourceActivity();
        mInterlocutionFragment = new InterlocutionActivity();
        mVideoFragment = new VideoFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(mResourceFragment);
        fragments.add(mInterlocutionFragment);
        fragments.add(mVideoFragment);
        adapter = new MallViewPager(getChildFragmentManager());
        VpViewPager.setAdapter(adapter);
        // A limit of 2 with three pages keeps every page alive, so switching tabs does not
        // recreate them.
        VpViewPager.setOffscreenPageLimit(2);
        adapter.setItems(fragments);
        // setupWithViewPager builds the tabs from the adapter, so the titles are set after it and
        // rely on there being exactly three tabs.
        TabFind.setupWithViewPager(VpViewPager);
        TabFind.getTabAt(0).setText("发布资源");
        TabFind.getTabAt(1).setText("技术问答");
        TabFind.getTabAt(2).setText("视频中心");
        VpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                index = i;
                // 技术问答页不显示发布按钮
                switch (i) {
                    case 0:
                        iv_release.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        iv_release.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        iv_release.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_find;
    }

    @OnClick({R.id.tv_search, R.id.iv_release})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Search type differs by page: resources pass 1, Q&A passes 0, and video (any
                // other index) passes 2.
                if (index == 0) {
                    FindSearchActivity.newInstance(getActivity(), 1);
                } else if (index == 1) {
                    FindSearchActivity.newInstance(getActivity(), 0);
                } else {
                    FindSearchActivity.newInstance(getActivity(), 2);
                }
                break;
            case R.id.iv_release:
                // Nothing happens when getTourist returns false, and an uncertified user only gets
                // a toast. On page 0 the resource editor opens for a result with request code
                // 1000; any other page opens the video editor, though the button is hidden on page
                // 1.
                if (UserHelper.getTourist(getActivity())) {
                    if (mCertify == 1) {
                        if (index == 0) {
                            startActivityForResult(new Intent(getActivity(), ReleaseActivity.class), 1000);
                        } else {
                            startActivity(new Intent(getActivity(), ReleaseVideoActivity.class));
                        }
                    } else {
                        ToastUtil.showToast(getActivity(), "请先实名认证...");
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the resource editor posts the event; the position defaults
        // to 0 when the result lacks it.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            EventBus.getDefault().post(new MessageEvent(data.getIntExtra("position", 0), index, mCertify));
        }
    }

    @Override
    public void Success(ArrayList<VipBean> beans) {

    }

    @Override
    public void getUserInfoSuccess(String time, int Certify) {
        // Skips an absent, empty or literal "null" time so Vip keeps its last value; otherwise the
        // time is parsed as epoch milliseconds and compared with the current clock.
        if (time != null && !time.equals("null") && !TextUtils.isEmpty(time)) {
            if (Long.parseLong(time) > System.currentTimeMillis()) {
                Vip = true;
            } else {
                Vip = false;
            }
        }
        // The certification flag is stored whether or not a time came back.
        mCertify = Certify;
    }

    @Override
    public void Success(String message) {

    }

    @Override
    public void onFailed(String error) {

    }
}
