/*
 * Wires the reset-password screen's views to its activity. The constructor looks up each required
 * view under a root view and stores it in the activity's fields. It attaches listeners that
 * forward text changes from the three input fields and clicks from the two buttons to the
 * activity's handlers. Each listened-to view and its listener are also kept here, so unbind can
 * detach those exact instances, clear the activity's fields and mark itself spent; a second unbind
 * throws.
 */
package com.welvovan.ccommunity.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.ClearEditText;
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private ResetPasswordActivity target;

  /**
   * Kept beside its watcher because removeTextChangedListener needs the same watcher instance that
   * was added.
   */
  private View etMobileView;

  private TextWatcher etMobileTextWatcher;

  private View etValidateCodeView;

  private TextWatcher etValidateCodeTextWatcher;

  private View etNewPasswordView;

  private TextWatcher etNewPasswordTextWatcher;

  private View btnGetCodeView;

  private View btnOkView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Uses the window's decor view as the search root, so any id in the whole activity window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The library's findRequired helpers throw with a message naming the field when the id is
    // missing or the view has another type, so a layout change fails at bind time and not later.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBarLayout.class);
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'mEtMobile' and method 'onEditTextMobileTextChange'");
    target.mEtMobile = Utils.castView(view, R.id.et_mobile, "field 'mEtMobile'", ClearEditText.class);
    etMobileView = view;
    etMobileTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        // Only onTextChanged is forwarded, passing the field's current text; beforeTextChanged and
        // afterTextChanged stay empty.
        target.onEditTextMobileTextChange(p1);
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(etMobileTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_validate_code, "field 'mEtValidateCode' and method 'onEditTextValidateCodeTextChange'");
    target.mEtValidateCode = Utils.castView(view, R.id.et_validate_code, "field 'mEtValidateCode'", EditText.class);
    etValidateCodeView = view;
    etValidateCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.onEditTextValidateCodeTextChange(p1);
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(etValidateCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_new_password, "field 'mEtNewPassword' and method 'onEditTextPasswordTextChange'");
    target.mEtNewPassword = Utils.castView(view, R.id.et_new_password, "field 'mEtNewPassword'", EditText.class);
    etNewPasswordView = view;
    etNewPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.onEditTextPasswordTextChange(p1);
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(etNewPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onClickListener'");
    target.mBtnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'", Button.class);
    btnGetCodeView = view;
    // Both buttons call the same handler, which gets the clicked view and must tell them apart by
    // it; the library's debouncing listener sits in between.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClickListener'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // Reading and clearing target first makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The watchers captured the final target parameter, so clearing these fields alone does not
    // stop callbacks; the listener removal below does.
    target.mTitleBar = null;
    target.mEtMobile = null;
    target.mEtValidateCode = null;
    target.mEtNewPassword = null;
    target.mBtnGetCode = null;
    target.mBtnOk = null;

    ((TextView) etMobileView).removeTextChangedListener(etMobileTextWatcher);
    etMobileTextWatcher = null;
    etMobileView = null;
    ((TextView) etValidateCodeView).removeTextChangedListener(etValidateCodeTextWatcher);
    etValidateCodeTextWatcher = null;
    etValidateCodeView = null;
    ((TextView) etNewPasswordView).removeTextChangedListener(etNewPasswordTextWatcher);
    etNewPasswordTextWatcher = null;
    etNewPasswordView = null;

    // Passing null detaches the click listeners, which also hold the activity.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
