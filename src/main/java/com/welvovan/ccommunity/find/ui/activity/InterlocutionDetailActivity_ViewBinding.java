/*
 * Binds the detail screen's title bar, image container, four text views and avatar view, and
 * routes clicks on the comment trigger to onclick. The comment view is looked up only for its
 * click listener. It is kept so that unbind can detach that listener after the target's fields are
 * cleared.
 */
package com.welvovan.ccommunity.find.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class InterlocutionDetailActivity_ViewBinding implements Unbinder {
  private InterlocutionDetailActivity target;

  private View tvCommentView;

  @UiThread
  public InterlocutionDetailActivity_ViewBinding(InterlocutionDetailActivity target) {
    // With no root given, lookups run under the window's decor view, which holds the activity's
    // content once it has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterlocutionDetailActivity_ViewBinding(InterlocutionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBarLayout.class);
    target.ll_Image = Utils.findRequiredViewAsType(source, R.id.ll_Image, "field 'll_Image'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    // No field is assigned for tv_comment; the view is held only in tvCommentView, for its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onclick'");
    tvCommentView = view;
    // Debouncing keeps a rapid double tap from calling onclick, and so dialog.show, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionDetailActivity target = this.target;
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.ll_Image = null;
    target.mTitle = null;
    target.mName = null;
    target.mContent = null;
    target.mTime = null;
    target.iv_head = null;

    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
