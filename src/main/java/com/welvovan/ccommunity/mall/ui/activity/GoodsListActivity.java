package com.welvovan.ccommunity.mall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.canyinghao.canrecyclerview.CanRecyclerViewHeaderFooter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.GoodsAdapter;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.GoodsBean;
import com.welvovan.ccommunity.bean.GoodsListBean;
import com.welvovan.ccommunity.mall.contract.GoodsListContract;
import com.welvovan.ccommunity.mall.presenter.GoodsListPresenter;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.widget.TitleBarLayout;

import java.util.ArrayList;

/**
 * 分类下的商品列表
 */
public class GoodsListActivity extends BaseActivity implements GoodsListContract.View, CanRecyclerViewHeaderFooter.OnLoadMoreListener {
    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.canrecyclerview_footer)
    CanRecyclerViewHeaderFooter mRefreshFooter;

    private static final String CID = "cid";
    private static final String TITLE = "title";

    private GoodsListPresenter mPresenter;
    private GoodsAdapter mAdapter;
    private ArrayList<GoodsBean> mGoodsList = new ArrayList<>();
    private int mCid;
    private int mPageNo = 0;
    private int mPageSize = 10;

    public static void newInstance(Context ctx, int cid, String title) {
        Intent intent = new Intent(ctx, GoodsListActivity.class);
        intent.putExtra(CID, cid);
        intent.putExtra(TITLE, title);
        PageSwitchUtil.start(ctx, intent);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_goods_list;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleTxt(getIntent().getStringExtra(TITLE));
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(GoodsListActivity.this);
            }
        });
        mCid = getIntent().getIntExtra(CID, 0);
        mPresenter = new GoodsListPresenter(this);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new GoodsAdapter(mGoodsList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsDetailActivity.newInstance(GoodsListActivity.this, mGoodsList.get(position).getProductId());
            }
        });
        mRefreshFooter.attachTo(mRecyclerView, false);
        mRefreshFooter.setLoadMoreListener(this);
        mRefreshFooter.setLoadEnable(false);

        mLoadingDialog.show();
        getGoodsList();
    }

    private void getGoodsList() {
        mPresenter.getGoodsListByCid(mCid, mPageNo, mPageSize, "");
    }

    @Override
    public void onLoadMore() {
        getGoodsList();
    }

    @Override
    public void getGoodsListByCidSuccess(GoodsListBean bean) {
        mLoadingDialog.dismiss();
        mRefreshFooter.loadMoreComplete();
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
