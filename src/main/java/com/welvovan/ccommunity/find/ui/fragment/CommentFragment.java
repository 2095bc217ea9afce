/*
 * Shows a paged list of comments for one question, with pull-to-refresh and a load-more footer.
 * initView builds the presenter and the adapter over the mFindCommentBean list, then asks for the
 * first page. onRefresh and onLoadMore set isRefresh and mPageNo before each request. The
 * presenter answers through onCommentListSuccess or onFailed, and the isRefresh value set
 * beforehand decides whether the response replaces or extends the list. The total count goes into
 * a header text and into the static commentCount.
 */
package com.welvovan.ccommunity.find.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.canyinghao.canrecyclerview.CanRecyclerViewHeaderFooter;
import com.canyinghao.canrefresh.CanRefreshLayout;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.CommentAdapter;
import com.welvovan.ccommunity.base.BaseFragment;
import com.welvovan.ccommunity.bean.FindCommentBean;
import com.welvovan.ccommunity.bean.FindCommentListBean;
import com.welvovan.ccommunity.find.contract.CommentContract;
import com.welvovan.ccommunity.find.presenter.CommentPresenter;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;

import java.util.ArrayList;

public class CommentFragment extends BaseFragment implements CanRefreshLayout.OnRefreshListener, CanRecyclerViewHeaderFooter.OnLoadMoreListener, CommentContract.View {
    /**
     * Bundle key under which newInstance stores the question id and onCreate reads it back.
     */
    private static final String QUESTIONID = "questionId";
    @BindView(R.id.can_content_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    CanRefreshLayout mRefreshLayout;
    @BindView(R.id.canrecyclerview_footer)
    CanRecyclerViewHeaderFooter mRefreshFooter;
    @BindView(R.id.linearlayout_empty_data)
    LinearLayout mLlEmptyData;
    @BindView(R.id.tv_comment_munber)
    TextView tv_comment_munber;

    private long mQuestionId;//问题id
    private CommentPresenter mPresenter;
    private CommentAdapter adapter;
    /**
     * Handed to CommentAdapter by reference; the callbacks change it in place and then call
     * notifyDataSetChanged, so assigning a new list here would leave the adapter showing the old
     * one.
     */
    private ArrayList<FindCommentBean> mFindCommentBean = new ArrayList<>();
    private boolean isRefresh = true;//是否为刷新
    /**
     * Zero-based page to request next; it advances only when a response reports hasNext, so the
     * next load-more asks for the page after the last one shown.
     */
    private int mPageNo = 0;//页码
    private int mPageSize = 10;//分页量

    /**
     * Static, so every instance shares it and it outlives the fragment; it holds the total from
     * the latest successful response.
     */
    public static int commentCount;

    public CommentFragment() {
    }

    public static CommentFragment newInstance(int questionId) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putInt(QUESTIONID, questionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // newInstance stores an int, so the Object from get is unboxed through an int cast and
            // then widened to long.
            mQuestionId = (int) getArguments().get(QUESTIONID);
        }

    }

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);

        mPresenter = new CommentPresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommentAdapter(mFindCommentBean);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(this);

        mRefreshFooter.attachTo(mRecyclerView, false);
        mRefreshFooter.setLoadMoreListener(this);
        // Load-more stays off until a response reports a further page.
        mRefreshFooter.setLoadEnable(false);
        // isRefresh starts true, so this first response replaces the list.
        getCommentList();//获取评论列表

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_comment;
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Back to page 0, so the response clears and refills the list instead of appending.
        mPageNo = 0;
        getCommentList();
    }

    @Override
    public void onLoadMore() {
        // mPageNo is left where the last response moved it, so this fetches the next unseen page.
        isRefresh = false;
        getCommentList();
    }

    private void getCommentList() {
        mPresenter.getComment(UserHelper.getToken(getActivity()), mPageNo, mPageSize, mQuestionId);
    }

    @Override
    public void onCommentListSuccess(FindCommentListBean findCommentListBean) {
        // Example: a refresh returning totalCount 25 with hasNext true hides the empty view, moves
        // mPageNo from 0 to 1, enables the footer and replaces the rows; a later load-more with
        // hasNext false appends page 1, disables the footer and leaves mPageNo at 1.
        if (isRefresh) {
            if (findCommentListBean.getTotalCount() > 0) {
                mLlEmptyData.setVisibility(View.GONE);
                if (findCommentListBean.isHasNext()) {
                    mPageNo++;
                    mRefreshFooter.setLoadEnable(true);
                } else {
                    mRefreshFooter.setLoadEnable(false);
                }
            } else {
                // With a zero total the footer keeps whatever load state it had.
                mLlEmptyData.setVisibility(View.VISIBLE);
            }
            // Clearing before the shared addAll below makes a refresh replace the old rows.
            mFindCommentBean.clear();
            mRefreshLayout.refreshComplete();
        } else {
            if (findCommentListBean.isHasNext()) {
                mPageNo++;
                mRefreshFooter.setLoadEnable(true);
            } else {
                mRefreshFooter.setLoadEnable(false);
            }
            mRefreshFooter.loadMoreComplete();
        }
        // Both paths append the returned page here.
        mFindCommentBean.addAll(findCommentListBean.getResult());
        tv_comment_munber.setText("精彩评论（" + findCommentListBean.getTotalCount() + ")");
        commentCount = findCommentListBean.getTotalCount();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String message) {
        ToastUtil.showToast(getActivity(), message);
        // Both indicators are stopped because this callback does not say which kind of request
        // failed; mPageNo is unchanged, so a retry asks for the same page.
        mRefreshLayout.refreshComplete();
        mRefreshFooter.loadMoreComplete();
    }
}
