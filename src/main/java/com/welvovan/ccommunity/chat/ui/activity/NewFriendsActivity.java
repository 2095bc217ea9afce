/*
 * Lists incoming friend requests and lets the user accept or reject each one. The list is loaded
 * once in initView through the presenter, and its callback refills the shared list that the
 * adapter draws. Accept and reject store the clicked row in mPosition before calling the
 * presenter. The matching success callback then updates that row's status in place.
 */
package com.welvovan.ccommunity.chat.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.NewFriendAdapter;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.FriendRequestBean;
import com.welvovan.ccommunity.chat.contract.NewFriendsContract;
import com.welvovan.ccommunity.chat.presenter.NewFriendsPresenter;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.TitleBarLayout;

import java.util.ArrayList;

/**
 * 新朋友界面
 */
public class NewFriendsActivity extends BaseActivity implements NewFriendsContract.View {

    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The adapter holds this same list object, so the list is refilled in place with clear and
     * addAll rather than replaced.
     */
    private ArrayList<FriendRequestBean> mFriendList = new ArrayList<>();
    private NewFriendAdapter mAdapter;
    private NewFriendsPresenter mPresenter;
    /**
     * Holds only the most recently clicked row, and the next success callback updates that row.
     */
    private int mPosition;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_new_friends;
    }

    @Override
    public void initView() {
        mPresenter = new NewFriendsPresenter(this);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishCurrentAty(NewFriendsActivity.this);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new NewFriendAdapter(mFriendList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnClickListener(new NewFriendAdapter.OnClickListener() {
            @Override
            public void onAgreenClick(long friendRequestId, int position) {
                mPosition = position;
                mPresenter.agreenFriend(UserHelper.getToken(NewFriendsActivity.this), friendRequestId);
            }

            @Override
            public void onRejectClick(long friendRequestId, int position) {
                mPosition = position;
                mPresenter.refuseFriend(UserHelper.getToken(NewFriendsActivity.this), friendRequestId);
            }
        });
        // The dialog is shown only for the initial load. It is dismissed by either the list
        // callback or onFailed.
        mLoadingDialog.show();
        mPresenter.getRequestFriendList(UserHelper.getToken(this));
    }

    @Override
    public void getRequestFriendListSuccess(ArrayList<FriendRequestBean> friendList) {
        mLoadingDialog.dismiss();
        mFriendList.clear();
        mFriendList.addAll(friendList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAgreenSuccess() {
        // Status 1 is written after an accepted request and 2 after a rejected one, and
        // notifyItemChanged redraws just that row. For example, accepting the third row sets
        // mPosition to 2 and updates only item 2.
        mFriendList.get(mPosition).setStatus(1);
        mAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void onRefuseSuccess() {
        mFriendList.get(mPosition).setStatus(2);
        mAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void onFailed(String message) {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, message);
    }

}
