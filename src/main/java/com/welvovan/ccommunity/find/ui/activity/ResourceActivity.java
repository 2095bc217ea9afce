/*
 * Shows a tab bar over a paged view, one tab and page for each category that ReleasePresenter
 * loads. initView asks the presenter for the categories, and the answer comes back in onSuccess.
 * onSuccess fills the shared list, adds one tab for each entry and then builds the pager over that
 * same list. Events from EventBus can select a tab from outside, and onDestroy removes the
 * subscription.
 */
package com.welvovan.ccommunity.find.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;

import butterknife.BindView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.ViewPagerAdapter;
import com.welvovan.ccommunity.base.BaseFragment;
import com.welvovan.ccommunity.bean.ResourceListBean;
import com.welvovan.ccommunity.bean.SelectClassifyBean;
import com.welvovan.ccommunity.find.contract.ReleaseContract;
import com.welvovan.ccommunity.find.presenter.ReleasePresenter;
import com.welvovan.ccommunity.find.ui.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResourceActivity extends BaseFragment implements ReleaseContract.View {

    /**
     * Both views are injected by ButterKnife from the layout that getLayoutResource returns.
     */
    @BindView(R.id.vp_fragment)
    ViewPager VpViewPager;
    @BindView(R.id.tab_classify)
    TabLayout TabCassify;
    private static final String POSITION = "position";

    /**
     * The same list object is handed to ViewPagerAdapter, so it must be refilled in place and not
     * replaced.
     */
    private ArrayList<SelectClassifyBean> mClassifyList = new ArrayList<>();

    private ReleasePresenter mPresenter;

    private ViewPagerAdapter Vpadapter;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_resource;
    }


    @Override
    public void initView(LayoutInflater inflater) {
        // The presenter reports back to this fragment through the ReleaseContract.View callbacks
        // below.
        mPresenter = new ReleasePresenter(this);
        mPresenter.getselectclassify();

        // Registration must be matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }


    //Subscribe to this method after receiving the event. The name of this method can be arbitrarily set.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Only events with index 0 are handled, and their message is read as a tab position:
        // message 2 selects the third tab. The position must exist, because getTabAt returns null
        // for a position out of range.
        if (messageEvent.getIndex() == 0) {
            TabCassify.getTabAt(messageEvent.getMessage()).select();
        }
    }

    private void initViewPager() {
        // Linking the tabs to the pager means that choosing a tab changes the page, and swiping a
        // page selects its tab.
        TabCassify.setupWithViewPager(VpViewPager);
        Vpadapter = new ViewPagerAdapter(getActivity(), getChildFragmentManager(), mClassifyList);
        VpViewPager.setAdapter(Vpadapter);

         VpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

             @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

             }

             @Override public void onPageSelected(int position) {


             }

             @Override public void onPageScrollStateChanged(int state) {

             }
         });
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The check skips unregistering when registration never took place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void uploadImagesSuccess(String url) {

    }

    @Override
    public void onSuccess(ArrayList<SelectClassifyBean> select) {
        // Clearing before adding replaces any earlier result, so a repeated load does not
        // duplicate entries. Three categories give three tabs with their names, then a pager over
        // those three.
        mClassifyList.clear();
        mClassifyList.addAll(select);
        list = new ArrayList<>();
        for (int i = 0; i < mClassifyList.size(); i++) {
            TabCassify.addTab(TabCassify.newTab().setText(mClassifyList.get(i).getName()));
        }
        initViewPager();

    }

    List<String> list ;
    @Override public void addReleaseSuccess() {

    }

    @Override public void onResourceSuccess(ResourceListBean bean) {

    }

    /**
     * On failure nothing is built, so the tabs and the pager stay empty.
     */
    @Override public void onFailed(String message) {

    }
}
