/*
 * Connects UserDetailActivity's annotated view fields to the views in its layout and routes
 * delete-button clicks to its onClickListener method. The constructor looks up each view by id in
 * the source view, and unbind reverses that work, clearing the fields and the click listener so
 * the activity no longer holds its views.
 */
package com.welvovan.ccommunity.chat.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.TitleBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserDetailActivity_ViewBinding implements Unbinder {
  private UserDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener from the delete button.
   */
  private View btnDeleteView;

  @UiThread
  public UserDetailActivity_ViewBinding(UserDetailActivity target) {
    // For an activity, the whole window decor view is the root searched for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDetailActivity_ViewBinding(final UserDetailActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of another type makes binding fail here, with the field name in
    // the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mRivAvatar = Utils.findRequiredViewAsType(source, R.id.riv_avatar, "field 'mRivAvatar'", RoundedImageView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvBusinessScope = Utils.findRequiredViewAsType(source, R.id.tv_business_scope, "field 'mTvBusinessScope'", TextView.class);
    target.mRivBusinessPic = Utils.findRequiredViewAsType(source, R.id.riv_business_pic, "field 'mRivBusinessPic'", RoundedImageView.class);
    target.mBtnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'mBtnAction'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onClickListener'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    btnDeleteView = view;
    // A debouncing listener drops clicks that follow too soon after one it has just passed on, so
    // a double tap does not send two delete requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRivAvatar = null;
    target.mTvUsername = null;
    target.mTvLocation = null;
    target.mTvBusinessScope = null;
    target.mRivBusinessPic = null;
    target.mBtnAction = null;
    target.mBtnDelete = null;

    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
