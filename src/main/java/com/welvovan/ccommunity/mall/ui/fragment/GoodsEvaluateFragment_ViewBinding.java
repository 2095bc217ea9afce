/*
 * Binds the four views of GoodsEvaluateFragment's layout into its fields and clears them again.
 * The constructor looks up each view by id in the given root view. unbind sets those fields to
 * null and drops the fragment reference.
 */
package com.welvovan.ccommunity.mall.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.canyinghao.canrecyclerview.CanRecyclerViewHeaderFooter;
import com.canyinghao.canrefresh.CanRefreshLayout;
import com.welvovan.ccommunity.R;

public class GoodsEvaluateFragment_ViewBinding implements Unbinder {
  private GoodsEvaluateFragment target;

  @UiThread
  public GoodsEvaluateFragment_ViewBinding(GoodsEvaluateFragment target, View source) {
    this.target = target;

    // Butter Knife's required-view helper throws if the id is absent or the view has another type.
    // The quoted text names the field in that error.
    target.mNScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNScrollView'", NestedScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", CanRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshFooter = Utils.findRequiredViewAsType(source, R.id.canrecyclerview_footer, "field 'mRefreshFooter'", CanRecyclerViewHeaderFooter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsEvaluateFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNScrollView = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mRefreshFooter = null;
  }
}
