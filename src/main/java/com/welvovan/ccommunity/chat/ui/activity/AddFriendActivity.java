/*
 * Screen for finding a user by phone number. The right title button and the keyboard search action
 * both run the same search, which asks the presenter for a match and shows a loading dialog. The
 * presenter answers through the view contract. On success it fills in the user row, whose click
 * opens the detail screen; on failure it shows the empty panel with the failure message. Either
 * way only one of the two panels is left visible.
 */
package com.welvovan.ccommunity.chat.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.UserBean;
import com.welvovan.ccommunity.chat.contract.AddFriendContract;
import com.welvovan.ccommunity.chat.presenter.AddFriendPresenter;
import com.welvovan.ccommunity.util.DensityUtil;
import com.welvovan.ccommunity.util.ImageLoaderUtils;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.TitleBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 添加好友界面
 */
public class AddFriendActivity extends BaseActivity implements AddFriendContract.View {

    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.ll_empty_data)
    LinearLayout mLlEmptyData;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.ll_user_info)
    LinearLayout mLlUserInfo;
    @BindView(R.id.ll_search_user)
    LinearLayout mLlSearchUser;
    @BindView(R.id.riv_avatar)
    RoundedImageView mRivAvatar;
    @BindView(R.id.tv_username)
    TextView mTvUsername;

    /**
     * Created at the end of initView, but it is used only after user input, so the listeners
     * registered earlier already see it when they fire.
     */
    private AddFriendPresenter mPresenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_friend;
    }

    @Override
    public void initView() {
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishCurrentAty(AddFriendActivity.this);
            }
        });
        mTitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSearch();
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action triggers a search. Returning true consumes it, while
                // other actions return false so their default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    toSearch();
                    return true;
                }
                return false;
            }
        });
        mPresenter = new AddFriendPresenter(this);
    }

    /**
     * 通过手机号搜索好友
     */
    private void toSearch() {
        String phone = mEtSearch.getText().toString();
        // An empty field stops here with a prompt, so no request is sent and no loading dialog is
        // shown.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "请输入手机号码");
            return;
        }
        DensityUtil.hideSoftInput(this, mEtSearch);
        mPresenter.searchUserByPhone(UserHelper.getToken(this), phone);
        mLoadingDialog.show();
    }

    @Override
    public void searchUserByPhoneSuccess(final UserBean user) {
        mLoadingDialog.dismiss();
        mLlUserInfo.setVisibility(View.VISIBLE);
        mLlEmptyData.setVisibility(View.GONE);
        ImageLoaderUtils.displayAvatarImage(this, mRivAvatar, user.getFile());
        mTvUsername.setText(user.getUsername());
        // The click listener is replaced on each successful search, so tapping the row opens the
        // user from the latest result.
        mLlSearchUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserDetailActivity.newInstance(AddFriendActivity.this, user);
            }
        });
    }

    @Override
    public void onFailed(String message) {
        // Dismisses the dialog opened by toSearch and hides any earlier result, so a failed search
        // does not leave a previous user on screen.
        mLoadingDialog.dismiss();
        mLlUserInfo.setVisibility(View.GONE);
        mLlEmptyData.setVisibility(View.VISIBLE);
        mTvMessage.setText(message);
    }

}
