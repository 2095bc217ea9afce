package com.welvovan.ccommunity;

import android.app.Activity;
import android.content.Intent;

import com.welvovan.ccommunity.mall.ui.activity.GoodsDetailActivity;

import org.robolectric.Robolectric;

/** Helpers of the mall, cart, order and mine tests. */
public abstract class MallTestCase extends AppTestCase {
    static final String PHONE = "13800000001";
    static final String PASSWORD = "123456";

    /** Opens a product's detail page as the mall's lists do. */
    Activity openProduct(long productId) {
        Intent intent = new Intent(app, GoodsDetailActivity.class).putExtra(GoodsDetailActivity.PRODUCT_ID, productId);
        Activity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        settle();
        return detail;
    }
}
