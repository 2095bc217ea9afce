/*
 * Wires UpdateNicknameActivity's title bar and nickname field to the views in its layout, and
 * unbind() clears both references again. The binding must be created after the content view
 * exists, because each lookup is required and fails if the view is absent.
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

public class UpdateNicknameActivity_ViewBinding implements Unbinder {
  private UpdateNicknameActivity target;

  @UiThread
  public UpdateNicknameActivity_ViewBinding(UpdateNicknameActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateNicknameActivity_ViewBinding(UpdateNicknameActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateNicknameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtNickName = null;
  }
}
