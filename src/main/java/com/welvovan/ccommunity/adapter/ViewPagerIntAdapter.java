/*
 * Supplies one InterlocutionFragment page per classify entry, passing the entry's id as a string
 * in the middle of three arguments with the other two empty, and using the entry's name as the tab
 * title. Since FragmentPagerAdapter reuses a page once it has been created, getItem runs only the
 * first time a position is needed.
 */
package com.welvovan.ccommunity.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welvovan.ccommunity.bean.SelectClassifyBean;
import com.welvovan.ccommunity.find.ui.fragment.InterlocutionFragment;

import java.util.ArrayList;

public class ViewPagerIntAdapter extends FragmentPagerAdapter {

    private Context context;
    private ArrayList<SelectClassifyBean> mClassifyList;
    private Fragment currentFragment;

    public ViewPagerIntAdapter(Context context, FragmentManager fm, ArrayList<SelectClassifyBean> mClassifyList) {
        super(fm);
        this.context = context;
        this.mClassifyList = mClassifyList;
        notifyDataSetChanged();
    }


    @Override
    public Fragment getItem(int position) {
        return InterlocutionFragment.newInstance("",mClassifyList.get(position)
                .getId()+"","");
    }

    @Override
    public int getCount() {
        return mClassifyList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mClassifyList.get(position).getName();
    }
}
