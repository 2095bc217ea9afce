/*
 * Binds VIPActivity's title bar, the benefit and gift RecyclerViews and the submit button. Clicks
 * on the button reach the activity's onclick through a debouncing listener. unbind() clears the
 * target's fields and detaches the click listener, so the view no longer calls into the activity.
 */
package com.welvovan.ccommunity.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class VIPActivity_ViewBinding implements Unbinder {
  private VIPActivity target;

  private View btnSubmitView;

  @UiThread
  public VIPActivity_ViewBinding(VIPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIPActivity_ViewBinding(final VIPActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBarLayout.class);
    target.Welfare_RecyclerView = Utils.findRequiredViewAsType(source, R.id.Welfare_RecyclerView, "field 'Welfare_RecyclerView'", RecyclerView.class);
    target.Gift_RecyclerView = Utils.findRequiredViewAsType(source, R.id.Gift_RecyclerView, "field 'Gift_RecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSunmit' and method 'onclick'");
    target.mBtnSunmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSunmit'", Button.class);
    btnSubmitView = view;
    // ButterKnife's DebouncingOnClickListener drops repeated clicks that arrive in quick
    // succession, so a double tap does not reach onclick, and so addPay, twice.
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
    VIPActivity target = this.target;
    // Throws on a second call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.Welfare_RecyclerView = null;
    target.Gift_RecyclerView = null;
    target.mBtnSunmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
