/*
 * Lists question-and-answer entries filtered by type, category and search text, with
 * pull-to-refresh and load-more paging. onCreate reads the newInstance arguments. initView finds
 * the views by id and wires the presenter, adapter and listeners. onResume starts a refresh each
 * time the fragment comes back to the foreground, and that refresh loads the first page. Every
 * request shows the loading dialog, and addInterlocutionSuccess or onFailed dismisses it. A tapped
 * row opens the detail screen for a result; index remembers the row so onActivityResult can write
 * the returned comment count into it.
 */
package com.welvovan.ccommunity.find.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.canyinghao.canrecyclerview.CanRecyclerViewHeaderFooter;
import com.canyinghao.canrefresh.CanRefreshLayout;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.InterlocutionFragmentAdapter;
import com.welvovan.ccommunity.base.BaseFragment;
import com.welvovan.ccommunity.bean.InterlocutionBean;
import com.welvovan.ccommunity.bean.InterlocutionListBean;
import com.welvovan.ccommunity.bean.SelectClassifyBean;
import com.welvovan.ccommunity.find.contract.InterlocutionContract;
import com.welvovan.ccommunity.find.presenter.InterlocutionPresenter;
import com.welvovan.ccommunity.find.ui.activity.InterlocutionDetailActivity;
import com.welvovan.ccommunity.util.UserHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class InterlocutionFragment extends BaseFragment implements CanRefreshLayout.OnRefreshListener, CanRecyclerViewHeaderFooter.OnLoadMoreListener
        , InterlocutionContract.View {
    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String CATEGORYID = "category";
    private static final String TYPE = "type";
    private static final String SEARCH = "search";

    private String mCategoryId;//分类id
    private String mType;
    private String mSearch;
    private InterlocutionPresenter mPresenter;
    private InterlocutionFragmentAdapter adapter;

    /**
     * Set before each request and read in addInterlocutionSuccess to choose between replacing and
     * appending.
     */
    private boolean isRefresh = true;//是否为刷新
    private ArrayList<InterlocutionBean> mInterlocutionBean = new ArrayList<>();
    private int mPageNo = 0;//页码
    private int mPageSize = 10;//分页量

    RecyclerView mRecyclerView;
    CanRefreshLayout mRefreshLayout;
    CanRecyclerViewHeaderFooter mRefreshFooter;
    LinearLayout mLlEmptyData;

    /**
     * Position of the row last opened; onActivityResult writes into this row.
     */
    private int index;

    public static InterlocutionFragment newInstance(String type, String categoryId, String search) {
        InterlocutionFragment fragment = new InterlocutionFragment();
        Bundle args = new Bundle();
        args.putString(CATEGORYID, categoryId);
        args.putString(SEARCH, search);
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public InterlocutionFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCategoryId = (String) getArguments().get(CATEGORYID);
            mSearch = (String) getArguments().get(SEARCH);
            mType = (String) getArguments().get(TYPE);
        }
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        // These views are found by id in the root view from getFragmentView, with no annotation
        // binding.
        mLlEmptyData = (LinearLayout) getFragmentView().findViewById(R.id.linearlayout_empty_data);
        mRefreshFooter = (CanRecyclerViewHeaderFooter) getFragmentView().findViewById(R.id.canrecyclerview_footer);
        mRecyclerView = (RecyclerView) getFragmentView().findViewById(R.id.can_content_view);
        mRefreshLayout = (CanRefreshLayout) getFragmentView().findViewById(R.id.refresh);
        mPresenter = new InterlocutionPresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new InterlocutionFragmentAdapter(getActivity(), mInterlocutionBean);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(this);

        mRefreshFooter.attachTo(mRecyclerView, false);
        mRefreshFooter.setLoadMoreListener(this);
        // Load-more stays off until a response reports a further page.
        mRefreshFooter.setLoadEnable(false);

        // No fetch starts here; the first load comes from onResume.
        adapter.ResourceFragmentClicklistener(new InterlocutionFragmentAdapter.ResourceFragmentClicklistener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), InterlocutionDetailActivity.class);
                // The cast throws ClassCastException unless InterlocutionBean implements
                // Serializable.
                intent.putExtra("mInterlocutionBean", (Serializable) mInterlocutionBean.get(position));
                // Request code 1000 is what onActivityResult matches.
                startActivityForResult(intent, 1000);
                index = position;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            // Example: the detail screen returns munber 7 and the row's count becomes the string
            // "7"; a missing extra gives "0".
            mInterlocutionBean.get(index).setCommentCount(data.getIntExtra("munber", 0) + "");
            adapter.notifyDataSetChanged();
        }

    }

    private void getInterlocutionList() {
        // mLoadingDialog comes from the base class; both result callbacks dismiss it.
        mLoadingDialog.show();
        mPresenter.getInterlocution(UserHelper.getToken(getActivity()), mPageNo, mPageSize, mType, mCategoryId, mSearch);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets paging to page 0 and replaces the list.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Page 0 together with isRefresh true makes the response clear the list first.
        mPageNo = 0;
        getInterlocutionList();
    }

    @Override
    public void onLoadMore() {
        // mPageNo keeps the value the last response set, so this fetches the next page.
        isRefresh = false;
        getInterlocutionList();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_resource;
    }

    @Override
    public void onFailed(String message) {
        // The dialog and both indicators are stopped; mPageNo is unchanged, so a retry repeats the
        // same page.
        mLoadingDialog.dismiss();
        mRefreshLayout.refreshComplete();
        mRefreshFooter.loadMoreComplete();
    }

    @Override
    public void addInterlocutionSuccess(InterlocutionListBean bean) {
        // Example: a refresh with totalCount 12 and hasNext true hides the empty view, moves
        // mPageNo from 0 to 1, enables the footer and replaces the rows; a load-more with hasNext
        // false appends and disables the footer.
        if (isRefresh) {
            if (bean.getTotalCount() > 0) {
                mLlEmptyData.setVisibility(View.GONE);
                if (bean.isHasNext()) {
                    mPageNo++;
                    mRefreshFooter.setLoadEnable(true);
                } else {
                    mRefreshFooter.setLoadEnable(false);
                }
            } else {
                // With a zero total the footer keeps its previous load state.
                mLlEmptyData.setVisibility(View.VISIBLE);
            }
            // Clearing before the shared addAll below makes a refresh replace the old rows.
            mInterlocutionBean.clear();
            mRefreshLayout.refreshComplete();
        } else {
            if (bean.isHasNext()) {
                mPageNo++;
                mRefreshFooter.setLoadEnable(true);
            } else {
                mRefreshFooter.setLoadEnable(false);
            }
            mRefreshFooter.loadMoreComplete();
        }
        mInterlocutionBean.addAll(bean.getResult());
        adapter.notifyDataSetChanged();
        // The dialog is dismissed only after the new rows are in the adapter.
        mLoadingDialog.dismiss();
    }

    /**
     * The remaining contract callbacks have empty bodies, so those results change nothing on this
     * screen.
     */
    @Override
    public void addQuizSuccess() {

    }

    @Override
    public void onClassifySuccess(ArrayList<SelectClassifyBean> selectClassifyBean) {

    }

    @Override
    public void uploadImagesSuccess(String imgUrl) {

    }
}
