/*
 * Binds WithdrawaRecordActivity's title bar and pinned-section list by id, searching from the
 * decor view when given only the activity. unbind() clears both fields once and throws if called
 * again.
 */
package com.welvovan.ccommunity.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.PinnedSectionListView;
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class WithdrawaRecordActivity_ViewBinding implements Unbinder {
  private WithdrawaRecordActivity target;

  @UiThread
  public WithdrawaRecordActivity_ViewBinding(WithdrawaRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawaRecordActivity_ViewBinding(WithdrawaRecordActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails binding at once
    // instead of leaving a null field.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleBarLayout.class);
    target.mPinnedSectionListView = Utils.findRequiredViewAsType(source, R.id.pinned_section_list, "field 'mPinnedSectionListView'", PinnedSectionListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawaRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mPinnedSectionListView = null;
  }
}
