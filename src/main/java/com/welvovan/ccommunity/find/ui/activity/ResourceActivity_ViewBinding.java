/*
 * Binds ResourceActivity's pager and tab views from a root view, and clears them again in unbind.
 */
package com.welvovan.ccommunity.find.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;

public class ResourceActivity_ViewBinding implements Unbinder {
  private ResourceActivity target;

  @UiThread
  public ResourceActivity_ViewBinding(ResourceActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing from the source view or has another type.
    target.VpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'VpViewPager'", ViewPager.class);
    target.TabCassify = Utils.findRequiredViewAsType(source, R.id.tab_classify, "field 'TabCassify'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceActivity target = this.target;
    // A second unbind throws, since target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.VpViewPager = null;
    target.TabCassify = null;
  }
}
