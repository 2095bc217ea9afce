/*
 * Connects LoginActivity's annotated fields and handlers to its views. The constructor finds each
 * required view by id under a root view, assigns the fields, adds text watchers that pass
 * onTextChanged to the two change handlers, and sets click listeners that route the three
 * clickable views to onClickListener. The views and watchers are kept so that unbind can remove
 * exactly those listeners and then clear every field. unbind must run at most once.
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
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private LoginActivity target;

  /**
   * The same watcher instances are kept because removeTextChangedListener needs the object that
   * was added.
   */
  private View mobileView;
  private TextWatcher mobileTextWatcher;
  private View passwordView;
  private TextWatcher passwordTextWatcher;
  private View loginView;
  private View registerView;
  private View forgotPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the activity's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field for the error that findRequired* raises when the id
    // is missing or the view has the wrong type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBarLayout.class);
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'mEtMobile' and method 'onEditTextMobileTextChange'");
    target.mEtMobile = Utils.castView(view, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    mobileView = view;
    // Only onTextChanged forwards, passing the new text; the other two watcher methods do nothing.
    mobileTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditTextMobileTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mobileTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_password, "field 'mEtPassword' and method 'onEditTextPasswordTextChange'");
    target.mEtPassword = Utils.castView(view, R.id.et_password, "field 'mEtPassword'", EditText.class);
    passwordView = view;
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditTextPasswordTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClickListener'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    loginView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // gives at most one login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    // Register and forgot-password bind no field, only the shared click handler, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClickListener'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'onClickListener'");
    forgotPasswordView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws here instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity with no references to its views once unbound.
    target.mTitleBar = null;
    target.mEtMobile = null;
    target.mEtPassword = null;
    target.mBtnLogin = null;

    ((TextView) mobileView).removeTextChangedListener(mobileTextWatcher);
    mobileTextWatcher = null;
    mobileView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
    // Click listeners are removed by setting null, because the listener objects were never stored.
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
