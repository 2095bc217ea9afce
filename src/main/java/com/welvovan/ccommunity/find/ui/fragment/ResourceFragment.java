/*
 * Shows a paged, pull-to-refresh list of resources filtered by one category and search string, and
 * opens a user's detail screen when the adapter reports a user tap. Every refresh or load-more
 * goes through getResourcesList to ReleasePresenter, which answers through onResourceSuccess or
 * onFailed. The list, page counter and isRefresh flag are shared between the request and its
 * callback, and isRefresh tells the callback whether to replace the list or append to it.
 * UserDetailPresenter handles the user lookup on a separate path that ends in getUserByIdSuccess.
 */
package com.welvovan.ccommunity.find.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.canyinghao.canrecyclerview.CanRecyclerViewHeaderFooter;
import com.canyinghao.canrefresh.CanRefreshLayout;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.ResourceFragmentAdapter;
import com.welvovan.ccommunity.base.BaseFragment;
import com.welvovan.ccommunity.bean.ResourceBean;
import com.welvovan.ccommunity.bean.ResourceListBean;
import com.welvovan.ccommunity.bean.SelectClassifyBean;
import com.welvovan.ccommunity.bean.UserBean;
import com.welvovan.ccommunity.chat.contract.UserDetailContract;
import com.welvovan.ccommunity.chat.presenter.UserDetailPresenter;
import com.welvovan.ccommunity.chat.ui.activity.UserDetailActivity;
import com.welvovan.ccommunity.find.contract.ReleaseContract;
import com.welvovan.ccommunity.find.presenter.ReleasePresenter;
import com.welvovan.ccommunity.util.UserHelper;

import java.util.ArrayList;

/**
 * @apiNote 资源列表
 */
public class ResourceFragment extends BaseFragment  implements
        CanRefreshLayout.OnRefreshListener,CanRecyclerViewHeaderFooter.OnLoadMoreListener, ReleaseContract.View, UserDetailContract.View{

    /**
     * Bundle keys shared by newInstance and onCreate; both sides must use the same strings or the
     * filters arrive as null.
     */
    private static final String CATEGORYID= "category";
    private static final String SEARCH= "search";
    LinearLayout mLlEmptyData;
    CanRecyclerViewHeaderFooter mRefreshFooter;
    RecyclerView mRecyclerView;
    CanRefreshLayout mRefreshLayout;

    private ReleasePresenter mPresenter;
    private UserDetailPresenter mUserPresenter;
    private ResourceFragmentAdapter adapter;
    /**
     * Backing list handed to the adapter by reference, so it is mutated in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private ArrayList<ResourceBean> mResourceBean = new ArrayList<>();

    // 是否下拉，还是上拉
    private boolean isRefresh = true;
    /**
     * Next page to request, zero-based; it only advances when the server reports another page, so
     * a failed request retries the same page.
     */
    private int mPageNo = 0;
    private int mPageSize = 10;
    private String mCategoryId, mSearch;

    /**
     * Either argument may be null; it is stored as-is and passed unchanged to the presenter as a
     * filter.
     */
    public static ResourceFragment newInstance(String categoryId, String search) {
        ResourceFragment fragment = new ResourceFragment();
        Bundle args = new Bundle();
        args.putString(CATEGORYID, categoryId);
        args.putString(SEARCH, search);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is created without newInstance, leaving both
        // filters null.
        if (getArguments() != null) {
            mCategoryId = (String) getArguments().get(CATEGORYID);
            mSearch = (String) getArguments().get(SEARCH);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_resource;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        mLlEmptyData = (LinearLayout) getFragmentView().findViewById(R.id.linearlayout_empty_data);
        mRefreshFooter = (CanRecyclerViewHeaderFooter) getFragmentView().findViewById(R.id.canrecyclerview_footer);
        mRecyclerView = (RecyclerView) getFragmentView().findViewById(R.id.can_content_view);
        mRefreshLayout = (CanRefreshLayout) getFragmentView().findViewById(R.id.refresh);
        // Both presenters take this fragment as their view and report back through the contract
        // callbacks below.
        mPresenter = new ReleasePresenter(this);
        mUserPresenter=new UserDetailPresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter=new ResourceFragmentAdapter(getActivity(),mResourceBean);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(this);
        // Load-more starts disabled and is only enabled by onResourceSuccess once the server says
        // a next page exists.
        mRefreshFooter.attachTo(mRecyclerView, false);
        mRefreshFooter.setLoadMoreListener(this);
        mRefreshFooter.setLoadEnable(false);

        //用户信息监听
        adapter.getUserByIdClickListener(new ResourceFragmentAdapter.getUserByIdClickListener() {
            @Override
            public void onItemClick(int position) {
                // The int the adapter reports is forwarded as-is with the token; the result
                // arrives in getUserByIdSuccess.
                mUserPresenter.getUserById(UserHelper.getToken(getActivity()),position);
            }
        });
    }

    /**
     * Shows the loading dialog before the request; onResourceSuccess and onFailed are the only
     * places here that dismiss it.
     */
    private void getResourcesList() {
        mLoadingDialog.show();
        mPresenter.getResource(UserHelper.getToken(getActivity()), mPageNo, mPageSize, mCategoryId, mSearch);
    }

    @Override
    public void onRefresh() {
        // Resets to page 0 so the callback clears the old items; for example, a refresh with
        // hasNext true leaves mPageNo at 1 for the next load-more.
        isRefresh = true;
        mPageNo = 0;
        getResourcesList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 0 on every resume, so returning from another screen always shows fresh
        // data.
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        // Keeps mPageNo as set by the last successful response, so the request asks for the page
        // after the ones already shown.
        isRefresh = false;
        getResourcesList();
    }

    @Override
    public void uploadImagesSuccess(String url) {

    }

    @Override
    public void onResourceSuccess(ResourceListBean mResourceList) {
        // Refresh path: toggles the empty view by total count, sets the footer from hasNext, then
        // clears the old items before the new page is appended below.
        if (isRefresh) {
            if (mResourceList.getTotalCount() > 0) {
                mLlEmptyData.setVisibility(View.GONE);
                if (mResourceList.isHasNext()) {
                    // Advances only on hasNext; with pages 0 and 1 loaded and hasNext false on
                    // page 1, mPageNo stays 1 and load-more is switched off.
                    ++mPageNo;
                    mRefreshFooter.setLoadEnable(true);
                } else {
                    mRefreshFooter.setLoadEnable(false);
                }
            } else {
                mLlEmptyData.setVisibility(View.VISIBLE);
            }
            // Clearing happens after the checks and before addAll, so a refresh replaces the list
            // while a load-more keeps existing items.
            mResourceBean.clear();
            mRefreshLayout.refreshComplete();
        } else {
            if (mResourceList.isHasNext()) {
                ++mPageNo;
                mRefreshFooter.setLoadEnable(true);
            } else {
                mRefreshFooter.setLoadEnable(false);
            }
            mRefreshFooter.loadMoreComplete();

        }
        // Shared by both paths: the new page is appended to the (possibly just cleared) list and
        // the adapter is told to redraw everything.
        mResourceBean.addAll(mResourceList.getResult());
        adapter.notifyDataSetChanged();
        mLoadingDialog.dismiss();
    }

    @Override
    public void onSuccess(ArrayList<SelectClassifyBean> list) {

    }

    @Override
    public void addReleaseSuccess() {

    }


    /**
     * Ends whichever indicator is active and hides the dialog; the list, page number and message
     * are left untouched.
     */
    @Override
    public void onFailed(String message) {
        mLoadingDialog.dismiss();
        mRefreshLayout.refreshComplete();
        mRefreshFooter.loadMoreComplete();
    }


    @Override
    public void applyFriendSuccess() {

    }

    @Override
    public void getUserByIdSuccess(UserBean bean) {
        UserDetailActivity.newInstance(getActivity(), bean);
    }

    @Override
    public void deleteFriendSuccess() {

    }
}
