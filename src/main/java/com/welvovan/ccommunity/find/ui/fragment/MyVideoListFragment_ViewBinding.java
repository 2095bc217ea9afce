/*
 * Binds MyVideoListFragment's view fields to views found by id under a given root view, and routes
 * clicks on the select-all view to target.onclick. unbind nulls every bound field and detaches
 * that listener; it may be called only once.
 */
package com.welvovan.ccommunity.find.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.NoScrollRecyclerView;
import com.qbw.customview.RefreshLoadMoreLayout;

public class MyVideoListFragment_ViewBinding implements Unbinder {
  private MyVideoListFragment target;

  private View mSelectAllView;

  /**
   * Each findRequired call throws if the id is missing from source or the view has the wrong type,
   * so the fragment's layout must contain all eight views.
   */
  @UiThread
  public MyVideoListFragment_ViewBinding(final MyVideoListFragment target, View source) {
    this.target = target;

    View view;
    target.mRvToday = Utils.findRequiredViewAsType(source, R.id.rv_today, "field 'mRvToday'", NoScrollRecyclerView.class);
    target.mRefreshLoadMoreLayout = Utils.findRequiredViewAsType(source, R.id.rlm, "field 'mRefreshLoadMoreLayout'", RefreshLoadMoreLayout.class);
    target.mRvAgo = Utils.findRequiredViewAsType(source, R.id.rv_ago, "field 'mRvAgo'", NoScrollRecyclerView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onclick'");
    target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", TextView.class);
    // Kept so unbind can remove the click listener after the target field has been cleared.
    mSelectAllView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mTvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'mTvToday'", TextView.class);
    target.mTvAgo = Utils.findRequiredViewAsType(source, R.id.tv_ago, "field 'mTvAgo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideoListFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvToday = null;
    target.mRefreshLoadMoreLayout = null;
    target.mRvAgo = null;
    target.mLinearLayout = null;
    target.mTvSelectAll = null;
    target.mTvDelete = null;
    target.mTvToday = null;
    target.mTvAgo = null;

    // Removing the listener stops the view from calling back into the fragment once bindings are
    // cleared.
    mSelectAllView.setOnClickListener(null);
    mSelectAllView = null;
  }
}
