/*
 * Looks up the views a MineFragment needs in its inflated layout and stores six of them in the
 * fragment's fields. It also sends clicks on seventeen views to the fragment's single
 * onClickListener, which can tell them apart only by the view passed in. The constructor does all
 * binding at once and fails fast if any required view is absent or of the wrong type. Each
 * clickable view is kept in its own field so that unbind can later detach its listener. unbind
 * then drops every reference in both directions, and after that the object cannot be used again.
 */
package com.welvovan.ccommunity.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is what marks the bindings as already
   * cleared.
   */
  private MineFragment target;

  /**
   * Kept only so unbind can remove the avatar's click listener; the view fields below serve the
   * same purpose for the other clickable views.
   */
  private View rivAvatarView;

  private View ivSettingView;

  private View llMyOrdersView;

  private View tvWaitPayView;

  private View tvWaitSendView;

  private View tvWaitReceiveView;

  private View tvWaitEvaluateView;

  private View tvWaitAfterView;

  private View llShippingAddressView;

  private View llMyCollectionView;

  private View llMyVideoView;

  private View llMyWalletView;

  private View llMyRealView;

  private View llMyVipView;

  private View llUserFeedbackView;

  private View llUserInterlocutionView;

  private View llShareToFriendView;

  /**
   * Must run on the UI thread, with source being the root view that holds every listed id;
   * findRequiredView throws with the quoted description when an id is missing, so a layout that
   * drops any of these views fails here rather than later.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused as a scratch slot for each clickable view before it is copied into its own field.
    View view;
    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
    // The avatar is both a bound field and a click source, hence the description naming both;
    // castView rejects it if the layout's view is not a RoundedImageView.
    view = Utils.findRequiredView(source, R.id.riv_avatar, "field 'mRivAvatar' and method 'onClickListener'");
    target.mRivAvatar = Utils.castView(view, R.id.riv_avatar, "field 'mRivAvatar'", RoundedImageView.class);
    rivAvatarView = view;
    // A debouncing listener collapses rapid repeated taps, and every listener here holds target,
    // which is why unbind must clear them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // These four are display-only TextViews with no click handling, so unbind only has to null
    // them.
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickName'", TextView.class);
    target.mTvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'mTvUserId'", TextView.class);
    target.mTvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'mTvVipTime'", TextView.class);
    target.mTvCertifyStatus = Utils.findRequiredViewAsType(source, R.id.tv_certify_status, "field 'mTvCertifyStatus'", TextView.class);
    // The settings view gets a click handler but no fragment field, so the description names only
    // a method.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClickListener'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_orders, "method 'onClickListener'");
    llMyOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // The five order-state entries from here down to tv_wait_after all reach the same handler,
    // which has to switch on the view's id to route them.
    view = Utils.findRequiredView(source, R.id.tv_wait_pay, "method 'onClickListener'");
    tvWaitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_send, "method 'onClickListener'");
    tvWaitSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_receive, "method 'onClickListener'");
    tvWaitReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_evaluate, "method 'onClickListener'");
    tvWaitEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_after, "method 'onClickListener'");
    tvWaitAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shipping_address, "method 'onClickListener'");
    llShippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_collection, "method 'onClickListener'");
    llMyCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_video, "method 'onClickListener'");
    llMyVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_wallet, "method 'onClickListener'");
    llMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_real, "method 'onClickListener'");
    llMyRealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_vip, "method 'onClickListener'");
    llMyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_feedback, "method 'onClickListener'");
    llUserFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_interlocution, "method 'onClickListener'");
    llUserInterlocutionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_to_friend, "method 'onClickListener'");
    llShareToFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, and target is cleared before anything else so that
   * the check holds from then on; subclasses overriding this must call it because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be released while the fragment itself lives on.
    target.mFakeStatusBar = null;
    target.mRivAvatar = null;
    target.mTvNickName = null;
    target.mTvUserId = null;
    target.mTvVipTime = null;
    target.mTvCertifyStatus = null;

    // Each listener is removed before the reference is dropped, so a view that outlives this
    // binding no longer calls back into the fragment.
    rivAvatarView.setOnClickListener(null);
    rivAvatarView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    llMyOrdersView.setOnClickListener(null);
    llMyOrdersView = null;
    tvWaitPayView.setOnClickListener(null);
    tvWaitPayView = null;
    tvWaitSendView.setOnClickListener(null);
    tvWaitSendView = null;
    tvWaitReceiveView.setOnClickListener(null);
    tvWaitReceiveView = null;
    tvWaitEvaluateView.setOnClickListener(null);
    tvWaitEvaluateView = null;
    tvWaitAfterView.setOnClickListener(null);
    tvWaitAfterView = null;
    llShippingAddressView.setOnClickListener(null);
    llShippingAddressView = null;
    llMyCollectionView.setOnClickListener(null);
    llMyCollectionView = null;
    llMyVideoView.setOnClickListener(null);
    llMyVideoView = null;
    llMyWalletView.setOnClickListener(null);
    llMyWalletView = null;
    llMyRealView.setOnClickListener(null);
    llMyRealView = null;
    llMyVipView.setOnClickListener(null);
    llMyVipView = null;
    llUserFeedbackView.setOnClickListener(null);
    llUserFeedbackView = null;
    llUserInterlocutionView.setOnClickListener(null);
    llUserInterlocutionView = null;
    llShareToFriendView.setOnClickListener(null);
    llShareToFriendView = null;
  }
}
