package com.welvovan.ccommunity.mine.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.mine.contract.UpdateNicknameContract;
import com.welvovan.ccommunity.mine.presenter.UpdateNicknamePresenter;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.TitleBarLayout;

/**
 * 昵称修改
 */
public class UpdateNicknameActivity extends BaseActivity implements UpdateNicknameContract.View {

    @BindView(R.id.et_nickname)
    EditText mEtNickName;
    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    private UpdateNicknamePresenter mPresenter;

    /**
     * Follows the same flow as the business scope screen, with the name stored under the key
     * username.
     */
    @Override
    public void initView() {
        mPresenter = new UpdateNicknamePresenter(this);

        //返回
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(UpdateNicknameActivity.this);
            }
        });
        //完成修改
        mTitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nickName = mEtNickName.getText().toString();
                // An empty nickname is rejected before the loading dialog is shown.
                if(TextUtils.isEmpty(nickName)){
                    ToastUtil.showToast(UpdateNicknameActivity.this,"昵称不能为空");
                    return;
                }
                String token = UserHelper.getToken(UpdateNicknameActivity.this);
                mLoadingDialog.show();
                mPresenter.updateNickname(token, nickName);
            }
        });

        String nickName = UserHelper.getUserStringInfoByKey(this, "username");
        mEtNickName.setText(nickName);
        // Puts the cursor after the last character of the saved name.
        mEtNickName.setSelection(nickName.length());
    }

    @Override
    public void updateNicknameSuccess() {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, "修改成功");

        String nickName = mEtNickName.getText().toString();
        // Saved first so the profile refresh below reads back the new name rather than the old
        // one.
        UserHelper.setUserStringInfoByKey(this, "username", nickName);
        // The chat profile refresh gets the user id, the new name and the unchanged avatar.
        String userAvatar = UserHelper.getUserStringInfoByKey(this, "avatar");
        //刷新融云信息
        UserHelper.refreshRongYunUserInfo(UserHelper.getUserId(this),
                UserHelper.getUserStringInfoByKey(this, "username"),
                userAvatar);
        // Closes only after local storage and the profile refresh have been issued.
        finishCurrentAty(this);
    }

    @Override
    public void onFailed(String msg) {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, msg);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_update_nickname;
    }
}
