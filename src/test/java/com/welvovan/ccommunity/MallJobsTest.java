package com.welvovan.ccommunity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.welvovan.ccommunity.home.ui.activity.WebViewActivity;
import com.welvovan.ccommunity.login.ui.LoginActivity;
import com.welvovan.ccommunity.mall.ui.activity.GoodsListActivity;
import com.welvovan.ccommunity.mall.ui.activity.SearchActivity;
import com.welvovan.ccommunity.mine.ui.activity.ShoppingCartActivity;
import com.welvovan.ccommunity.order.ui.activity.OrderConfirmActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8-J16: home mall, categories, goods lists, search, goods detail, collect, customer service, cart, buy now. */
public class MallJobsTest extends MallTestCase {

    @Test
    public void homeShowsTheBannerAndBothPanelsAndOpensWhatIsTapped() {
        Activity main = loginAs(PHONE, PASSWORD);
        List<String> texts = shown(main);
        assertTrue(texts.contains("手机快充充电器 20W 白色"));
        assertTrue(texts.contains("二手 iPad Air 4 64G"));
        tap(main, "二手专区");
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());

        ViewGroup bannerPages = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        bannerPages.getChildAt(0).performClick();
        Activity web = openNext();
        assertTrue(web instanceof WebViewActivity);
        assertEquals("http://api.store.example/activity/fast-charge.html", web.getIntent().getStringExtra("url"));

        tap(main, "二手 iPad Air 4 64G");
        assertTrue(shown(openNext()).contains("￥2399.0"));
    }

    @Test
    public void categoriesListTheirSubCategoriesWhichListTheirGoods() {
        Activity main = loginAs(PHONE, PASSWORD);
        tap(main, "分类");
        assertTrue(shown(main).containsAll(java.util.Arrays.asList("手机配件", "二手设备", "维修工具", "充电器", "耳机")));
        tap(main, "二手设备");
        assertFalse(shown(main).contains("充电器"));
        tap(main, "二手手机");
        Activity list = openNext();
        assertTrue(list instanceof GoodsListActivity);
        List<String> texts = shown(list);
        assertTrue(texts.contains("二手 华为 P40 手机 128G"));
        assertTrue(texts.contains("二手 小米 11 手机 8+256G"));
        assertFalse(texts.contains("二手 iPad Air 4 64G"));
        tap(list, "二手 小米 11 手机 8+256G");
        assertTrue(shown(openNext()).contains("￥1299.0"));

        tap(main, "维修工具");
        tap(main, "拆机工具");
        assertTrue(shown(openNext()).contains("暂无商品"));
    }

    @Test
    public void searchListsTheMatchingGoodsPageByPageUpToTheLastPage() {
        Activity main = loginAs(PHONE, PASSWORD);
        tap(main, "搜索商品");
        SearchActivity search = (SearchActivity) openNext();
        tap(search, "搜索");
        assertEquals("请输入搜索内容", toast());

        ((EditText) search.findViewById(R.id.et_search)).setText("手机");
        tap(search, "搜索");
        RecyclerView results = search.findViewById(R.id.recyclerView);
        assertEquals(10, results.getAdapter().getItemCount());
        assertTrue(shown(search).contains("上拉加载更多"));
        search.onLoadMore();
        settle();
        assertEquals(11, results.getAdapter().getItemCount());
        assertFalse(shown(search).contains("上拉加载更多"));

        ((EditText) search.findViewById(R.id.et_search)).setText("ipad");
        tap(search, "搜索");
        assertEquals(1, results.getAdapter().getItemCount());
        ((EditText) search.findViewById(R.id.et_search)).setText("8+256G");
        tap(search, "搜索");
        assertEquals(1, results.getAdapter().getItemCount());
        ((EditText) search.findViewById(R.id.et_search)).setText("键盘");
        tap(search, "搜索");
        assertTrue(shown(search).contains("暂无相关商品"));
    }

    @Test
    public void detailShowsTheProductAndItsReviews() {
        loginAs(PHONE, PASSWORD);
        Activity detail = openProduct(201);
        List<String> texts = shown(detail);
        assertTrue(texts.contains("二手 iPhone 12 手机 64G"));
        assertTrue(texts.contains("￥2199.0"));
        assertTrue(texts.contains("￥4999.0"));
        assertTrue(texts.contains("销量：6"));
        WebView page = detail.findViewById(R.id.webView);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("95新，电池健康90%"));
        tap(detail, "商品评价");
        texts = shown(detail);
        assertTrue(texts.contains("成色很新，和描述一致"));
        assertTrue(texts.contains("李四"));
    }

    @Test
    public void collectTogglesAndATouristIsSentToLogIn() {
        startApp();
        Activity detail = openProduct(103);
        tap(detail, "收藏");
        assertEquals("请先登录", toast());
        assertTrue(openNext() instanceof LoginActivity);

        loginAs(PHONE, PASSWORD);
        detail = openProduct(103);
        assertFalse(collected(detail));
        tap(detail, "收藏");
        assertTrue(collected(detail));
        assertTrue(collected(openProduct(103)));
        tap(detail, "收藏");
        assertFalse(collected(detail));
    }

    @Test
    public void customerServiceOpensTheChatThatKeepsWhatIsSent() {
        loginAs(PHONE, PASSWORD);
        tap(openProduct(103), "客服");
        Activity chat = openChat();
        assertTrue(shown(chat).contains("在线客服"));
        sendInChat(chat, "有白色的吗");
        tap(openProduct(103), "客服");
        assertTrue(shown(openChat()).contains("有白色的吗"));
    }

    @Test
    public void addToCartTakesOnePieceOrTheChosenSpecAndNumber() {
        loginAs(PHONE, PASSWORD);
        tap(openProduct(103), "加入购物车");
        assertEquals("加入购物车成功", toast());

        Activity detail = openProduct(106);
        tap(detail, "加入购物车");
        Dialog specs = dialog();
        assertTrue(shown(specs).contains("iPhone 13 手机壳 透明"));
        tap(specs, "iPhone 14");
        assertTrue(shown(specs).contains("iPhone 14 手机壳 透明"));
        tap(specs, "1");
        Dialog number = dialog();
        ((EditText) number.findViewById(R.id.et_number)).setText("6");
        tap(number, "确定");
        tap(specs, "确定");
        assertEquals("加入购物车成功", toast());

        tap(detail, "购物车");
        Activity cart = openNext();
        assertTrue(cart instanceof ShoppingCartActivity);
        List<String> texts = shown(cart);
        assertTrue(texts.contains("手机无线充电板 15W"));
        assertEquals("6", texts.get(texts.indexOf("iPhone 14 手机壳 透明") + 3));
    }

    @Test
    public void buyNowConfirmsTheNumberAtThePriceAfterPreferentials() {
        loginAs(PHONE, PASSWORD);
        tap(openProduct(103), "立即购买");
        Activity confirm = openNext();
        assertTrue(confirm instanceof OrderConfirmActivity);
        assertTrue(shown(confirm).contains("需付：￥79.0"));
        confirm.findViewById(R.id.riv_pic).performClick();
        assertTrue(shown(openNext()).contains("手机无线充电板 15W"));

        tap(openProduct(101), "立即购买");
        tap(dialog(), "＋");
        tap(dialog(), "确定");
        List<String> texts = shown(openNext());
        assertTrue(texts.contains("￥34.0"));
        assertTrue(texts.contains("x2"));
        assertTrue(texts.contains("需付：￥68.0"));
    }

    @Test
    public void theServerRefusesUnknownGoodsAndNumbersOverStockOrLimit() {
        loginAs(PHONE, PASSWORD);
        Activity unknown = openProduct(999);
        assertEquals("商品不存在", toast());
        tap(unknown, "立即购买");
        assertNull(openNext());

        Activity detail = openProduct(104);
        tap(detail, "加入购物车");
        tap(detail, "加入购物车");
        tap(detail, "加入购物车");
        assertEquals("每人只能选购2件商品", toast());

        tap(openProduct(102), "加入购物车");
        tap(dialog(), "＋");
        tap(dialog(), "＋");
        tap(dialog(), "确定");
        assertEquals("库存不足", toast());
    }

    private static boolean collected(Activity detail) {
        GradientDrawable icon = (GradientDrawable) ((TextView) detail.findViewById(R.id.tv_collect)).getCompoundDrawables()[1];
        return icon.getColor().getDefaultColor() == detail.getResources().getColor(R.color.colorEA3324);
    }
}
