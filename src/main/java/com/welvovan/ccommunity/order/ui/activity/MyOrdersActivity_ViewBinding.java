/*
 * Wires MyOrdersActivity's @BindView fields to the views in its layout through ButterKnife, and
 * clears them again in unbind.
 */
package com.welvovan.ccommunity.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class MyOrdersActivity_ViewBinding implements Unbinder {
  private MyOrdersActivity target;

  @UiThread
  public MyOrdersActivity_ViewBinding(MyOrdersActivity target) {
    // Looks views up from the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an error naming the quoted field if the id is absent from source or the
   * view has a different type.
   */
  @UiThread
  public MyOrdersActivity_ViewBinding(MyOrdersActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mRgOrderType = Utils.findRequiredViewAsType(source, R.id.rg_order_type, "field 'mRgOrderType'", RadioGroup.class);
    target.mRbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'mRbAll'", RadioButton.class);
    target.mRbWaitPay = Utils.findRequiredViewAsType(source, R.id.rb_wait_pay, "field 'mRbWaitPay'", RadioButton.class);
    target.mRbWaitSend = Utils.findRequiredViewAsType(source, R.id.rb_wait_send, "field 'mRbWaitSend'", RadioButton.class);
    target.mRbWaitReceive = Utils.findRequiredViewAsType(source, R.id.rb_wait_receive, "field 'mRbWaitReceive'", RadioButton.class);
    target.mRbWaitEvaluate = Utils.findRequiredViewAsType(source, R.id.rb_wait_evaluate, "field 'mRbWaitEvaluate'", RadioButton.class);
    target.mAfter = Utils.findRequiredViewAsType(source, R.id.rb_after, "field 'mAfter'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrdersActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding its views after unbinding.
    target.mTitleBar = null;
    target.mRgOrderType = null;
    target.mRbAll = null;
    target.mRbWaitPay = null;
    target.mRbWaitSend = null;
    target.mRbWaitReceive = null;
    target.mRbWaitEvaluate = null;
    target.mAfter = null;
  }
}
