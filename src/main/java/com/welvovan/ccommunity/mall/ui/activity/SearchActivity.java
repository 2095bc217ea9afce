package com.welvovan.ccommunity.mall.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.canyinghao.canrecyclerview.CanRecyclerViewHeaderFooter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.GoodsAdapter;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.GoodsBean;
import com.welvovan.ccommunity.bean.GoodsListBean;
import com.welvovan.ccommunity.mall.contract.SearchResultContract;
import com.welvovan.ccommunity.mall.presenter.SearchResultPresenter;
import com.welvovan.ccommunity.util.DensityUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.widget.TitleBarLayout;

import java.util.ArrayList;

/**
 * 搜索商品
 */
public class SearchActivity extends BaseActivity implements SearchResultContract.View, CanRecyclerViewHeaderFooter.OnLoadMoreListener {
    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.canrecyclerview_footer)
    CanRecyclerViewHeaderFooter mRefreshFooter;

    private SearchResultPresenter mPresenter;
    private GoodsAdapter mAdapter;
    private ArrayList<GoodsBean> mGoodsList = new ArrayList<>();
    private String mSearchWord = "";
    private boolean isRefresh = true;//是否为新的搜索
    private int mPageNo = 0;
    private int mPageSize = 10;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleTxt("搜索");
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(SearchActivity.this);
            }
        });
        mPresenter = new SearchResultPresenter(this);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new GoodsAdapter(mGoodsList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsDetailActivity.newInstance(SearchActivity.this, mGoodsList.get(position).getProductId());
            }
        });
        mRefreshFooter.attachTo(mRecyclerView, false);
        mRefreshFooter.setLoadMoreListener(this);
        mRefreshFooter.setLoadEnable(false);

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    toSearch();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.tv_search)
    public void onClickListener(View view) {
        toSearch();
    }

    /**
     * 按输入的关键字搜索第一页
     */
    private void toSearch() {
        String word = mEtSearch.getText().toString().trim();
        if (word.length() == 0) {
            ToastUtil.showToast(this, "请输入搜索内容");
            return;
        }
        DensityUtil.hideSoftInput(this, mEtSearch);
        mSearchWord = word;
        isRefresh = true;
        mPageNo = 0;
        mLoadingDialog.show();
        getSearchList();
    }

    private void getSearchList() {
        mPresenter.getSearchList(mSearchWord, mPageNo, mPageSize, "");
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        getSearchList();
    }

    @Override
    public void getSearchListSuccess(GoodsListBean bean) {
        mLoadingDialog.dismiss();
        mRefreshFooter.loadMoreComplete();
        if (isRefresh) {
            mGoodsList.clear();
        }
        //当前数据是否有下一页
        if (bean.isHasNext()) {
            mPageNo++;
            mRefreshFooter.setLoadEnable(true);
        } else {
            mRefreshFooter.setLoadEnable(false);
        }
        if (bean.getResult() != null) {
            mGoodsList.addAll(bean.getResult());
        }
        mTvEmpty.setVisibility(mGoodsList.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String e) {
        mLoadingDialog.dismiss();
        mRefreshFooter.loadMoreComplete();
        ToastUtil.showToast(this, e);
    }
}
