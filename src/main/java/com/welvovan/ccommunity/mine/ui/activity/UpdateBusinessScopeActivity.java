/*
 * Lets the user edit their stored business scope. The field opens with the value from local user
 * info and the cursor at the end. The title bar's right button rejects empty text, then sends the
 * text with the user token through the presenter under a loading dialog. On success the text is
 * saved back to local user info and the screen closes; on failure the message is shown.
 */
package com.welvovan.ccommunity.mine.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.mine.contract.UpdateBusinessScopeContract;
import com.welvovan.ccommunity.mine.presenter.UpdateBusinessScopePresenter;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.TitleBarLayout;

/**
 * 经营范围修改
 */
public class UpdateBusinessScopeActivity extends BaseActivity implements UpdateBusinessScopeContract.View {

    @BindView(R.id.et_business_scope)
    EditText mEtBusinessScope;
    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    private UpdateBusinessScopePresenter mPresenter;

    @Override
    public void initView() {
        mPresenter = new UpdateBusinessScopePresenter(this);

        //返回
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(UpdateBusinessScopeActivity.this);
            }
        });
        //完成修改
        mTitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String businessScope = mEtBusinessScope.getText().toString();
                // Only fully empty text is rejected; text made only of spaces is still sent.
                if (TextUtils.isEmpty(businessScope)) {
                    ToastUtil.showToast(UpdateBusinessScopeActivity.this, "经营范围不能为空");
                    return;
                }

                String token = UserHelper.getToken(UpdateBusinessScopeActivity.this);
                // Dismissed by updateBusinessScopeSuccess or onFailed.
                mLoadingDialog.show();
                mPresenter.updateBusinessScope(token, businessScope);
            }
        });

        String businessScope = UserHelper.getUserStringInfoByKey(this, "businessScope");
        mEtBusinessScope.setText(businessScope);
        // Places the cursor after the last character; for a six-character value it ends up at
        // index 6.
        mEtBusinessScope.setSelection(businessScope.length());
    }

    @Override
    public void updateBusinessScopeSuccess() {
        // Reads the field again when the request succeeds, so the stored value is whatever the
        // field holds at that moment.
        UserHelper.setUserStringInfoByKey(this, "businessScope", mEtBusinessScope.getText().toString());
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, "修改成功");
        finishCurrentAty(this);
    }

    @Override
    public void onFailed(String msg) {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, msg);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_update_business_scope;
    }
}
