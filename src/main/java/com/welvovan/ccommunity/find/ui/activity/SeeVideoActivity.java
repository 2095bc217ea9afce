package com.welvovan.ccommunity.find.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qbw.customview.RefreshLoadMoreLayout;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.CommentAdapter;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.FindCommentBean;
import com.welvovan.ccommunity.bean.FindCommentListBean;
import com.welvovan.ccommunity.bean.SelectClassifyBean;
import com.welvovan.ccommunity.bean.VideoDetailBean;
import com.welvovan.ccommunity.bean.VideoListBean;
import com.welvovan.ccommunity.bean.VideoListResultBean;
import com.welvovan.ccommunity.find.contract.VideoContract;
import com.welvovan.ccommunity.find.presenter.VideoPresenter;
import com.welvovan.ccommunity.util.ExpandTextView;
import com.welvovan.ccommunity.util.ImageLoaderUtils;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;

import java.util.ArrayList;

/****
 * desc: 观看视频（视频信息、评论列表、发表评论）
 */
public class SeeVideoActivity extends BaseActivity implements VideoContract.View, RefreshLoadMoreLayout.CallBack {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_full_text)
    TextView mTvFullText;
    @BindView(R.id.tv_content)
    ExpandTextView mTvContent;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshloadmore)
    RefreshLoadMoreLayout mRefreshloadmore;
    @BindView(R.id.et_content)
    EditText mEtContent;

    private VideoPresenter mPresenter;
    private VideoListResultBean mVideoListResultBean;
    private boolean mRecordVideo;//是否是录制视频（自己发布、尚未通过审核）
    private boolean mExpanded = false;//简介是否展开

    private CommentAdapter adapter;
    private ArrayList<FindCommentBean> mFindCommentBean = new ArrayList<>();
    private boolean isRefresh = true;//是否为刷新
    private int mPageNo = 0;//页码
    private int mPageSize = 10;//分页量

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_see_video;
    }

    @Override
    public void initView() {
        mVideoListResultBean = (VideoListResultBean) getIntent().getSerializableExtra("mVideoListResultBean");
        mRecordVideo = getIntent().getBooleanExtra("RecordVideo", false);
        mPresenter = new VideoPresenter(this);

        mTvTitle.setText(mVideoListResultBean.getTitle());
        mTvName.setText(mVideoListResultBean.getMemberName());
        mTvTime.setText(mVideoListResultBean.getCreateDate());
        if (mVideoListResultBean.getMemberAvatar() != null) {
            ImageLoaderUtils.displayAvatarImage(this, mIvHead, mVideoListResultBean.getMemberAvatar());
        } else {
            mIvHead.setImageResource(R.mipmap.default_avatar);
        }
        String description = mVideoListResultBean.getDescription() == null ? "" : mVideoListResultBean.getDescription();
        mTvContent.setText(description, mExpanded, new ExpandTextView.Callback() {
            @Override
            public void onExpand() {
                mTvFullText.setText("收起");
                mTvFullText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCollapse() {
                mTvFullText.setText("全文");
                mTvFullText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoss() {
                mTvFullText.setVisibility(View.GONE);
            }
        });
        mTvFullText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mExpanded = !mExpanded;
                mTvContent.setChanged(mExpanded);
            }
        });

        mRefreshloadmore.init(new RefreshLoadMoreLayout.Config(this).canRefresh(true).canLoadMore(true));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter = new CommentAdapter(mFindCommentBean);
        mRecyclerView.setAdapter(adapter);

        String token = UserHelper.getToken(this);
        int videoId = mVideoListResultBean.getVideoId();
        mPresenter.getVideoDetail(token, videoId);
        //记录观看历史（未发布的自己录制的视频不记录）
        if (!mRecordVideo && !TextUtils.isEmpty(token)) {
            mPresenter.addHistory(token, videoId);
        }
        getCommentList();//获取评论列表
    }

    private void getCommentList() {
        mPresenter.getVideoComment(UserHelper.getToken(this), mVideoListResultBean.getVideoId(), mPageNo, mPageSize);
    }

    @OnClick(R.id.btn_submit)
    public void onclick(View view) {
        if (UserHelper.getTourist(this)) {
            String content = mEtContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast(this, "请输入评论内容");
                return;
            }
            mPresenter.addComment(UserHelper.getToken(this), mVideoListResultBean.getVideoId(), content);
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        mPageNo = 0;
        getCommentList();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        getCommentList();
    }

    @Override
    public void onVideoComment(FindCommentListBean bean) {
        mRefreshloadmore.stopRefresh();
        mRefreshloadmore.stopLoadMore();
        if (isRefresh) {
            mFindCommentBean.clear();
        }
        if (bean.isHasNext()) {
            mPageNo++;
        } else {
            mRefreshloadmore.stopRefresh(true, true);//加载完毕
        }
        if (bean.getResult() != null) {
            mFindCommentBean.addAll(bean.getResult());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAddVideoComment() {
        mEtContent.setText("");
        ToastUtil.showToast(this, "评论成功");
        onRefresh();
    }

    @Override
    public void onVideoDetail(VideoDetailBean bean) {
        //VideoDetailBean 没有可显示的字段，页面显示列表传入的视频信息
    }

    @Override
    public void onFailed(String msg) {
        mRefreshloadmore.stopRefresh();
        mRefreshloadmore.stopLoadMore();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void onClassifySuccess(ArrayList<SelectClassifyBean> classifyList) {

    }

    @Override
    public void onVideoList(VideoListBean bean) {

    }

    @Override
    public void onAddVideo() {

    }
}
