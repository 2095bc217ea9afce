/*
 * Shows the mall home page: a banner above a two-page pager, with the parts area at index 0 and
 * the used area at index 1, kept in step with a radio group. initView builds the presenter, both
 * child fragments and the adapter, then shows the loading dialog and asks the presenter for home
 * data; every tab or page change asks again. The presenter answers through getHomeDataSuccess or
 * onFailed, and both hide the dialog. On success the returned panels are sorted by name into
 * banner, parts and used lists, which are then pushed into the banner and the two child fragments.
 */
package com.welvovan.ccommunity.home.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseFragment;
import com.welvovan.ccommunity.bean.HomePanelBean;
import com.welvovan.ccommunity.bean.HomeProductBean;
import com.welvovan.ccommunity.home.contract.MallContract;
import com.welvovan.ccommunity.home.presenter.MallPresenter;
import com.welvovan.ccommunity.home.ui.activity.WebViewActivity;
import com.welvovan.ccommunity.mall.MallViewPager;
import com.welvovan.ccommunity.mall.ui.activity.SearchActivity;
import com.welvovan.ccommunity.mall.ui.fragment.MallPartsAreaFragment;
import com.welvovan.ccommunity.mall.ui.fragment.MallUsedAreaFragment;
import com.welvovan.ccommunity.mine.ui.activity.ShoppingCartActivity;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.BannerGlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MallFragment extends BaseFragment implements MallContract.View {
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.rg_goods_type)
    RadioGroup mRgGoodsType;
    @BindView(R.id.rb_parts_area)
    RadioButton mRbPartsArea;
    @BindView(R.id.rb_used_arae)
    RadioButton mRbUsedArea;
    @BindView(R.id.banner)
    Banner mBanner;

    private MallPresenter mPresenter;
    private MallPartsAreaFragment mPartsFragment;
    private MallUsedAreaFragment mUsedFragement;
    private List<Fragment> mFragmentList;
    private MallViewPager mViewPagerAdapter;

    /**
     * These three lists live as long as the fragment and are cleared and refilled on each
     * successful load. The banner click handler indexes into mBannerList by position.
     */
    private ArrayList<HomeProductBean> mBannerList = new ArrayList<>();
    private ArrayList<HomeProductBean> mPartsList = new ArrayList<>();
    private ArrayList<HomeProductBean> mUserdList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mall;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        mPresenter = new MallPresenter(this);
        mPartsFragment = new MallPartsAreaFragment();
        mUsedFragement = new MallUsedAreaFragment();

        // Uses the child fragment manager because the pages are fragments nested inside this one.
        mViewPagerAdapter = new MallViewPager(getChildFragmentManager());
        mViewPager.setAdapter(mViewPagerAdapter);
        // initViewPager needs mPartsFragment and mUsedFragement to exist already, since it puts
        // them into the adapter list in that order, which fixes parts at 0 and used at 1.
        initViewPager();
        mRgGoodsType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio choice reloads data and moves the pager to the matching index: 0 for
                // parts, 1 for used. An id outside these two does nothing.
                switch (checkedId) {
                    case R.id.rb_parts_area:
                        refreshHomeData();
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_used_arae:
                        refreshHomeData();
                        mViewPager.setCurrentItem(1);
                        break;
                }
            }
        });

        // The dialog opened here is closed in getHomeDataSuccess or onFailed, whichever the
        // presenter calls.
        mLoadingDialog.show();
        refreshHomeData();
    }

    private void refreshHomeData() {
        mPresenter.getHomeData();
    }

    private void initViewPager() {
        mFragmentList = new ArrayList<>();
        mFragmentList.add(mPartsFragment);
        mFragmentList.add(mUsedFragement);
        mViewPagerAdapter.setItems(mFragmentList);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 checks the parts button and any other position checks the used
                // button, so the radio group follows swipes as well as taps.
                if (position == 0) {
                    refreshHomeData();
                    mRbPartsArea.setChecked(true);
                } else {
                    refreshHomeData();
                    mRbUsedArea.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.iv_shopping_cart, R.id.tv_search})
    public void onClickListener(View v) {
        switch (v.getId()) {
            // Opens the cart only when UserHelper.getTourist returns true; otherwise the tap does
            // nothing.
            case R.id.iv_shopping_cart:
                if (UserHelper.getTourist(getActivity())) {
                    PageSwitchUtil.start(getActivity(), ShoppingCartActivity.class);
                }
                break;
            case R.id.tv_search://搜索
                PageSwitchUtil.start(getActivity(), SearchActivity.class);
                break;
        }
    }

    @Override
    public void getHomeDataSuccess(ArrayList<HomePanelBean> data) {
        mLoadingDialog.dismiss();

        // Clearing first makes a reload replace earlier results rather than append to them. A
        // panel missing from this response leaves its list empty, and its banner or fragment is
        // not called again.
        mBannerList.clear();
        mPartsList.clear();
        mUserdList.clear();

        for (int i = 0; i < data.size(); i++) {
            // Panels are matched by exact name, and names other than the three below are skipped.
            // If a name repeats, its contents are appended and its target is refreshed again with
            // the combined list. A null name makes the string switch throw NullPointerException.
            switch (data.get(i).getName()) {
                case "轮播图":
                    mBannerList.addAll(data.get(i).getPanelContents());
                    setBannerData();
                    break;
                case "配件":
                    mPartsList.addAll(data.get(i).getPanelContents());
                    mPartsFragment.setPartsData(mPartsList);
                    break;
                case "二手":
                    mUserdList.addAll(data.get(i).getPanelContents());
                    mUsedFragement.setUsedData(mUserdList);
            }
        }
    }

    @Override
    public void onFailed(String msg) {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(getActivity(), msg);
    }

    /**
     * Rebuilds the banner from mBannerList. Each bean contributes exactly one image URL, in the
     * same order, which keeps a click position valid as an index into mBannerList.
     */
    private void setBannerData() {
        //设置图片加载器
        mBanner.setImageLoader(new BannerGlideImageLoader());
        //设置图片集合
        ArrayList<String> data = new ArrayList<>();
        for (HomeProductBean b : mBannerList) {
            // A picture path that starts with "http", which includes https, is used as it is.
            // Anything else, such as "/img/a.png", gets the store API host put in front of it.
            if (b.getPicUrl().indexOf("http") == 0){
                data.add(b.getPicUrl());
            } else{
                data.add("http://api.store.example" + b.getPicUrl());
            }
        }
        mBanner.setImages(data);
        //点击轮播条回调
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                WebViewActivity.newInstance(getActivity(),"",mBannerList.get(position).getFullUrl());
            }
        });
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

}
