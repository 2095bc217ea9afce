package com.welvovan.ccommunity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;

import com.alipay.sdk.app.PayTask;
import com.welvovan.ccommunity.mine.ui.activity.ShippingAddressChooseActivity;
import com.welvovan.ccommunity.mine.ui.activity.ShippingAddressEditActivity;
import com.welvovan.ccommunity.mine.ui.activity.ShoppingCartActivity;
import com.welvovan.ccommunity.order.ui.activity.AfterSaleActivity;
import com.welvovan.ccommunity.order.ui.activity.EvaluatePublishActivity;
import com.welvovan.ccommunity.order.ui.activity.MyOrdersActivity;
import com.welvovan.ccommunity.order.ui.activity.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J17-J28: cart, placing an order, the address at checkout, paying, order lists, detail and logistics, reminding,
 * receipt, deleting, reviewing and after-sale. User 1's seed orders: 1001 待付款, 1002 待发货, 1003 待收货 (shipped),
 * 1004 待评价 (two goods), 1005 已评价, 1006 交易关闭.
 */
public class CartOrderJobsTest extends MallTestCase {

    @Test
    public void cartKeepsNumbersWithinStockAndLimitDeletesAndChecksOut() {
        Activity main = loginAs(PHONE, PASSWORD);
        for (long id : new long[]{104, 203, 110}) {
            tap(openProduct(id), "加入购物车");
        }
        click(main, R.id.iv_shopping_cart);
        Activity cart = openNext();
        assertTrue(cart instanceof ShoppingCartActivity);
        tapIn(cart, 0, R.id.iv_plus);
        tapIn(cart, 0, R.id.iv_plus);
        assertEquals("每人只能选购2件商品", toast());
        tapIn(cart, 1, R.id.iv_plus);
        assertEquals("您订购的数量已经超过库存", toast());
        tapIn(cart, 2, R.id.tv_number);
        ((EditText) dialog().findViewById(R.id.et_number)).setText("5");
        tap(dialog(), "确定");
        assertEquals("[2, 1, 5]", numbers(cart).toString());

        tap(cart, "编辑");
        tap(cart, "删除");
        assertEquals("您未选择要删除的商品", toast());
        tapIn(cart, 1, R.id.iv_select);
        tap(cart, "删除");
        assertEquals("移除商品成功", toast());
        tap(cart, "完成");

        cart = openCart(main);
        assertEquals("[2, 5]", numbers(cart).toString());
        tap(cart, "全选");
        assertTrue(shown(cart).contains("需付:￥125.0"));
        tap(cart, "结算");
        List<String> texts = shown(openNext());
        assertTrue(texts.contains("Type-C 手机数据线 1米"));
        assertTrue(texts.contains("有线手机耳机 3.5mm"));
        assertTrue(texts.contains("需付：￥125.0"));
    }

    @Test
    public void cartTotalFollowsSelectAllNumbersAndDeletingBeforeTheListIsRedrawn() {
        Activity main = loginAs(PHONE, PASSWORD);
        tap(openProduct(104), "加入购物车");
        tap(openProduct(110), "加入购物车");
        Activity cart = openCart(main);
        // each tap is read back at once, before the list's next redraw
        cart.findViewById(R.id.tv_select_all).performClick();
        assertEquals("需付:￥34.0", text(cart, R.id.tv_total_price));
        assertTrue(cart.findViewById(R.id.btn_orders).isEnabled());
        tapIn(cart, 1, R.id.tv_number);
        ((EditText) dialog().findViewById(R.id.et_number)).setText("3");
        dialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("需付:￥72.0", text(cart, R.id.tv_total_price));

        tapIn(cart, 1, R.id.iv_select);
        tap(cart, "编辑");
        cart.findViewById(R.id.btn_delete).performClick();
        assertEquals("需付:￥0.0", text(cart, R.id.tv_total_price));
        assertFalse(cart.findViewById(R.id.btn_orders).isEnabled());
        settle();
        assertEquals("移除商品成功", toast());
    }

    @Test
    public void cartLongerThanTheScreenPricesEveryLine() {
        Activity main = loginAs(PHONE, PASSWORD);
        Activity cart = cartOfAllGoods(main);
        assertTrue(shown(cart).contains("需付:￥10517.0"));
        tap(cart, "结算");
        assertTrue(shown(openNext()).contains("需付：￥10517.0"));
    }

    /** adds each of the 15 seed goods once (those with a spec through its dialog) and selects the whole cart */
    private Activity cartOfAllGoods(Activity main) {
        for (long id : new long[]{103, 104, 105, 108, 109, 110, 203, 204, 205}) {
            tap(openProduct(id), "加入购物车");
        }
        for (long id : new long[]{101, 102, 106, 107, 201, 202}) {
            tap(openProduct(id), "加入购物车");
            tap(dialog(), "确定");
        }
        Activity cart = openCart(main);
        tap(cart, "全选");
        return cart;
    }

    @Test
    public void orderFromTheCartTakesItsLinesAndOpensThePayment() {
        Activity main = loginAs(PHONE, PASSWORD);
        Activity detail = openProduct(103);
        tap(detail, "加入购物车");
        tap(detail, "加入购物车");
        Activity cart = openCart(main);
        tap(cart, "全选");
        tap(cart, "结算");
        Activity confirm = openNext();
        List<String> texts = shown(confirm);
        assertTrue(texts.contains("收货人:张三"));
        assertTrue(texts.contains("收货地址：广东省深圳市南山区科技园科苑路8号"));
        assertTrue(texts.contains("需付：￥148.0"));
        tap(confirm, "提交订单");
        assertTrue(shown(dialog()).contains("需付款：￥148.0"));
        pay("取消支付");
        assertTrue(shown(openCart(main)).contains("购物车还是空的"));

        tap(orders(main, "待付款"), "手机无线充电板 15W");
        assertTrue(shown(openNext()).contains("订单总价：￥148.0"));
    }

    @Test
    public void checkoutAsksForAnAddressAndTakesTheAddedOrChosenOne() {
        loginAs("13800000002", "654321");
        tap(openProduct(103), "立即购买");
        Activity confirm = openNext();
        tap(confirm, "提交订单");
        assertEquals("请选择收货地址", toast());
        tap(confirm, "请添加收货地址");
        Activity edit = openNext();
        assertTrue(edit instanceof ShippingAddressEditActivity);
        ((EditText) edit.findViewById(R.id.et_name)).setText("李四");
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) edit.findViewById(R.id.et_street)).setText("朝阳路1号");
        click(edit, R.id.tv_region);
        tap(dialog(), "确定");
        tap(edit, "保存");
        assertEquals("添加收货地址成功", toast());
        returnResult(confirm, edit);
        assertTrue(shown(confirm).contains("收货地址：北京市北京市朝阳路1号"));

        loginAs(PHONE, PASSWORD);
        tap(openProduct(103), "立即购买");
        confirm = openNext();
        click(confirm, R.id.ll_address);
        Activity choose = openNext();
        assertTrue(choose instanceof ShippingAddressChooseActivity);
        tap(choose, "广东省广州市天河区天河路100号");
        returnResult(confirm, choose);
        assertTrue(shown(confirm).contains("收货地址：广东省广州市天河区天河路100号"));
        tap(confirm, "提交订单");
        assertTrue(shown(dialog()).contains("需付款：￥79.0"));
    }

    @Test
    public void payingStaysUnpaidUnlessAlipayAnswersPaid() {
        Activity main = loginAs(PHONE, PASSWORD);
        Activity list = orders(main, "待付款");
        tap(list, "手机无线充电板 15W");
        Activity detail = openNext();
        tap(detail, "立即付款");
        pay("取消支付");
        tap(list, "立即付款");
        pay("取消支付");

        PayTask.answerPaidForTest(true);
        tap(list, "立即付款");
        pay("支付成功");
        Activity paid = openNext();
        assertTrue(paid instanceof MyOrdersActivity);
        assertTrue(((RadioButton) paid.findViewById(R.id.rb_wait_send)).isChecked());
        List<String> texts = shown(paid);
        assertTrue(texts.contains("手机无线充电板 15W"));
        assertTrue(texts.contains("Type-C 手机数据线 1米"));
    }

    @Test
    public void eachOrderEntryListsTheOrdersOfItsStateWithTheirButtons() {
        Activity main = loginAs(PHONE, PASSWORD);
        String[][] entries = {
                {"待付款", "手机无线充电板 15W", "立即付款"},
                {"待发货", "Type-C 手机数据线 1米", "提醒发货"},
                {"待收货", "二手 iPhone 12 手机 64G", "确认收货", "售后待申请"},
                {"待评价", "iPhone 13 手机壳 透明", "去评价", "交易成功"},
                {"我的订单", "手机快充充电器 20W 黑色", "已评价", "苹果 Lightning 手机数据线 2米", "交易关闭"}};
        for (String[] entry : entries) {
            List<String> texts = shown(orders(main, entry[0]));
            for (int i = 1; i < entry.length; i++) {
                assertTrue(entry[0] + ": " + entry[i], texts.contains(entry[i]));
            }
        }
        assertTrue(shown(orders(main, "售后")).contains("暂无订单"));
    }

    @Test
    public void detailShowsTheLogisticsAndReceiptMovesShippedOrdersOn() {
        Activity main = loginAs(PHONE, PASSWORD);
        backend.orders.shipOrder(1002);
        Activity list = orders(main, "待收货");
        tap(list, "二手 iPhone 12 手机 64G");
        Activity detail = openNext();
        assertTrue(detail instanceof OrderDetailActivity);
        List<String> texts = shown(detail);
        assertTrue(texts.contains("收货地址：广东省广州市天河区天河路100号"));
        assertTrue(texts.contains("订单总价：￥2199.0"));
        assertTrue(texts.contains("1003"));
        assertEquals(1, ((ListView) detail.findViewById(R.id.nsListview_logistics)).getCount());
        assertTrue(texts.contains("卖家已发货，顺丰速运已揽收"));
        tap(detail, "确认收货");
        assertEquals("确认收货成功", toast());
        assertTrue(shown(detail).contains("去评价"));

        tap(list, "确认收货");
        assertEquals("确认收货成功", toast());
        assertFalse(shown(list).contains("确认收货"));
        assertTrue(shown(orders(main, "待评价")).contains("Type-C 手机数据线 1米"));
    }

    @Test
    public void remindAndDeleteFromTheListAndTheDetail() {
        Activity main = loginAs(PHONE, PASSWORD);
        tap(orders(main, "待发货"), "提醒发货");
        assertEquals(app.getString(R.string.remain_sendgoods), toast());

        Activity list = orders(main, "我的订单");
        tap(list, "删除订单");
        assertEquals("删除订单成功", toast());
        assertFalse(shown(list).contains("已评价"));
        tap(list, "苹果 Lightning 手机数据线 2米");
        Activity detail = openNext();
        tap(detail, "删除订单");
        assertEquals("删除订单成功", toast());
        assertTrue(detail.isFinishing());
        assertFalse(shown(orders(main, "我的订单")).contains("交易关闭"));
    }

    @Test
    public void reviewSendsAStarAndATextPerGoodsLine() {
        Activity main = loginAs(PHONE, PASSWORD);
        tap(orders(main, "待评价"), "去评价");
        Activity review = openNext();
        assertTrue(review instanceof EvaluatePublishActivity);
        tap(review, "发布评价");
        assertEquals("请给商品评分", toast());
        for (int i = 0; i < 2; i++) {
            ((RatingBar) row(review, R.id.recyclerView, i).findViewById(R.id.ratingbar_star)).setRating(4);
            ((EditText) row(review, R.id.recyclerView, i).findViewById(R.id.et_evaluate_content)).setText("用了一周，很满意" + i);
        }
        tap(review, "发布评价");
        assertEquals("评价成功", toast());
        assertTrue(shown(orders(main, "待评价")).contains("暂无订单"));

        Activity detail = openProduct(101);
        tap(detail, "商品评价");
        assertTrue(shown(detail).contains("用了一周，很满意0"));
    }

    @Test
    public void reviewRowsScrolledIntoViewShowAndKeepTheirOwnText() {
        Activity main = loginAs(PHONE, PASSWORD);
        Activity cart = cartOfAllGoods(main);
        tap(cart, "结算");
        tap(openNext(), "提交订单");
        PayTask.answerPaidForTest(true);
        pay("支付成功");
        backend.orders.shipOrder(1007); // the order of the 15 lines
        tap(orders(main, "待收货"), "确认收货");
        tap(orders(main, "待评价"), "去评价");
        Activity review = openNext();
        RecyclerView list = review.findViewById(R.id.recyclerView);
        ((EditText) root(review).findViewById(R.id.et_evaluate_content)).setText("第一件很好");
        list.scrollToPosition(14);
        root(review);
        for (int i = 0; i < list.getChildCount(); i++) {
            EditText text = list.getChildAt(i).findViewById(R.id.et_evaluate_content);
            assertEquals("", text.getText().toString());
            text.setText("还行" + i);
        }
        list.scrollToPosition(0);
        root(review);
        assertEquals("第一件很好", ((EditText) list.getChildAt(0).findViewById(R.id.et_evaluate_content)).getText().toString());
    }

    @Test
    public void afterSaleIsAppliedForAndItsLabelFollows() {
        Activity main = loginAs(PHONE, PASSWORD);
        tap(orders(main, "待收货"), "售后待申请");
        Activity afterSale = openNext();
        assertTrue(afterSale instanceof AfterSaleActivity);
        tap(afterSale, "提交");
        assertEquals("请输入售后原因", toast());
        ((EditText) afterSale.findViewById(R.id.et_reason)).setText("屏幕有划痕");
        ((EditText) afterSale.findViewById(R.id.et_alipay_account)).setText("zhangsan@example.com");
        tap(afterSale, "提交");
        assertTrue(afterSale.isFinishing());
        List<String> texts = shown(orders(main, "售后"));
        assertTrue(texts.contains("二手 iPhone 12 手机 64G"));
        assertTrue(texts.contains("售后待处理"));
    }

    /** Opens MyOrdersActivity from this entry of the mine tab. */
    private Activity orders(Activity main, String entry) {
        tap(main, "我的");
        tap(main, entry);
        return openNext();
    }

    private Activity openCart(Activity main) {
        tap(main, "商城");
        click(main, R.id.iv_shopping_cart);
        return openNext();
    }

    /** Taps the payment dialog's pay button and waits for the Alipay stand-in's answer. */
    private void pay(String answer) {
        ShadowToast.reset();
        tap(dialog(), "确认支付");
        waitForToast(answer);
        assertEquals(answer, toast());
    }

    private void tapIn(Activity activity, int position, int id) {
        row(activity, R.id.recyclerView, position).findViewById(id).performClick();
        settle();
    }

    private static List<String> numbers(Activity cart) {
        List<String> numbers = new java.util.ArrayList<>();
        RecyclerView list = cart.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            numbers.add(((android.widget.TextView) row(cart, R.id.recyclerView, i).findViewById(R.id.tv_number)).getText().toString());
        }
        return numbers;
    }
}
