/*
 * Butter Knife binding for ChatFragment: the constructor finds the status bar, radio group and
 * unread dot in the inflated view and routes both friend buttons to onClickListener through
 * debouncing click listeners. unbind reverses this by nulling the fragment's view fields and
 * detaching the listeners; because target is cleared on the first call, a second unbind throws
 * IllegalStateException.
 */
package com.welvovan.ccommunity.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  /**
   * Held only so unbind can detach its click listener; the fragment has no field for this view.
   */
  private View tvNewFriendView;

  private View tvAddFriendView;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
    target.mRgChatType = Utils.findRequiredViewAsType(source, R.id.rg_chat_type, "field 'mRgChatType'", RadioGroup.class);
    target.mIvUnreadDot = Utils.findRequiredViewAsType(source, R.id.iv_unread_dot, "field 'mIvUnreadDot'", ImageView.class);
    // The description string names the member in the error raised when this id is missing from the
    // layout.
    tvNewFriendView = Utils.findRequiredView(source, R.id.tv_new_friend, "method 'onClickListener'");
    tvNewFriendView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    tvAddFriendView = Utils.findRequiredView(source, R.id.tv_add_friend, "method 'onClickListener'");
    tvAddFriendView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails fast instead of touching the fragment
    // again.
    this.target = null;

    target.mFakeStatusBar = null;
    target.mRgChatType = null;
    target.mIvUnreadDot = null;

    tvNewFriendView.setOnClickListener(null);
    tvNewFriendView = null;
    tvAddFriendView.setOnClickListener(null);
    tvAddFriendView = null;
  }
}
