/*
 * Binds InterlocutionActivity's quiz icon, pager and tab layout from a given root view, and sends
 * quiz icon clicks to onclick. Only a constructor that takes an explicit source exists, so the
 * caller must supply the inflated layout.
 */
package com.welvovan.ccommunity.find.ui.activity;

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

public class InterlocutionActivity_ViewBinding implements Unbinder {
  private InterlocutionActivity target;

  private View ivQuizView;

  @UiThread
  public InterlocutionActivity_ViewBinding(InterlocutionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_quiz, "field 'iv_quiz' and method 'onclick'");
    target.iv_quiz = Utils.castView(view, R.id.iv_quiz, "field 'iv_quiz'", ImageView.class);
    ivQuizView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls onclick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.VpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'VpViewPager'", ViewPager.class);
    target.TabCassify = Utils.findRequiredViewAsType(source, R.id.tab_classify, "field 'TabCassify'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_quiz = null;
    target.VpViewPager = null;
    target.TabCassify = null;

    // The click listener is cleared before the stored view is dropped, so the view stops holding a
    // listener that reaches the fragment.
    ivQuizView.setOnClickListener(null);
    ivQuizView = null;
  }
}
