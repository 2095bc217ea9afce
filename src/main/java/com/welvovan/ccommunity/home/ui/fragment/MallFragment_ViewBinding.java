/*
 * Connects a MallFragment to its inflated view tree. The constructor finds each required view by
 * id, checks and stores five of them in the fragment's fields, and attaches listeners so that taps
 * on the cart icon and on the search text both reach onClickListener. unbind clears those fields
 * and listeners. A missing view or a wrong type makes the lookup throw, so the layout must contain
 * every id used here with the matching widget class.
 */
package com.welvovan.ccommunity.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.youth.banner.Banner;

public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment target;

  /**
   * The cart and search views are kept only for unbind, since the fragment has no field for them.
   */
  private View ivShoppingCartView;

  private View tvSearchView;

  @UiThread
  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    View view;
    target.mRgGoodsType = Utils.findRequiredViewAsType(source, R.id.rg_goods_type, "field 'mRgGoodsType'", RadioGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mRbPartsArea = Utils.findRequiredViewAsType(source, R.id.rb_parts_area, "field 'mRbPartsArea'", RadioButton.class);
    target.mRbUsedArea = Utils.findRequiredViewAsType(source, R.id.rb_used_arae, "field 'mRbUsedArea'", RadioButton.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "method 'onClickListener'");
    ivShoppingCartView = view;
    // Each listener passes the tapped view through, letting onClickListener tell cart from search
    // by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClickListener'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFragment target = this.target;
    // Guards against a second unbind, which throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgGoodsType = null;
    target.mViewPager = null;
    target.mRbPartsArea = null;
    target.mRbUsedArea = null;
    target.mBanner = null;

    ivShoppingCartView.setOnClickListener(null);
    ivShoppingCartView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
