/*
 * Builds the video home screen as tabs over a pager of category pages. initView registers with
 * EventBus and asks VideoPresenter for the classify list; onClassifySuccess then copies the list,
 * adds one tab per entry and creates the pager adapter over the same list. EventBus messages whose
 * index is 2 select a tab by position, and the subscription is removed in onDestroy.
 */
package com.welvovan.ccommunity.find.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;

import butterknife.BindView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.ViewPagerVideoAdapter;
import com.welvovan.ccommunity.base.BaseFragment;
import com.welvovan.ccommunity.bean.FindCommentListBean;
import com.welvovan.ccommunity.bean.SelectClassifyBean;
import com.welvovan.ccommunity.bean.VideoDetailBean;
import com.welvovan.ccommunity.bean.VideoListBean;
import com.welvovan.ccommunity.find.contract.VideoContract;
import com.welvovan.ccommunity.find.presenter.VideoPresenter;
import com.welvovan.ccommunity.find.ui.MessageEvent;
import com.welvovan.ccommunity.util.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @apiNote 视频主页
 */
public class VideoFragment extends BaseFragment  implements VideoContract.View{

    @BindView(R.id.tab_classify)
    TabLayout TabCassify;
    @BindView(R.id.vp_fragment)
    ViewPager VpViewPager;

    private VideoPresenter mPresenter;
    private ViewPagerVideoAdapter Vpadapter;
    /**
     * Shared by the tab setup and ViewPagerVideoAdapter; it is filled in place so the adapter sees
     * the same entries as the tabs.
     */
    private ArrayList<SelectClassifyBean> mClassifyList=new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        // Registration here is matched by the isRegistered check in onDestroy, which avoids
        // unregistering twice.
        EventBus.getDefault().register(this);
        mPresenter=new VideoPresenter(this);
        // Tabs and pager only exist after this request succeeds; on failure only a toast is shown
        // and the screen stays empty.
        mPresenter.getClassify();
    }


    /**
     * Runs on the main thread, so touching the TabLayout is allowed; the event's message is used
     * as the tab position and must name an existing tab, which requires onClassifySuccess to have
     * run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if(event.getIndex()==2){
            TabCassify.getTabAt(event.getMessage()).select();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销事件
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    private void initViewPager() {
        TabCassify.setupWithViewPager(VpViewPager);
        // Uses the child fragment manager, so the category pages belong to this fragment rather
        // than the activity.
        Vpadapter=new ViewPagerVideoAdapter(getActivity(),getChildFragmentManager(),mClassifyList);
        VpViewPager.setAdapter(Vpadapter);
        VpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onClassifySuccess(ArrayList<SelectClassifyBean> list) {
        // Replaces the previous categories, then adds one tab per entry in list order before the
        // pager is attached.
        mClassifyList.clear();
        mClassifyList.addAll(list);
        for(int i=0;i<mClassifyList.size();i++){
            TabCassify.addTab(TabCassify.newTab().setText(mClassifyList.get(i).getName()));
        }
        initViewPager();
    }

    @Override
    public void onFailed(String message) {
       ToastUtil.showToast(getActivity(),message);
    }

    @Override
    public void onVideoDetail(VideoDetailBean bean) {

    }

    @Override
    public void onVideoList(VideoListBean bean) {

    }

    @Override
    public void onAddVideo() {

    }

    @Override
    public void onAddVideoComment() {

    }

    @Override
    public void onVideoComment(FindCommentListBean bean) {

    }
}
