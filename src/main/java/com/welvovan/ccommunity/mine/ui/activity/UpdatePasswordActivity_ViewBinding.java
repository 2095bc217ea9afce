/*
 * Binds UpdatePasswordActivity's title bar, three password fields and OK button, and hooks a
 * TextWatcher onto each field that forwards the new text to the activity's handler. Each watcher
 * and its view are kept in paired fields, so unbind() can remove exactly the listener it added and
 * then drop the references. Construction runs on the UI thread and needs the layout already
 * inflated. unbind() must run only once, and afterwards the target's view fields are null.
 */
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

  private View etOldPasswordView;

  private TextWatcher etOldPasswordTextWatcher;

  private View etNewPasswordView;

  private TextWatcher etNewPasswordTextWatcher;

  private View etNewPasswordAgainView;

  private TextWatcher etNewPasswordAgainTextWatcher;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    // Searches from the decor view, so any view in the activity's window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBarLayout.class);
    // findRequiredView fails if the id is absent. The message names both the field and the
    // handler, so a missing view is reported against each of its uses.
    view = Utils.findRequiredView(source, R.id.et_old_password, "field 'mEtOldPassword' and method 'onEditTextPasswordTextChange'");
    // castView checks that the found view is an EditText before the field is assigned.
    target.mEtOldPassword = Utils.castView(view, R.id.et_old_password, "field 'mEtOldPassword'", EditText.class);
    etOldPasswordView = view;
    // Only onTextChanged forwards anything, and it passes just the current text. The start, before
    // and count arguments are ignored, as are the other two callbacks, so the handlers see each
    // change only as the resulting text.
    etOldPasswordTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etOldPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_new_password, "field 'mEtNewPassword' and method 'onEditTextNewPasswordTextChange'");
    target.mEtNewPassword = Utils.castView(view, R.id.et_new_password, "field 'mEtNewPassword'", EditText.class);
    etNewPasswordView = view;
    etNewPasswordTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etNewPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_new_password_again, "field 'mEtNewPasswordAgain' and method 'onEditTextNewPasswordAgainTextChange'");
    target.mEtNewPasswordAgain = Utils.castView(view, R.id.et_new_password_again, "field 'mEtNewPasswordAgain'", EditText.class);
    etNewPasswordAgainView = view;
    etNewPasswordAgainTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etNewPasswordAgainTextWatcher);
    // The OK button gets no listener here; it is bound only so the activity can enable or disable
    // it.
    target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtOldPassword = null;
    target.mEtNewPassword = null;
    target.mEtNewPasswordAgain = null;
    target.mBtnOk = null;

    ((TextView) etOldPasswordView).removeTextChangedListener(etOldPasswordTextWatcher);
    // Each watcher is removed from its view before both references are dropped. Nulling them first
    // would lose the handle needed for removal and leave the watcher calling into an activity
    // whose fields are cleared.
    etOldPasswordTextWatcher = null;
    etOldPasswordView = null;
    ((TextView) etNewPasswordView).removeTextChangedListener(etNewPasswordTextWatcher);
    etNewPasswordTextWatcher = null;
    etNewPasswordView = null;
    ((TextView) etNewPasswordAgainView).removeTextChangedListener(etNewPasswordAgainTextWatcher);
    etNewPasswordAgainTextWatcher = null;
    etNewPasswordAgainView = null;
  }
}
