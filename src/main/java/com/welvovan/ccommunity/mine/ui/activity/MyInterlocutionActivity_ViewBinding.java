package com.welvovan.ccommunity.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class MyInterlocutionActivity_ViewBinding implements Unbinder {
  private MyInterlocutionActivity target;

  @UiThread
  public MyInterlocutionActivity_ViewBinding(MyInterlocutionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInterlocutionActivity_ViewBinding(MyInterlocutionActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInterlocutionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
  }
}
