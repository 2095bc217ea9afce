/*
 * Connects ReleaseVideoActivity to its layout: each bound field is looked up by id in the source
 * view, clicks on the free, charge, add-video, submit and agreement views go to onclik or onclick,
 * and text changes in the three edit fields go to their handlers. Each listener and its view are
 * kept in fields so unbind can detach exactly what was attached. The one-argument constructor uses
 * the window's decor view, so it needs the content view to be set first. unbind may run once; it
 * clears the activity's fields and removes every listener.
 */
package com.welvovan.ccommunity.find.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.FixedEditText;
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class ReleaseVideoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind, which is how a second unbind is detected.
   */
  private ReleaseVideoActivity target;

  /**
   * Views kept only so unbind can remove their listeners.
   */
  private View tvFreeView;

  private View tvChargeView;

  private View etMoneyView;

  /**
   * Watcher kept so unbind removes this same instance.
   */
  private TextWatcher etMoneyTextWatcher;

  private View clAddVideoView;

  private View etTitleView;

  private TextWatcher etTitleTextWatcher;

  private View etContentView;

  private TextWatcher etContentTextWatcher;

  private View btnSubmitView;

  private View tvAgreementView;

  @UiThread
  public ReleaseVideoActivity_ViewBinding(ReleaseVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseVideoActivity_ViewBinding(final ReleaseVideoActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw with the given description when the id is missing or the view has the wrong
    // type, so a layout mismatch fails at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleBarLayout.class);
    // One lookup serves both the field and the click handler; the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_free, "field 'mTvFree' and method 'onclik'");
    target.mTvFree = Utils.castView(view, R.id.tv_free, "field 'mTvFree'", TextView.class);
    tvFreeView = view;
    // Ignores a click that follows another too quickly, then passes the clicked view to onclik,
    // whose switch branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'mTvCharge' and method 'onclik'");
    target.mTvCharge = Utils.castView(view, R.id.tv_charge, "field 'mTvCharge'", TextView.class);
    tvChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_money, "field 'mEtMoney' and method 'onEditTextMoneyTextChange'");
    target.mEtMoney = Utils.castView(view, R.id.et_money, "field 'mEtMoney'", FixedEditText.class);
    etMoneyView = view;
    // Only onTextChanged forwards, with the full new text; setText calls inside the money handler
    // fire this watcher again.
    etMoneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditTextMoneyTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etMoneyTextWatcher);
    view = Utils.findRequiredView(source, R.id.cl_add_video, "field 'mClAddVideo' and method 'onclik'");
    target.mClAddVideo = Utils.castView(view, R.id.cl_add_video, "field 'mClAddVideo'", ConstraintLayout.class);
    clAddVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclik(p0);
      }
    });
    // Panels with no handler are plain typed lookups.
    target.mClFree = Utils.findRequiredViewAsType(source, R.id.cl_free, "field 'mClFree'", ConstraintLayout.class);
    target.mClCharge = Utils.findRequiredViewAsType(source, R.id.cl_charge, "field 'mClCharge'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.et_title, "field 'mEtTitle' and method 'onEditTextTitleTextChange'");
    target.mEtTitle = Utils.castView(view, R.id.et_title, "field 'mEtTitle'", EditText.class);
    etTitleView = view;
    etTitleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditTextTitleTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etTitleTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_content, "field 'mEtContent' and method 'onEditTextContentTextChange'");
    target.mEtContent = Utils.castView(view, R.id.et_content, "field 'mEtContent'", EditText.class);
    etContentView = view;
    etContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditTextContentTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etContentTextWatcher);
    target.mTvMunber = Utils.findRequiredViewAsType(source, R.id.tv_munber, "field 'mTvMunber'", TextView.class);
    target.mTvTitleMunber = Utils.findRequiredViewAsType(source, R.id.tv_title_munber, "field 'mTvTitleMunber'", TextView.class);
    target.mTvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'mTvVideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onclik'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclik(p0);
      }
    });
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    // No field is bound for the agreement view, only a click routed to onclick, a different method
    // from onclik.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onclick'");
    tvAgreementView = view;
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
    ReleaseVideoActivity target = this.target;
    // A second call fails here instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.mRecyclerView = null;
    target.mTitleView = null;
    target.mTvFree = null;
    target.mTvCharge = null;
    target.mEtMoney = null;
    target.mClAddVideo = null;
    target.mClFree = null;
    target.mClCharge = null;
    target.mEtTitle = null;
    target.mEtContent = null;
    target.mTvMunber = null;
    target.mTvTitleMunber = null;
    target.mTvVideo = null;
    target.mBtnSubmit = null;
    target.mIvVideo = null;

    // Each listener is removed from the same view it was attached to, then the reference is
    // dropped.
    tvFreeView.setOnClickListener(null);
    tvFreeView = null;
    tvChargeView.setOnClickListener(null);
    tvChargeView = null;
    ((TextView) etMoneyView).removeTextChangedListener(etMoneyTextWatcher);
    etMoneyTextWatcher = null;
    etMoneyView = null;
    clAddVideoView.setOnClickListener(null);
    clAddVideoView = null;
    ((TextView) etTitleView).removeTextChangedListener(etTitleTextWatcher);
    etTitleTextWatcher = null;
    etTitleView = null;
    ((TextView) etContentView).removeTextChangedListener(etContentTextWatcher);
    etContentTextWatcher = null;
    etContentView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
