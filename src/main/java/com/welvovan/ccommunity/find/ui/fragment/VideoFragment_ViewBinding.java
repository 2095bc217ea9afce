package com.welvovan.ccommunity.find.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.TabCassify = Utils.findRequiredViewAsType(source, R.id.tab_classify, "field 'TabCassify'", TabLayout.class);
    target.VpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'VpViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TabCassify = null;
    target.VpViewPager = null;
  }
}
