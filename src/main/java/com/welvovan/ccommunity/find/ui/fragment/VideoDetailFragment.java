/*
 * Shows a paged, pull-to-refresh two-column grid of videos filtered by type, category and search,
 * and opens SeeVideoActivity for a tapped item. getVideoList sends the current page to
 * VideoPresenter, and onVideoList or onFailed updates the shared list, page counter and refresh
 * widgets. isRefresh, set by onRefresh or onLoadMore just before the request, decides whether the
 * response replaces or extends the list. The remaining VideoContract callbacks have empty bodies.
 */
package com.welvovan.ccommunity.find.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.canyinghao.canrecyclerview.CanRecyclerViewHeaderFooter;
import com.canyinghao.canrefresh.CanRefreshLayout;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.VideoFragmentAdapter;
import com.welvovan.ccommunity.base.BaseFragment;
import com.welvovan.ccommunity.bean.FindCommentListBean;
import com.welvovan.ccommunity.bean.SelectClassifyBean;
import com.welvovan.ccommunity.bean.VideoDetailBean;
import com.welvovan.ccommunity.bean.VideoListBean;
import com.welvovan.ccommunity.bean.VideoListResultBean;
import com.welvovan.ccommunity.find.contract.VideoContract;
import com.welvovan.ccommunity.find.presenter.VideoPresenter;
import com.welvovan.ccommunity.find.ui.activity.SeeVideoActivity;
import com.welvovan.ccommunity.util.DensityUtil;
import com.welvovan.ccommunity.util.UserHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @apiNote 视频列表
 */
public class VideoDetailFragment extends BaseFragment implements
        CanRefreshLayout.OnRefreshListener,CanRecyclerViewHeaderFooter.OnLoadMoreListener, VideoContract.View {

    /**
     * Bundle keys written by newInstance and read back in initView; they must match on both sides.
     */
    private static final String CATEGORYID= "category";
    private static final String SEARCH= "search";
    private static final String TYPE= "type";
    LinearLayout mLlEmptyData;
    CanRecyclerViewHeaderFooter mRefreshFooter;
    RecyclerView mRecyclerView;
    CanRefreshLayout mRefreshLayout;

    private VideoPresenter mPresenter;
    private VideoFragmentAdapter adapter;
    /**
     * Backing list shared with the adapter by reference and used by the click listener to pick the
     * tapped item.
     */
    private ArrayList<VideoListResultBean> mData = new ArrayList<>();

    // 是否下拉，还是上拉
    private boolean isRefresh = true;
    /**
     * Zero-based page for the next request; it moves forward only when a response reports hasNext.
     */
    private int mPageNo = 0;
    private int mPageSize = 10;
    private String mCategoryId, mSearch,mType;

    /**
     * Argument order is type, category, search, which differs from the order getVideoList passes
     * them to the presenter.
     */
    public static VideoDetailFragment newInstance(String type,String categoryId,String search) {
        VideoDetailFragment fragment = new VideoDetailFragment();
        Bundle args = new Bundle();
        args.putString(CATEGORYID, categoryId);
        args.putString(SEARCH, search);
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_resource;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        // Arguments are read here, before the presenter and list are set up; without newInstance
        // the three filters stay null.
        if (getArguments() != null) {
            mCategoryId = (String) getArguments().get(CATEGORYID);
            mSearch = (String) getArguments().get(SEARCH);
            mType = (String) getArguments().get(TYPE);
        }
        mLlEmptyData = (LinearLayout) getFragmentView().findViewById(R.id.linearlayout_empty_data);
        mRefreshFooter = (CanRecyclerViewHeaderFooter) getFragmentView().findViewById(R.id.canrecyclerview_footer);
        mRecyclerView = (RecyclerView) getFragmentView().findViewById(R.id.can_content_view);
        mRefreshLayout = (CanRefreshLayout) getFragmentView().findViewById(R.id.refresh);

        mPresenter = new VideoPresenter(this);
        // Two columns per row; each VideoListResultBean fills one grid cell.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        // Adds a left padding of 15 passed through DensityUtil.dip2px, with no padding on the
        // other sides.
        mRecyclerView.setPadding(DensityUtil.dip2px(getActivity(),15),0,0,0);

        adapter=new VideoFragmentAdapter(getActivity(),mData);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshFooter.attachTo(mRecyclerView, false);
        mRefreshFooter.setLoadMoreListener(this);
        // Load-more stays off until a response with hasNext true turns it on.
        mRefreshFooter.setLoadEnable(false);

        //视频详情监听
        adapter.VideoClicklistener(new VideoFragmentAdapter.VideoClicklistener() {
            @Override
            public void onItemClick(int position) {

                // The tapped item is sent as a Serializable extra under the key
                // mVideoListResultBean, which SeeVideoActivity has to read with the same key;
                // position must index into mData.
                startActivity(new Intent(getActivity(), SeeVideoActivity.class)
                        .putExtra("mVideoListResultBean",(Serializable) mData.get(position)));
            }
        });
    }


    /**
     * The loading dialog is shown here and dismissed only in onVideoList or onFailed.
     */
    private void getVideoList() {
        mLoadingDialog.show();
        mPresenter.getVideoList(UserHelper.getToken(getActivity()),mPageNo,mPageSize,mCategoryId,mType,mSearch);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts from page 0 and replaces the grid contents.
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        // Requests mPageNo as left by the last successful response; nothing is cleared on this
        // path.
        isRefresh = false;
        getVideoList();
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Resetting to 0 means a response with hasNext true moves mPageNo to 1, ready for the
        // first load-more.
        mPageNo = 0;
        getVideoList();
    }

    @Override
    public void onFailed(String message) {
        // Closes the dialog and both indicators without changing data or page, so the next attempt
        // repeats the same page.
        mLoadingDialog.dismiss();
        mRefreshLayout.refreshComplete();
        mRefreshFooter.loadMoreComplete();
    }

    @Override
    public void onVideoDetail(VideoDetailBean bean) {

    }

    @Override
    public void onVideoList(VideoListBean bean) {
        // On refresh the empty view follows total count and the footer follows hasNext, then the
        // old items are cleared before appending.
        if (isRefresh) {
            if (bean.getTotalCount() > 0) {
                mLlEmptyData.setVisibility(View.GONE);
                if (bean.isHasNext()) {
                    ++mPageNo;
                    mRefreshFooter.setLoadEnable(true);
                } else {
                    mRefreshFooter.setLoadEnable(false);
                }
            } else {
                mLlEmptyData.setVisibility(View.VISIBLE);
            }
            // Clearing only on the refresh path lets load-more keep the earlier pages on screen.
            mData.clear();
            mRefreshLayout.refreshComplete();
        } else {
            if (bean.isHasNext()) {
                ++mPageNo;
                mRefreshFooter.setLoadEnable(true);
            } else {
                mRefreshFooter.setLoadEnable(false);
            }
            mRefreshFooter.loadMoreComplete();

        }
        // Both paths end by appending the new page and redrawing the whole adapter.
        mData.addAll(bean.getResult());
        adapter.notifyDataSetChanged();
        mLoadingDialog.dismiss();
    }

    @Override
    public void onClassifySuccess(ArrayList<SelectClassifyBean> list) {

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
