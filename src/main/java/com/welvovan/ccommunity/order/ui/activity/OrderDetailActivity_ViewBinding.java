/*
 * Assigns the 21 @BindView fields of OrderDetailActivity from views found by id under a root view,
 * and sets them back to null on unbind. Every lookup is required, so binding must happen after the
 * layout that holds these ids has been set. unbind can succeed only once.
 */
package com.welvovan.ccommunity.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.NoScrollListView;
import com.welvovan.ccommunity.widget.NoScrollRecyclerView;
import com.welvovan.ccommunity.widget.TitleBarLayout;

/**
 * Holds the activity from binding until unbind; null afterwards marks the bindings as cleared.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so each id may sit anywhere in the activity's
   * view tree.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds a view by id and casts it to the field's type. The quoted field description
   * goes into the error raised when the view is missing or of another type, and such a failure
   * stops binding with the earlier fields already set.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvEnterArrow = Utils.findRequiredViewAsType(source, R.id.iv_enter_arrow, "field 'mIvEnterArrow'", ImageView.class);
    target.mRecyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.nsRecyclerView, "field 'mRecyclerViewGoods'", NoScrollRecyclerView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mLlPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'mLlPayTime'", LinearLayout.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mLlSendTime = Utils.findRequiredViewAsType(source, R.id.ll_send_time, "field 'mLlSendTime'", LinearLayout.class);
    target.mTvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'mTvSendTime'", TextView.class);
    target.mLlFinishTime = Utils.findRequiredViewAsType(source, R.id.ll_finish_time, "field 'mLlFinishTime'", LinearLayout.class);
    target.mTvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mTvFinishTime'", TextView.class);
    target.mLlExpressInfo = Utils.findRequiredViewAsType(source, R.id.ll_express_info, "field 'mLlExpressInfo'", LinearLayout.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvExpressInfo = Utils.findRequiredViewAsType(source, R.id.tv_express_info, "field 'mTvExpressInfo'", TextView.class);
    target.mListLogistics = Utils.findRequiredViewAsType(source, R.id.nsListview_logistics, "field 'mListLogistics'", NoScrollListView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mBtnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'mBtnAction'", Button.class);
  }

  /**
   * target is cleared before the fields, so a second call throws IllegalStateException instead of
   * running again. After this, the activity's view fields are null, so code touching them must not
   * run after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added to one list must be
    // added to the other as well.
    target.mTitleBar = null;
    target.mLlAddress = null;
    target.mTvUsername = null;
    target.mTvMobile = null;
    target.mTvAddress = null;
    target.mIvEnterArrow = null;
    target.mRecyclerViewGoods = null;
    target.mTvOrderNo = null;
    target.mTvCreateTime = null;
    target.mLlPayTime = null;
    target.mTvPayTime = null;
    target.mLlSendTime = null;
    target.mTvSendTime = null;
    target.mLlFinishTime = null;
    target.mTvFinishTime = null;
    target.mLlExpressInfo = null;
    target.mTvOrderStatus = null;
    target.mTvExpressInfo = null;
    target.mListLogistics = null;
    target.mTvTotalPrice = null;
    target.mBtnAction = null;
  }
}
