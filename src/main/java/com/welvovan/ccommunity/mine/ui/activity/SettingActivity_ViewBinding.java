/*
 * Connects SettingActivity's title bar and cache label, plus three clickable rows, to a view tree.
 * All three rows call the one onClickListener method, which switches on the view id. unbind
 * reverses this by nulling the fields and detaching the listeners.
 */
package com.welvovan.ccommunity.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View llUpdatePasswordView;

  private View llClearCacheView;

  private View llLogoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // One local is reused for each row, while a separate field keeps each row so unbind can remove
    // its listener.
    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mTvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mTvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_update_password, "method 'onClickListener'");
    llUpdatePasswordView = view;
    // Each row gets its own debouncing listener that passes the clicked view through, which lets
    // onClickListener tell the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onClickListener'");
    llClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onClickListener'");
    llLogoutView = view;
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
    SettingActivity target = this.target;
    // Throws on a second call because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvCache = null;

    // The listeners capture the activity, so they are detached to stop the views from keeping it
    // reachable after unbind.
    llUpdatePasswordView.setOnClickListener(null);
    llUpdatePasswordView = null;
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
  }
}
