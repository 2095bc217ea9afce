/*
 * Binds VideoResultActivity's title bar from the window's decor view or a given root, and nulls it
 * in unbind.
 */
package com.welvovan.ccommunity.find.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class VideoResultActivity_ViewBinding implements Unbinder {
  private VideoResultActivity target;

  @UiThread
  public VideoResultActivity_ViewBinding(VideoResultActivity target) {
    // The decor view lets the search cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoResultActivity_ViewBinding(VideoResultActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoResultActivity target = this.target;
    // Calling unbind a second time throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
  }
}
