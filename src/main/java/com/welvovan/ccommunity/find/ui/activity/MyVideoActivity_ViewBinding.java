/*
 * Binds MyVideoActivity's pager, tab layout and edit label by view id and routes taps on the label
 * to its onclick; unbind reverses this, and it can run only once.
 */
package com.welvovan.ccommunity.find.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;

public class MyVideoActivity_ViewBinding implements Unbinder {
  private MyVideoActivity target;

  private View viewTvEdit;

  @UiThread
  public MyVideoActivity_ViewBinding(MyVideoActivity target) {
    // Uses the window's decor view as the search root, so ids resolve anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVideoActivity_ViewBinding(final MyVideoActivity target, View source) {
    this.target = target;

    View view;
    target.VpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'VpViewPager'", ViewPager.class);
    target.TabVideo = Utils.findRequiredViewAsType(source, R.id.tab_video, "field 'TabVideo'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onclick'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    // The label view is kept so unbind can remove the click listener after the activity's field
    // has been cleared.
    viewTvEdit = view;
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
    MyVideoActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.VpViewPager = null;
    target.TabVideo = null;
    target.mTvEdit = null;

    // Dropping the listener ends the view's reference to the activity, which the anonymous
    // listener holds.
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
  }
}
