/*
 * Binds SeeVideoActivity's text, image, list, refresh and input views, and wires the submit button
 * to its onclick method. The one-argument constructor uses the activity's decor view as the search
 * root. unbind nulls each field and detaches the click listener. A second call to unbind throws.
 */
package com.welvovan.ccommunity.find.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.util.ExpandTextView;
import com.qbw.customview.RefreshLoadMoreLayout;

public class SeeVideoActivity_ViewBinding implements Unbinder {
  private SeeVideoActivity target;

  private View btnSubmitView;

  @UiThread
  public SeeVideoActivity_ViewBinding(SeeVideoActivity target) {
    // With the decor view as root, lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeVideoActivity_ViewBinding(final SeeVideoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvFullText = Utils.findRequiredViewAsType(source, R.id.tv_full_text, "field 'mTvFullText'", TextView.class);
    // The content field is typed as ExpandTextView, so the layout must use that class for this id
    // or the lookup throws.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", ExpandTextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshloadmore = Utils.findRequiredViewAsType(source, R.id.refreshloadmore, "field 'mRefreshloadmore'", RefreshLoadMoreLayout.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // The button is looked up without a type check, because only a click listener is set on it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onclick'");
    // The button is kept in a field so that unbind can remove its listener later.
    btnSubmitView = view;
    // DebouncingOnClickListener ignores a click that comes while an earlier one is still being
    // handled, so a fast double tap reaches onclick once.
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
    SeeVideoActivity target = this.target;
    // Clearing twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvFullText = null;
    target.mTvContent = null;
    target.mIvHead = null;
    target.mRecyclerView = null;
    target.mRefreshloadmore = null;
    target.mEtContent = null;

    // Detaching the listener stops the anonymous class, which holds the activity, from keeping it
    // alive through the button.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
