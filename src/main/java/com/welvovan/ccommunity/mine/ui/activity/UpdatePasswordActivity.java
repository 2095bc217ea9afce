/*
 * Screen for changing the password. Each of its three text fields keeps a filled or empty flag,
 * and every edit recomputes whether the OK button is enabled, so the button is on only while the
 * old password, the new one and its repeat are all non-empty. The generated binding attaches the
 * change listeners and routes each field's onTextChanged to the matching handler here. initView
 * only sets up the back action on the title bar.
 */
package com.welvovan.ccommunity.mine.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class UpdatePasswordActivity extends BaseActivity {
    /**
     * The filled flags start false, matching empty fields, and they change only through the three
     * text handlers below.
     */
    private boolean mIsOldPasswordFilled = false;
    private boolean mIsNewPasswordFilled = false;
    private boolean mIsNewPasswordAgainFilled = false;
    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;

    @BindView(R.id.et_old_password)
    EditText mEtOldPassword;

    @BindView(R.id.et_new_password)
    EditText mEtNewPassword;

    @BindView(R.id.et_new_password_again)
    EditText mEtNewPasswordAgain;

    @BindView(R.id.btn_ok)
    Button mBtnOk;


    @Override
    public void initView() {
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(UpdatePasswordActivity.this);
            }
        });
    }

    @OnTextChanged(R.id.et_old_password)
    public void onEditTextPasswordTextChange(CharSequence s){
        if (s.length() > 0){
            mIsOldPasswordFilled = true;
        }else {
            mIsOldPasswordFilled = false;
        }
           isButtonEnable();
    }

    @OnTextChanged(R.id.et_new_password)
    public void onEditTextNewPasswordTextChange(CharSequence s){
        if (s.length() > 0){
            mIsNewPasswordFilled = true;
        }else {
            mIsNewPasswordFilled = false;
        }
        isButtonEnable();

    }

    @OnTextChanged(R.id.et_new_password_again)
    public void onEditTextNewPasswordAgainTextChange(CharSequence s){
        if (s.length() > 0){
            mIsNewPasswordAgainFilled = true;
        }else {
            mIsNewPasswordAgainFilled = false;
        }
        isButtonEnable();
    }

    /**
     * Despite its name it returns nothing and only sets the button state from the three flags;
     * with old "a", new "b" and repeat "", the button stays disabled until the repeat gets a
     * character.
     */
    private void isButtonEnable(){
        if (mIsNewPasswordAgainFilled && mIsNewPasswordFilled &&
                mIsOldPasswordFilled){
            mBtnOk.setEnabled(true);
        }else {
            mBtnOk.setEnabled(false);
        }
    }




    @Override
    protected int provideContentViewId() {
        return R.layout.activity_update_password;
    }
}
