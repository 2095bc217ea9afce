/*
 * Binds OrderConfirmActivity's @BindView fields and routes clicks on the two address rows and the
 * confirm button to its onClickListener, using ButterKnife helpers. The three clicked views are
 * kept in fields so unbind can detach their listeners as well as clear the activity's view
 * references.
 */
package com.welvovan.ccommunity.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.NoScrollRecyclerView;
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  private OrderConfirmActivity target;

  /**
   * Kept only so that unbind can remove the listeners set below.
   */
  private View addressClickView;
  private View emptyAddressClickView;
  private View confirmClickView;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // Uses the decor view so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: it is found once, cast into the activity field
    // where one exists, stored, and then given a listener.
    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBarLayout.class);
    // The description string names both the field and the method, and appears in the error thrown
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'mLlAddress' and method 'onClickListener'");
    target.mLlAddress = Utils.castView(view, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    addressClickView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, across all views
    // that use it. The activity tells the three views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_empty_address, "field 'mLlEmptyAddress' and method 'onClickListener'");
    target.mLlEmptyAddress = Utils.castView(view, R.id.ll_empty_address, "field 'mLlEmptyAddress'", LinearLayout.class);
    emptyAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvEnterArrow = Utils.findRequiredViewAsType(source, R.id.iv_enter_arrow, "field 'mIvEnterArrow'", ImageView.class);
    target.mRecyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.nsRecyclerView, "field 'mRecyclerViewGoods'", NoScrollRecyclerView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mRgChooseExpress = Utils.findRequiredViewAsType(source, R.id.rg_express, "field 'mRgChooseExpress'", RadioGroup.class);
    // The confirm button has no field in the activity, so it is only looked up and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClickListener'");
    confirmClickView = view;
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
    OrderConfirmActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mLlAddress = null;
    target.mLlEmptyAddress = null;
    target.mTvUsername = null;
    target.mTvMobile = null;
    target.mTvAddress = null;
    target.mIvEnterArrow = null;
    target.mRecyclerViewGoods = null;
    target.mEtRemark = null;
    target.mTvTotalPrice = null;
    target.mRgChooseExpress = null;

    // Removing the listeners stops later clicks from reaching the activity after its fields are
    // cleared.
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    emptyAddressClickView.setOnClickListener(null);
    emptyAddressClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
