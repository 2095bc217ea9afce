package com.welvovan.ccommunity.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class ShippingAddressEditActivity_ViewBinding implements Unbinder {
  private ShippingAddressEditActivity target;

  private View viewTvRegion;

  private View viewBtnDelete;

  private View viewBtnSave;

  @UiThread
  public ShippingAddressEditActivity_ViewBinding(ShippingAddressEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShippingAddressEditActivity_ViewBinding(final ShippingAddressEditActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_region, "field 'mTvRegion' and method 'onClickListener'");
    target.mTvRegion = Utils.castView(view, R.id.tv_region, "field 'mTvRegion'", TextView.class);
    viewTvRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    target.mEtStreet = Utils.findRequiredViewAsType(source, R.id.et_street, "field 'mEtStreet'", EditText.class);
    target.mSwitchDefault = Utils.findRequiredViewAsType(source, R.id.switch_default, "field 'mSwitchDefault'", Switch.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onClickListener'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickListener'");
    viewBtnSave = view;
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
    ShippingAddressEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvRegion = null;
    target.mEtStreet = null;
    target.mSwitchDefault = null;
    target.mBtnDelete = null;

    viewTvRegion.setOnClickListener(null);
    viewTvRegion = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
