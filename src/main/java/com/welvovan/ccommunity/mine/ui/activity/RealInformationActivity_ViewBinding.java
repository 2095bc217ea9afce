/*
 * Wires RealInformationActivity's title bar, two text fields and submit button from a view tree,
 * routing submit clicks to onclick; unbind undoes all of it.
 */
package com.welvovan.ccommunity.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class RealInformationActivity_ViewBinding implements Unbinder {
  private RealInformationActivity target;

  private View btnSubmitView;

  @UiThread
  public RealInformationActivity_ViewBinding(RealInformationActivity target) {
    // Searches the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealInformationActivity_ViewBinding(final RealInformationActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws an exception naming the field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_munber, "field 'mEtNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onclick'");
    btnSubmitView = view;
    // Debouncing drops a repeat click that arrives before the previous one is handled, limiting
    // duplicate certify requests.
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
    RealInformationActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtName = null;
    target.mEtNumber = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
