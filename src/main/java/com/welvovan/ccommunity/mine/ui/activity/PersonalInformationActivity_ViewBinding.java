/*
 * Connects PersonalInformationActivity to its layout. It finds seven views by id, assigns them to
 * the activity's bound fields, and gives each of five rows a click listener that forwards to
 * onClickListener. unbind reverses this by clearing the activity's fields, removing the listeners
 * and dropping its own references. Binding has to happen before initView or onResume touch those
 * fields, or they would still be null.
 */
package com.welvovan.ccommunity.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.TitleBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  private PersonalInformationActivity target;

  /**
   * These row references are kept only so unbind can remove their listeners; the activity has no
   * fields for these rows.
   */
  private View llAvatarView;

  private View llLocationView;

  private View llNicknameView;

  private View llBusinessAreaView;

  private View llBusinessPicView;

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // class. The quoted text names the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mRivAvatar = Utils.findRequiredViewAsType(source, R.id.riv_avatar, "field 'mRivAvatar'", RoundedImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickName'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvBusinessScope = Utils.findRequiredViewAsType(source, R.id.tv_business_scope, "field 'mTvBusinessScope'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mRivBusinessPic1 = Utils.findRequiredViewAsType(source, R.id.riv_business_pic1, "field 'mRivBusinessPic1'", RoundedImageView.class);
    // All five rows share one handler that switches on the view id, so binding order here does not
    // matter.
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onClickListener'");
    llAvatarView = view;
    // The debouncing listener ignores a second click arriving before the first has been fully
    // handled, so a double tap on a row opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onClickListener'");
    llNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_area, "method 'onClickListener'");
    llBusinessAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClickListener'");
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_pic, "method 'onClickListener'");
    llBusinessPicView = view;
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
    PersonalInformationActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's fields so it no longer holds these views; any later use of them in the
    // activity sees null.
    target.mTitleBar = null;
    target.mRivAvatar = null;
    target.mTvNickName = null;
    target.mTvLocation = null;
    target.mTvBusinessScope = null;
    target.mTvPhone = null;
    target.mRivBusinessPic1 = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    llAvatarView.setOnClickListener(null);
    llAvatarView = null;
    llNicknameView.setOnClickListener(null);
    llNicknameView = null;
    llBusinessAreaView.setOnClickListener(null);
    llBusinessAreaView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    llBusinessPicView.setOnClickListener(null);
    llBusinessPicView = null;
  }
}
