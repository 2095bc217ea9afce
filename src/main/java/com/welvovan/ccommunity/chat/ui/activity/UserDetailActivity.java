/*
 * Shows another user's profile and, depending on friendship, lets the viewer message, befriend or
 * delete them. newInstance packs a UserBean into the intent; initView creates the presenter, wires
 * the title bar's back action and then calls setUserInfo, which reads that bean into mUser and
 * chooses the buttons. Server work goes through UserDetailPresenter, and its outcomes come back on
 * the UserDetailContract.View callbacks implemented here, which fill the detail text, send a chat
 * friend request, or close the screen after a deletion. mUser is used by every click handler and
 * callback, so it must be set before any of them runs.
 */
package com.welvovan.ccommunity.chat.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.VideoAdapter;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.UserBean;
import com.welvovan.ccommunity.bean.VideoBean;
import com.welvovan.ccommunity.chat.contract.UserDetailContract;
import com.welvovan.ccommunity.chat.presenter.UserDetailPresenter;
import com.welvovan.ccommunity.util.ImageLoaderUtils;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.TitleBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.ContactNotificationMessage;

import java.util.ArrayList;

public class UserDetailActivity extends BaseActivity implements UserDetailContract.View {
    /**
     * Intent extra key that newInstance writes and setUserInfo reads; the two must match.
     */
    private static final String USER = "user";
    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.riv_avatar)
    RoundedImageView mRivAvatar;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_business_scope)
    TextView mTvBusinessScope;
    @BindView(R.id.riv_business_pic)
    RoundedImageView mRivBusinessPic;
    @BindView(R.id.btn_action)
    Button mBtnAction;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;
    private UserBean mUser;
    private ArrayList<VideoBean> mVideoList = new ArrayList<>();
    private VideoAdapter mAdapter;
    /**
     * Created in initView before setUserInfo uses it for the profile request.
     */
    private UserDetailPresenter mPresenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_user_detail;
    }

    @Override
    public void initView() {
        mPresenter = new UserDetailPresenter(this);

        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishCurrentAty(UserDetailActivity.this);
            }
        });

        setUserInfo();
    }

    private void setUserInfo() {
        // The extra must be present; if the screen is started other than through newInstance,
        // mUser is null and the next line throws.
        mUser = (UserBean) getIntent().getSerializableExtra(USER);

        UserHelper.refreshRongYunUserInfo(mUser.getId(), mUser.getUsername(), mUser.getFile());

        // The friend flag comes from whoever built the bean (the contacts list always sets it
        // true), and getUserByIdSuccess never changes the buttons afterwards.
        if (mUser.isFriend()) {
            mBtnDelete.setVisibility(View.VISIBLE);
            mBtnAction.setText("发消息");
            mBtnAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The numeric id is turned into a string for the chat target id, and the
                    // username is passed as the conversation title.
                    RongIM.getInstance().startConversation(UserDetailActivity.this,
                            Conversation.ConversationType.PRIVATE, "" + mUser.getId(),
                            mUser.getUsername());
                }
            });
        } else {
            mBtnDelete.setVisibility(View.GONE);
            mBtnAction.setText("添加好友");
            mBtnAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.applyFriend(UserHelper.getToken(UserDetailActivity.this), mUser.getId());
                }
            });
        }
        // Runs after the friend branch so that, on one's own profile, both buttons end up hidden
        // whatever the friend flag said.
        if (UserHelper.getUserId(this) == mUser.getId()) {
            mBtnAction.setVisibility(View.GONE);
            mBtnDelete.setVisibility(View.GONE);
        }

        // Only the avatar comes from the passed bean; name, city and business scope are filled in
        // later by getUserByIdSuccess.
        mPresenter.getUserById(UserHelper.getToken(this), mUser.getId());

        //加载单张图片
        ImageLoaderUtils.displayAvatarImage(this, mRivAvatar, mUser.getFile());
    }

    @OnClick(R.id.btn_delete)
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                // The dialog stays up until deleteFriendSuccess or onFailed dismisses it.
                mLoadingDialog.show();
                mPresenter.deleteFriend(UserHelper.getToken(this), mUser.getId());
                break;
            default:
                break;
        }
    }

    @Override
    public void applyFriendSuccess() {
        // Runs once the presenter reports success: a contact notification with operation
        // "Request", from the own id to this user's id, is sent as a private chat message, and the
        // toasts report only whether that chat send worked.
        ContactNotificationMessage message = ContactNotificationMessage.obtain("Request",
                "" + UserHelper.getUserId(this), "" + mUser.getId(), "请求添加你为好友");

        RongIM.getInstance().sendMessage(Conversation.ConversationType.PRIVATE,
                "" + mUser.getId(), message, null, null, new RongIMClient.SendMessageCallback() {
                    @Override
                    public void onSuccess(Integer integer) {
                        ToastUtil.showToast(UserDetailActivity.this, "请求已发送");
                    }

                    @Override
                    public void onError(Integer integer, RongIMClient.ErrorCode errorCode) {
                        ToastUtil.showToast(UserDetailActivity.this, "请求发送失败");
                    }
                });
    }

    @Override
    public void deleteFriendSuccess() {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(UserDetailActivity.this, "删除成功");
        // Closing returns to the caller; the contacts list asks for its data again on resume.
        finishCurrentAty(UserDetailActivity.this);
    }

    @Override
    public void getUserByIdSuccess(UserBean user) {
        mTvLocation.setText(user.getCity() == null ? "" : user.getCity());
        mTvBusinessScope.setText(user.getBusScope() == null ? "" : user.getBusScope());
        mTvUsername.setText(user.getUsername());
        // The business picture is made visible only when a non-empty image address arrives;
        // nothing here hides it again.
        if (user.getBusScopeImage() != null && !TextUtils.isEmpty(user.getBusScopeImage())) {
            mRivBusinessPic.setVisibility(View.VISIBLE);
            ImageLoaderUtils.displayImage(this, mRivBusinessPic, user.getBusScopeImage());
        }
    }

    @Override
    public void onFailed(String error) {
        // Ends a pending delete by closing its loading dialog before showing the error text.
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, error);
    }

    /**
     * Entry point for other screens: the bean travels as a serializable extra under USER, and
     * PageSwitchUtil starts the activity.
     */
    public static void newInstance(Context context, UserBean user) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra(USER, user);
        PageSwitchUtil.start(context, intent);
    }
}
