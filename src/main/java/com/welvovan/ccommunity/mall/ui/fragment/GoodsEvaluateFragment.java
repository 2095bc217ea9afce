/*
 * Lists a product's reviews page by page. initView reads the productId argument, sets up the list
 * and footer, and asks GoodsEvaluatePresenter for the first page. Results come back through
 * getCommentListSuccess or onFailed. Scrolling to the footer calls onLoadMore, which requests page
 * mPageNo again, so that counter ties each request to the next result.
 */
package com.welvovan.ccommunity.mall.ui.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.canyinghao.canrecyclerview.CanRecyclerViewHeaderFooter;
import com.canyinghao.canrefresh.CanRefreshLayout;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.EvaluateAdapter;
import com.welvovan.ccommunity.base.BaseFragment;
import com.welvovan.ccommunity.bean.EvaluateBean;
import com.welvovan.ccommunity.bean.EvaluateListBean;
import com.welvovan.ccommunity.mall.contract.GoodsEvaluateContract;
import com.welvovan.ccommunity.mall.presenter.GoodsEvaluatePresenter;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;

import java.util.ArrayList;

/**
 * desc:产品详情-评价
 */
public class GoodsEvaluateFragment extends BaseFragment implements GoodsEvaluateContract.View, CanRecyclerViewHeaderFooter.OnLoadMoreListener {

    @BindView(R.id.nestedScrollView)
    NestedScrollView mNScrollView;
    @BindView(R.id.refresh)
    CanRefreshLayout mRefreshLayout;
    @BindView(R.id.can_content_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.canrecyclerview_footer)
    CanRecyclerViewHeaderFooter mRefreshFooter;

    /**
     * Shared with EvaluateAdapter. Each page is appended here and the list is never cleared, so it
     * grows with every load.
     */
    private ArrayList<EvaluateBean> mEvaluateList = new ArrayList<EvaluateBean>();
    private GoodsEvaluatePresenter mPresenter;
    private EvaluateAdapter mAdapter;

    private long mProductId;
    /**
     * Page to request next. It starts at 0 and changes only in getCommentListSuccess.
     */
    private int mPageNo = 0;
    private int mPageSize = 15;

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);

        mPresenter = new GoodsEvaluatePresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new EvaluateAdapter(mEvaluateList);
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh is off, and load-more stays disabled until a response reports a next
        // page.
        mRefreshLayout.setRefreshEnabled(false);
        mRefreshFooter.attachTo(mRecyclerView, false);
        mRefreshFooter.setLoadMoreListener(this);
        mRefreshFooter.setLoadEnable(false);

        // A missing productId argument falls back to 0, and that value is still sent to the
        // presenter.
        mProductId = getArguments().getLong("productId", 0);
        getCommentList();
    }

    /**
     * 获取评价列表
     */
    private void getCommentList() {
        mPresenter.getCommentList(mProductId,
                UserHelper.getUserId(getActivity()),
                mPageNo,
                mPageSize);
    }

    /**
     * CanRecyclerView加载更多
     */
    @Override
    public void onLoadMore() {
        getCommentList();
    }

    /**
     * 获取评价列表成功
     */
    @Override
    public void getCommentListSuccess(EvaluateListBean bean) {
        // Ends the footer's loading state first, whichever branch follows.
        mRefreshFooter.loadMoreComplete();
        // A total count of 0 shows the NestedScrollView in place of the list.
        if (bean.getTotalCount() > 0) {
            mNScrollView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            mNScrollView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        }
        //当前数据是否有下一页
        if (bean.isHasNext()) {
            // Example: page 0 comes back with hasNext true, so mPageNo becomes 1 and the next
            // onLoadMore asks for page 1 of 15 items. When hasNext is false the counter stays put
            // and the footer stops triggering loads.
            mPageNo++;
            mRefreshFooter.setLoadEnable(true);
        } else {
            mRefreshFooter.setLoadEnable(false);
        }
        //将数据添加到list刷新
        mEvaluateList.addAll(bean.getResult());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取数据失败
     */
    @Override
    public void onFailed(String msg) {
        // The page counter is left unchanged on failure, so the next load asks for the same page
        // again.
        mRefreshFooter.loadMoreComplete();
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_goods_evaluate;
    }

}
