/*
 * Connects a FindFragment to its inflated view tree. The constructor looks up each required view
 * by id, stores four of them in the fragment's fields, and hooks the release icon and the search
 * text so their clicks reach onclick. unbind undoes all of this. The constructor needs the
 * inflated layout and runs on the UI thread, and unbind may be called only once.
 */
package com.welvovan.ccommunity.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * Kept only so unbind can detach the listener set on the release icon; the fragment's iv_release
   * field holds the same view cast to ImageView.
   */
  private View ivReleaseView;

  private View tvSearchView;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
    target.VpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'VpViewPager'", ViewPager.class);
    target.TabFind = Utils.findRequiredViewAsType(source, R.id.tab_find, "field 'TabFind'", TabLayout.class);
    // Looked up as a plain View first so that one reference can take the click listener. castView
    // then checks that it is an ImageView before it goes into iv_release.
    view = Utils.findRequiredView(source, R.id.iv_release, "field 'iv_release' and method 'onclick'");
    target.iv_release = Utils.castView(view, R.id.iv_release, "field 'iv_release'", ImageView.class);
    ivReleaseView = view;
    // Both listeners pass the tapped view to the same onclick method. The debouncing base class
    // drops a click that arrives before its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onclick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFakeStatusBar = null;
    target.VpViewPager = null;
    target.TabFind = null;
    target.iv_release = null;

    ivReleaseView.setOnClickListener(null);
    ivReleaseView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
