/*
 * Binds GoodsDetailActivity's views and click handler to its layout using ButterKnife. The
 * constructor looks up each annotated id under a root view, stores it in the activity's fields and
 * routes the four clickable ids to onClickListener. unbind reverses this: it clears the fields and
 * listeners and can run only once.
 */
package com.welvovan.ccommunity.mall.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.TitleBarLayout;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
    private GoodsDetailActivity target;

    /**
     * Kept only so unbind can remove their click listeners afterwards.
     */
    private View tvCollectView;
    private View btnPurchaseView;
    private View btnAddCartView;
    private View tvCustomerServiceView;

    @UiThread
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type makes ButterKnife throw, so the layout must
        // contain each of these views.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBarLayout.class);
        target.mRgGoodsType = Utils.findRequiredViewAsType(source, R.id.rg_goods_type, "field 'mRgGoodsType'", RadioGroup.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mRbDetail = Utils.findRequiredViewAsType(source, R.id.rb_detail, "field 'mRbDetail'", RadioButton.class);
        target.mRbEvaluate = Utils.findRequiredViewAsType(source, R.id.rb_evaluate, "field 'mRbEvaluate'", RadioButton.class);
        // The collect view is both a field and a click target, so it is found once, cast for the
        // field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onClickListener'");
        target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
        tvCollectView = view;
        // ButterKnife's debouncing listener drops clicks that arrive before the previous click has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListener(p0);
            }
        });
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
        target.mTvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'mTvCurrentPrice'", TextView.class);
        target.mLlOriginalPrice = Utils.findRequiredViewAsType(source, R.id.ll_original_price, "field 'mLlOriginalPrice'", LinearLayout.class);
        target.mTvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTvSales'", TextView.class);
        // The purchase, add-cart and customer-service views are click targets only and are not
        // stored on the activity.
        view = Utils.findRequiredView(source, R.id.btn_purchase, "method 'onClickListener'");
        btnPurchaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_cart, "method 'onClickListener'");
        btnAddCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'onClickListener'");
        tvCustomerServiceView = view;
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
        GoodsDetailActivity target = this.target;
        // A second unbind call fails here because target was set to null by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the guard above trips on any repeated call.
        this.target = null;

        target.mTitleBar = null;
        target.mRgGoodsType = null;
        target.mViewPager = null;
        target.mRbDetail = null;
        target.mRbEvaluate = null;
        target.mTvCollect = null;
        target.mBanner = null;
        target.mTvName = null;
        target.mTvOriginalPrice = null;
        target.mTvCurrentPrice = null;
        target.mLlOriginalPrice = null;
        target.mTvSales = null;

        // Listeners are removed as well because the views would otherwise keep referring to the
        // activity through target.
        tvCollectView.setOnClickListener(null);
        tvCollectView = null;
        btnPurchaseView.setOnClickListener(null);
        btnPurchaseView = null;
        btnAddCartView.setOnClickListener(null);
        btnAddCartView = null;
        tvCustomerServiceView.setOnClickListener(null);
        tvCustomerServiceView = null;
    }
}
