/*
 * Looks up each view field of the shopping cart screen by id, and wires the checkout and delete
 * buttons to the activity's onClickListener. The constructors must run after the content view is
 * set, because every lookup is required and fails if the id is absent. unbind reverses the work:
 * it clears the fields, detaches both click listeners and makes any second call fail.
 */
package com.welvovan.ccommunity.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View btnOrdersView;
  private View btnDeleteView;

  @UiThread
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // With no root view given, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing; the quoted description names the field in
    // that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mTvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'mTvSelectAll'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    // A plain lookup followed by a cast, because this view is both stored in a field and given a
    // click handler.
    view = Utils.findRequiredView(source, R.id.btn_orders, "field 'mBtnOrders' and method 'onClickListener'");
    target.mBtnOrders = Utils.castView(view, R.id.btn_orders, "field 'mBtnOrders'", Button.class);
    btnOrdersView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same method, which tells them apart by view id.
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onClickListener'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    btnDeleteView = view;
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
    ShoppingCartActivity target = this.target;
    // Clearing target first means a second unbind is reported instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mRlContainer = null;
    target.mTvEmpty = null;
    target.mTvSelectAll = null;
    target.mTvTotalPrice = null;
    target.mBtnOrders = null;
    target.mBtnDelete = null;

    // Detaching the listeners drops their references to the activity.
    btnOrdersView.setOnClickListener(null);
    btnOrdersView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
