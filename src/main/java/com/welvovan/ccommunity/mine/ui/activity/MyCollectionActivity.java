package com.welvovan.ccommunity.mine.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qbw.customview.RefreshLoadMoreLayout;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.CollectionAdapter;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.CollectionBean;
import com.welvovan.ccommunity.bean.CollectionListBean;
import com.welvovan.ccommunity.mine.contract.MyCollectionContract;
import com.welvovan.ccommunity.mine.presenter.MyCollectionPresenter;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.TitleBarLayout;

import java.util.ArrayList;

/****
 * desc: 我的收藏
 */
public class MyCollectionActivity extends BaseActivity implements MyCollectionContract.View, RefreshLoadMoreLayout.CallBack {

    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.refreshloadmore)
    RefreshLoadMoreLayout mRefreshLoadMoreLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;

    private MyCollectionPresenter mPresenter;
    private CollectionAdapter mAdapter;
    private ArrayList<CollectionBean> mCollectionList = new ArrayList<>();
    private boolean isRefresh = true;//是否为刷新
    private int mPageNo = 0;//页码
    private int mPageSize = 10;//分页量
    private long mTimestamp;//第一页的请求时间，翻页时不变

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleTxt("我的收藏");
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(MyCollectionActivity.this);
            }
        });
        mPresenter = new MyCollectionPresenter(this);
        mRefreshLoadMoreLayout.init(new RefreshLoadMoreLayout.Config(this).canRefresh(true).canLoadMore(true));
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new CollectionAdapter(mCollectionList);
        mRecyclerView.setAdapter(mAdapter);
        mLoadingDialog.show();
        onRefresh();
    }

    private void getCollectionList() {
        mPresenter.getMyCollection(UserHelper.getToken(this), mPageNo, mPageSize, mTimestamp);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        mPageNo = 0;
        mTimestamp = System.currentTimeMillis();
        getCollectionList();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        getCollectionList();
    }

    @Override
    public void getMyCollectionSuccess(CollectionListBean result) {
        mLoadingDialog.dismiss();
        mRefreshLoadMoreLayout.stopRefresh();
        mRefreshLoadMoreLayout.stopLoadMore();
        if (isRefresh) {
            mCollectionList.clear();
        }
        if (result.isHasNext()) {
            mPageNo++;
        } else {
            mRefreshLoadMoreLayout.stopRefresh(true, true);//加载完毕
        }
        if (result.getResult() != null) {
            mCollectionList.addAll(result.getResult());
        }
        mTvEmpty.setVisibility(mCollectionList.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String message) {
        mLoadingDialog.dismiss();
        mRefreshLoadMoreLayout.stopRefresh();
        mRefreshLoadMoreLayout.stopLoadMore();
        ToastUtil.showToast(this, message);
    }
}
