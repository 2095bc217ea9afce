/*
 * Looks up the title bar and the business scope input for UpdateBusinessScopeActivity, searching
 * from a given root or the window's decor view. No click handlers are bound, so unbind only clears
 * the two fields and guards against being called twice.
 */
package com.welvovan.ccommunity.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class UpdateBusinessScopeActivity_ViewBinding implements Unbinder {
  private UpdateBusinessScopeActivity target;

  @UiThread
  public UpdateBusinessScopeActivity_ViewBinding(UpdateBusinessScopeActivity target) {
    // Uses the decor view as the root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateBusinessScopeActivity_ViewBinding(UpdateBusinessScopeActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mEtBusinessScope = Utils.findRequiredViewAsType(source, R.id.et_business_scope, "field 'mEtBusinessScope'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateBusinessScopeActivity target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtBusinessScope = null;
  }
}
