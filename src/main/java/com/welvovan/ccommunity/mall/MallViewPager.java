package com.welvovan.ccommunity.mall;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager里放Fragment的适配器
 */
public class MallViewPager extends FragmentPagerAdapter {
    private List<Fragment> mItems = new ArrayList<>();

    public MallViewPager(FragmentManager fm) {
        super(fm);
    }

    public void setItems(List<Fragment> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }
}
