/*
 * Connects RealActivity to its layout. It binds the title bar and amount text to the activity's
 * fields and forwards submit-button clicks to onclick; unbind clears those fields and removes the
 * listener.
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

public class RealActivity_ViewBinding implements Unbinder {
  private RealActivity target;

  private View btnSubmitView;

  @UiThread
  public RealActivity_ViewBinding(RealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealActivity_ViewBinding(final RealActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'mTvPayAmount'", TextView.class);
    // Only the submit button is kept in a field, because unbind needs it to detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onclick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvPayAmount = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
