package com.welvovan.ccommunity.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  private View view2131296453;

  private TextWatcher view2131296453TextWatcher;

  private View view2131296448;

  private TextWatcher view2131296448TextWatcher;

  private View view2131296449;

  private TextWatcher view2131296449TextWatcher;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBarLayout.class);
    view = Utils.findRequiredView(source, R.id.et_old_password, "field 'mEtOldPassword' and method 'onEditTextPasswordTextChange'");
    target.mEtOldPassword = Utils.castView(view, R.id.et_old_password, "field 'mEtOldPassword'", EditText.class);
    view2131296453 = view;
    view2131296453TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditTextPasswordTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296453TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_new_password, "field 'mEtNewPassword' and method 'onEditTextNewPasswordTextChange'");
    target.mEtNewPassword = Utils.castView(view, R.id.et_new_password, "field 'mEtNewPassword'", EditText.class);
    view2131296448 = view;
    view2131296448TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditTextNewPasswordTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296448TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_new_password_again, "field 'mEtNewPasswordAgain' and method 'onEditTextNewPasswordAgainTextChange'");
    target.mEtNewPasswordAgain = Utils.castView(view, R.id.et_new_password_again, "field 'mEtNewPasswordAgain'", EditText.class);
    view2131296449 = view;
    view2131296449TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditTextNewPasswordAgainTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296449TextWatcher);
    target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtOldPassword = null;
    target.mEtNewPassword = null;
    target.mEtNewPasswordAgain = null;
    target.mBtnOk = null;

    ((TextView) view2131296453).removeTextChangedListener(view2131296453TextWatcher);
    view2131296453TextWatcher = null;
    view2131296453 = null;
    ((TextView) view2131296448).removeTextChangedListener(view2131296448TextWatcher);
    view2131296448TextWatcher = null;
    view2131296448 = null;
    ((TextView) view2131296449).removeTextChangedListener(view2131296449TextWatcher);
    view2131296449TextWatcher = null;
    view2131296449 = null;
  }
}
