/*
 * Butter Knife binding for ClassificationFragment: the constructor finds the status bar and both
 * recycler views in the inflated view and routes the search and cart buttons to onClickListener
 * through debouncing click listeners. unbind nulls the fragment's view fields and detaches both
 * listeners; since target is cleared on the first call, calling unbind again throws
 * IllegalStateException.
 */
package com.welvovan.ccommunity.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;

public class ClassificationFragment_ViewBinding implements Unbinder {
  private ClassificationFragment target;

  /**
   * Held only so unbind can detach the listener, as the fragment keeps no field for the search
   * view.
   */
  private View tvSearchView;

  private View ivShoppingCartView;

  @UiThread
  public ClassificationFragment_ViewBinding(final ClassificationFragment target, View source) {
    this.target = target;

    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
    target.mRecyclerViewBrand = Utils.findRequiredViewAsType(source, R.id.recycler_brand, "field 'mRecyclerViewBrand'", RecyclerView.class);
    target.mRecyclerViewModel = Utils.findRequiredViewAsType(source, R.id.recycler_model, "field 'mRecyclerViewModel'", RecyclerView.class);
    // The description string names the member in the error raised when this id is absent from the
    // layout.
    tvSearchView = Utils.findRequiredView(source, R.id.tv_search, "method 'onClickListener'");
    tvSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    ivShoppingCartView = Utils.findRequiredView(source, R.id.iv_shopping_cart, "method 'onClickListener'");
    ivShoppingCartView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationFragment target = this.target;
    // Reading target into a local and clearing the field first makes a second call fail here
    // before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFakeStatusBar = null;
    target.mRecyclerViewBrand = null;
    target.mRecyclerViewModel = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivShoppingCartView.setOnClickListener(null);
    ivShoppingCartView = null;
  }
}
