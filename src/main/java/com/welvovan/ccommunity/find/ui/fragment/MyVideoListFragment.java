/*
 * Shows the user's videos in two recycler views: one for items whose creation date equals today's
 * date in GMT+08, and one for older items. The list supports pull-to-refresh and paged load-more.
 * VideoPresenter returns pages, and onVideoList sorts each result into todayList or agoList, which
 * the two adapters render. An EventVideoEdit posted on the EventBus switches between normal mode,
 * where a tap opens SeeVideoActivity, and edit mode, where taps toggle selection. In edit mode,
 * select-all marks items and delete removes the selected ones locally and sends their ids through
 * DelectVideoPresenter. After each change the deletemunber counter, the delete label and the two
 * header visibilities are updated to match the lists.
 */
package com.welvovan.ccommunity.find.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.MyVideoAgoListAdapter;
import com.welvovan.ccommunity.adapter.MyVideoListAdapter;
import com.welvovan.ccommunity.base.BaseFragment;
import com.welvovan.ccommunity.bean.AgoVideoBean;
import com.welvovan.ccommunity.bean.EventVideoEdit;
import com.welvovan.ccommunity.bean.FindCommentListBean;
import com.welvovan.ccommunity.bean.SelectClassifyBean;
import com.welvovan.ccommunity.bean.TodayVideoBean;
import com.welvovan.ccommunity.bean.VideoDetailBean;
import com.welvovan.ccommunity.bean.VideoListBean;
import com.welvovan.ccommunity.bean.VideoListResultBean;
import com.welvovan.ccommunity.find.contract.DelectVideoContract;
import com.welvovan.ccommunity.find.contract.VideoContract;
import com.welvovan.ccommunity.find.presenter.DelectVideoPresenter;
import com.welvovan.ccommunity.find.presenter.VideoPresenter;
import com.welvovan.ccommunity.find.ui.activity.SeeVideoActivity;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.NoScrollRecyclerView;
import com.qbw.customview.RefreshLoadMoreLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频类型
 */
public class MyVideoListFragment extends BaseFragment implements RefreshLoadMoreLayout.CallBack, VideoContract.View, DelectVideoContract.View {

    @BindView(R.id.rv_today)
    NoScrollRecyclerView mRvToday;
    @BindView(R.id.rlm)
    RefreshLoadMoreLayout mRefreshLoadMoreLayout;
    @BindView(R.id.rv_ago)
    NoScrollRecyclerView mRvAgo;
    @BindView(R.id.mLinearLayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_select_all)
    TextView mTvSelectAll;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.tv_today)
    TextView mTvToday;
    @BindView(R.id.tv_ago)
    TextView mTvAgo;
    /**
     * The adapters are built over todayList and agoList, so every change below mutates those lists
     * in place and then calls notifyDataSetChanged.
     */
    private MyVideoListAdapter today_adapter;
    private MyVideoAgoListAdapter ago_adapter;
    private ArrayList<TodayVideoBean> todayList = new ArrayList<>();
    private ArrayList<AgoVideoBean> agoList = new ArrayList<>();
    private VideoPresenter mPresenter;
    private DelectVideoPresenter mDelectPresenter;
    /**
     * Scratch buffer for one server page, cleared and refilled on each onVideoList before its
     * items are split into the two lists.
     */
    private ArrayList<VideoListResultBean> mVideoListResultBean = new ArrayList<>();
    private boolean UpDateType = true;
    /**
     * Written only by onEventVideoEdit from the event's mStatus, and read by both item click
     * listeners.
     */
    private int EditStatus = 1;//是否是编辑状态  1 一般状态 其他 编辑
    private static final String POSITION = "position";
    /**
     * Zero-based page index: onRefresh resets it to 0, and onLoadMore increments it before
     * requesting.
     */
    private int mPageNo = 0;
    private int mPageSize = 10;
    /**
     * Read from the fragment arguments. It is sent to the server as the type string and given to
     * both adapters. The value 0 turns on the status-0 selection rules and routes deletes to
     * getdelect instead of gethistorydelect.
     */
    private int mType;//类型   0个人视 1 历史
    /**
     * Count of selected items across both lists, shown in the delete label. It is reset to 0 on
     * refresh, on leaving edit mode and after a delete, and recomputed from scratch by select-all.
     */
    private int deletemunber;//删除个数
    private int TodayMunber = 0;//今天视频个数
    /**
     * Recomputed on every normal-mode tap before being sent as the "RecordVideo" extra, so a value
     * from an earlier tap never carries over.
     */
    private boolean RecordVideo = false;//是否是录制视频 true是  false 不是

    /**
     * Stores arg under the "position" key; initView reads it back into mType.
     */
    public static MyVideoListFragment newInstance(int arg) {
        final MyVideoListFragment f = new MyVideoListFragment();
        final Bundle args = new Bundle();
        args.putInt(POSITION, arg);
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_video_list;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);

        if (getArguments() != null) {
            // If the fragment has no arguments, mType keeps its default of 0.
            mType = (int) getArguments().get(POSITION);
        }

        // Needed for onEventVideoEdit to receive edit-mode changes; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        mPresenter = new VideoPresenter(this);
        mDelectPresenter = new DelectVideoPresenter(this);
        getDate();
        // Refresh and load-more gestures call back into this fragment's onRefresh and onLoadMore.
        mRefreshLoadMoreLayout.init(new RefreshLoadMoreLayout.Config(this).canRefresh(true).canLoadMore(true));
        mRvToday.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvToday.setNestedScrollingEnabled(false);
        today_adapter = new MyVideoListAdapter(getActivity(), todayList, mType);
        mRvToday.setAdapter(today_adapter);
        today_adapter.TodayClicklistener(new MyVideoListAdapter.TodayClicklistener() {
            @Override
            public void onItemClick(int position) {
                if (EditStatus == 1) {//正常状态
                    RecordVideo = false;
                    // The flag is set only for type 0 items whose status is not 1. For example,
                    // status 0 gives true and status 1 gives false; any other mType always gives
                    // false.
                    if (mType == 0) {
                        if (todayList.get(position).getStatus() != 1) {
                            RecordVideo = true;
                        }
                    }
                    TodayVideoBean todaybean = todayList.get(position);
                    // Copies the tapped item into a VideoListResultBean with its select flag
                    // false, so the viewer receives the same fields the list item holds.
                    VideoListResultBean bean = new VideoListResultBean(false, todaybean.getCommentCount(), todaybean.getCreateDate(), todaybean.getDescription(), todaybean.getImage(), todaybean.getMemberAvatar(), todaybean.getMemberId(), todaybean.getMemberName(), todaybean.getStatus(), todaybean.getTitle(), todaybean.getVideo(),todaybean.getDuration(),todaybean.getVideoId());
                    startActivity(new Intent(getActivity(), SeeVideoActivity.class).putExtra("mVideoListResultBean", bean).putExtra("RecordVideo", RecordVideo));
                } else {//编辑状态
                    // In edit mode, type 0 items with status 0 cannot be selected; a toast is
                    // shown and the counter is untouched.
                    if (mType == 0 && todayList.get(position).getStatus() == 0) {
                        ToastUtil.showToast(getActivity(), "待审核视频不可删除");
                    } else {
                        // The counter is adjusted from the state before the toggle, so it stays
                        // equal to the number of selected items.
                        if (todayList.get(position).isSelect()) {
                            deletemunber--;
                        } else {
                            deletemunber++;
                        }
                        mTvDelete.setText("删除(" + deletemunber + ")");
                        todayList.get(position).setSelect(!todayList.get(position).isSelect());
                        today_adapter.notifyDataSetChanged();
                    }

                }
            }
        });
        mRvAgo.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvAgo.setNestedScrollingEnabled(false);
        ago_adapter = new MyVideoAgoListAdapter(getActivity(), agoList, mType);
        mRvAgo.setAdapter(ago_adapter);
        // Same logic as the today listener, applied to agoList and ago_adapter.
        ago_adapter.AgoClicklistener(new MyVideoAgoListAdapter.AgoClicklistener() {
            @Override
            public void onItemClick(int position) {
                if (EditStatus == 1) {//正常状态
                    RecordVideo = false;
                    if (mType == 0) {
                        if (agoList.get(position).getStatus() != 1) {
                            RecordVideo = true;
                        }
                    }
                    AgoVideoBean Agobean = agoList.get(position);
                    VideoListResultBean bean = new VideoListResultBean(false, Agobean.getCommentCount(), Agobean.getCreateDate(), Agobean.getDescription(), Agobean.getImage(), Agobean.getMemberAvatar(), Agobean.getMemberId(), Agobean.getMemberName(), Agobean.getStatus(), Agobean.getTitle(), Agobean.getVideo(),Agobean.getDuration(),Agobean.getVideoId());
                    startActivity(new Intent(getActivity(), SeeVideoActivity.class).putExtra("mVideoListResultBean", bean).putExtra("RecordVideo", RecordVideo));
                } else {//编辑状态
                    // Type 0 items with status 0 are blocked here too, but with a different toast
                    // text.
                    if (mType == 0 && agoList.get(position).getStatus() == 0) {
                        ToastUtil.showToast(getActivity(), "正在等待审核...");
                    } else {
                        if (agoList.get(position).isSelect()) {
                            deletemunber--;
                        } else {
                            deletemunber++;
                        }
                        mTvDelete.setText("删除(" + deletemunber + ")");
                        agoList.get(position).setSelect(!agoList.get(position).isSelect());
                        ago_adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        //删除点击
        mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects selected video ids as a comma-terminated string, taking them first from
                // todayList and then from agoList.
                String DeleteVideoIds = "";
                // Iterating backwards keeps the lower, not yet visited indices valid after
                // remove(i). For example, [a,b,c] with a and c selected removes c at i=2 and then
                // a at i=0, giving "c-id,a-id,".
                for (int i = todayList.size() - 1; i >= 0; i--) {
                    if (todayList.get(i) != null) {
                        if (todayList.get(i).isSelect()) {
                            DeleteVideoIds += (todayList.get(i).getVideoId() + ",");
                            todayList.remove(i);
                        }
                    }
                }
                for (int i = agoList.size() - 1; i >= 0; i--) {
                    if (agoList.get(i) != null) {
                        if (agoList.get(i).isSelect()) {
                            DeleteVideoIds = DeleteVideoIds + (agoList.get(i).getVideoId() + ",");
                            agoList.remove(i);
                        }
                    }
                }
                // With nothing selected, the lists, the counter and the server are left untouched.
                if (TextUtils.isEmpty(DeleteVideoIds)) return;
                if (!todayList.isEmpty()) mTvToday.setVisibility(View.VISIBLE);
                else mTvToday.setVisibility(View.GONE);
                if (!agoList.isEmpty()) mTvAgo.setVisibility(View.VISIBLE);
                else mTvAgo.setVisibility(View.GONE);
                ago_adapter.notifyDataSetChanged();
                today_adapter.notifyDataSetChanged();
                mTvDelete.setText("删除(" + 0 + ")");
                deletemunber = 0;
                if (mType == 0) {
                    // The substring drops the final comma, for example "12,7," becomes "12,7".
                    // Items are already gone from the lists before this request, and both success
                    // callbacks are empty, so nothing reloads afterwards.
                    mDelectPresenter.getdelect(UserHelper.getToken(getActivity()), DeleteVideoIds.substring(0, DeleteVideoIds.length() - 1));
                } else {
                    mDelectPresenter.gethistorydelect(UserHelper.getToken(getActivity()), DeleteVideoIds.substring(0, DeleteVideoIds.length() - 1));
                }

            }
        });
    }

    /**
     * 获取数据
     */
    private void getDate() {
        // Requests page mPageNo of size mPageSize for mType, passing the token and two empty
        // string arguments; results arrive in onVideoList or onFailed.
        mPresenter.getVideoList(UserHelper.getToken(getActivity()), mPageNo, mPageSize, "", String.valueOf(mType), "");
    }

    /**
     * Delivered on the main thread, where the view and adapter updates below have to run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVideoEdit(EventVideoEdit mEventVideoEdit) {
        // Status 1 leaves edit mode. It clears every selection, zeroes the counter, hides the
        // bottom action bar and turns off adapter edit mode. Any other status shows the bar and
        // enters edit mode with existing selections kept.
        EditStatus = mEventVideoEdit.mStatus;
        if (mEventVideoEdit.mStatus == 1) {
            //全部恢复为原来状态
            for (int i = 0; i < todayList.size(); i++) {
                todayList.get(i).setSelect(false);
            }
            for (int i = 0; i < agoList.size(); i++) {
                agoList.get(i).setSelect(false);
            }
            deletemunber = 0;
            mTvDelete.setText("删除(" + 0 + ")");
            mLinearLayout.setVisibility(View.GONE);
            today_adapter.updateListEdit(false);
            ago_adapter.updateListEdit(false);
        } else {
            mLinearLayout.setVisibility(View.VISIBLE);
            today_adapter.updateListEdit(true);
            ago_adapter.updateListEdit(true);
        }
        if (!todayList.isEmpty()) mTvToday.setVisibility(View.VISIBLE);
        else mTvToday.setVisibility(View.GONE);
        if (!agoList.isEmpty()) mTvAgo.setVisibility(View.VISIBLE);
        else mTvAgo.setVisibility(View.GONE);
    }

    /**
     * 全选
     */
    @OnClick(R.id.tv_select_all)
    public void onclick(View view) {
        // Select-all recounts from zero. For type 0, status-0 items are forced unselected and not
        // counted. For example, today statuses [1,0] and ago status [2] give 2 with type 0 and 3
        // with any other type.
        switch (view.getId()) {
            case R.id.tv_select_all:
                deletemunber = 0;
                for (int i = 0; i < todayList.size(); i++) {
                    if (mType == 0) {
                        if (todayList.get(i).getStatus() == 0) {
                            todayList.get(i).setSelect(false);
                        } else {
                            todayList.get(i).setSelect(true);
                            deletemunber++;
                        }
                    } else {
                        todayList.get(i).setSelect(true);
                        deletemunber++;
                    }
                }
                for (int i = 0; i < agoList.size(); i++) {
                    if (mType == 0) {
                        if (agoList.get(i).getStatus() == 0) {
                            agoList.get(i).setSelect(false);
                        } else {
                            agoList.get(i).setSelect(true);
                            deletemunber++;
                        }
                    } else {
                        agoList.get(i).setSelect(true);
                        deletemunber++;
                    }
                }
                if (!todayList.isEmpty()) mTvToday.setVisibility(View.VISIBLE);
                else mTvToday.setVisibility(View.GONE);
                if (!agoList.isEmpty()) mTvAgo.setVisibility(View.VISIBLE);
                else mTvAgo.setVisibility(View.GONE);
                ago_adapter.notifyDataSetChanged();
                today_adapter.notifyDataSetChanged();
                mTvDelete.setText("删除(" + deletemunber + ")");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Refresh drops every loaded item and selection, then fetches page 0 again.
        mPageNo = 0;
        agoList.clear();
        todayList.clear();
        ago_adapter.notifyDataSetChanged();
        today_adapter.notifyDataSetChanged();
        deletemunber = 0;
        getDate();
        mTvDelete.setText("删除(" + 0 + ")");
    }

    @Override
    public void onLoadMore() {
        // The next page's items are appended to the existing lists by onVideoList.
        mPageNo++;
        getDate();
    }

    @Override
    public void onFailed(String message) {
        // Guards against the bound views having already been cleared by unbind.
        if (mRefreshLoadMoreLayout != null) {
            mRefreshLoadMoreLayout.stopRefresh();
            mRefreshLoadMoreLayout.stopLoadMore();
        }
    }

    @Override
    public void onVideoList(VideoListBean mVideoListBean) {
        mRefreshLoadMoreLayout.stopRefresh();
        mRefreshLoadMoreLayout.stopLoadMore();
        if (!mVideoListBean.isHasNext()) {
            mRefreshLoadMoreLayout.stopRefresh(true, true);//加载完毕
        }
        // One formatter serves the whole page; its zone is fixed to GMT+08, so "today" does not
        // depend on the device time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        mVideoListResultBean.clear();
        mVideoListResultBean.addAll(mVideoListBean.getResult());
        for (int i = 0; i < mVideoListResultBean.size(); i++) {
            TodayVideoBean todaybean;
            AgoVideoBean Agobean;
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            // Compares the text before the first space in createDate with today's formatted date.
            // Equal strings go to todayList and all others to agoList, appended in server order,
            // so one page can add to both lists.
            if (sdf.format(new Date()).equals(mVideoListResultBean.get(i).getCreateDate().split(" ")[0])) {
                VideoListResultBean bean = mVideoListResultBean.get(i);
                todaybean = new TodayVideoBean(false, bean.getCommentCount(), bean.getCreateDate(), bean.getDescription(), bean.getImage(), bean.getMemberAvatar(), bean.getMemberId(), bean.getMemberName(), bean.getStatus(), bean.getTitle(), bean.getVideo(),bean.getDuration(),bean.getVideoId());
                todayList.add(todaybean);
            } else {
                VideoListResultBean bean = mVideoListResultBean.get(i);
                Agobean = new AgoVideoBean(false, bean.getCommentCount(), bean.getCreateDate(), bean.getDescription(), bean.getImage(), bean.getMemberAvatar(), bean.getMemberId(), bean.getMemberName(), bean.getStatus(), bean.getTitle(), bean.getVideo(),bean.getDuration(),bean.getVideoId());
                agoList.add(Agobean);
            }
        }
        // Each section header is shown only while its list has items.
        if (!todayList.isEmpty()) mTvToday.setVisibility(View.VISIBLE);
        else mTvToday.setVisibility(View.GONE);
        if (!agoList.isEmpty()) mTvAgo.setVisibility(View.VISIBLE);
        else mTvAgo.setVisibility(View.GONE);
        today_adapter.notifyDataSetChanged();
        ago_adapter.notifyDataSetChanged();

    }

    /**
     * The remaining VideoContract callbacks are not used by this screen and do nothing.
     */
    @Override
    public void onVideoDetail(VideoDetailBean mVideoDetailBean) {

    }

    @Override
    public void onAddVideo() {

    }

    @Override
    public void onVideoComment(FindCommentListBean mFindCommentListBean) {

    }

    @Override
    public void onAddVideoComment() {

    }

    /**
     * The local lists were already updated in the delete handler, so no follow-up runs when the
     * server confirms.
     */
    @Override
    public void onDelectSuccess() {

    }

    @Override
    public void onHistoryDelectSuccess() {

    }

    @Override
    public void onClassifySuccess(ArrayList<SelectClassifyBean> mSelectClassifyBeanArrayList) {

    }
}
