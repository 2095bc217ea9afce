/*
 * Connects OrderFragment's four annotated view fields to views in the inflated layout. The
 * constructor finds each id in the source view, checks its type and assigns it to the fragment.
 * unbind clears those fields and its own target reference.
 */
package com.welvovan.ccommunity.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.canyinghao.canrecyclerview.CanRecyclerViewHeaderFooter;
import com.canyinghao.canrefresh.CanRefreshLayout;
import com.welvovan.ccommunity.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another type. The quoted field name
    // is used only in that error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", CanRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshFooter = Utils.findRequiredViewAsType(source, R.id.canrecyclerview_footer, "field 'mRefreshFooter'", CanRecyclerViewHeaderFooter.class);
    target.mLlEmptyData = Utils.findRequiredViewAsType(source, R.id.linearlayout_empty_data, "field 'mLlEmptyData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // The target is nulled right after this check, so a second unbind call fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mRefreshFooter = null;
    target.mLlEmptyData = null;
  }
}
