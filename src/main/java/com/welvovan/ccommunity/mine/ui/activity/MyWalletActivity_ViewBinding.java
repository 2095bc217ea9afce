/*
 * Connects MyWalletActivity to its layout. The constructor finds the title bar and four clickable
 * views under the given root, stores the title bar on the activity and routes each view's clicks
 * to the activity's onclick. unbind undoes all of it. The four view fields exist only so unbind
 * can remove their listeners.
 */
package com.welvovan.ccommunity.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View rlModifyPayPassView;

  private View rlForgetPayPassView;

  private View tvWithdrawView;

  private View tvRechargeView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // With no explicit root, the search starts at the activity window's decor view, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws at bind time if the id is missing from the layout or the view
    // is not a TitleBarLayout. The quoted text names the field in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleBarLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_modify_pay_pass, "method 'onclick'");
    rlModifyPayPassView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // being handled, so a rapid double tap starts one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_forget_pay_pass, "method 'onclick'");
    rlForgetPayPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onclick'");
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onclick'");
    tvRechargeView = view;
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
    MyWalletActivity target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;

    rlModifyPayPassView.setOnClickListener(null);
    rlModifyPayPassView = null;
    rlForgetPayPassView.setOnClickListener(null);
    rlForgetPayPassView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
  }
}
