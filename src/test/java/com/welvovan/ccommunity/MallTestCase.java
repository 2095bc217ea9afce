package com.welvovan.ccommunity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvovan.ccommunity.mall.ui.activity.GoodsDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the mall, cart and order tests: read and tap a screen by its texts, as a user does. */
public abstract class MallTestCase extends AppTestCase {
    static final String PHONE = "13800000001";
    static final String PASSWORD = "123456";

    /** The texts a screen (activity, dialog or view) shows, laid out on a phone screen. */
    static List<String> shown(Object screen) {
        List<String> texts = new ArrayList<>();
        collect(root(screen), texts);
        return texts;
    }

    /** Taps the view showing this text (or the row / button holding it). */
    void tap(Object screen, String text) {
        View view = find(root(screen), text);
        assertNotNull("nothing to tap shows " + text, view);
        view.performClick();
        settle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Opens a product's detail page as the mall's lists do. */
    Activity openProduct(long productId) {
        Intent intent = new Intent(app, GoodsDetailActivity.class).putExtra(GoodsDetailActivity.PRODUCT_ID, productId);
        Activity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        settle();
        return detail;
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        settle();
    }

    /** Waits for a toast shown from the app's own threads (the Alipay stand-in answers on one). */
    void waitForToast(String text) {
        long end = System.currentTimeMillis() + 5000;
        while (!text.equals(toast()) && System.currentTimeMillis() < end) {
            settle();
        }
        settle();
    }

    static View root(Object screen) {
        View root = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView()
                : screen instanceof Dialog ? ((Dialog) screen).getWindow().getDecorView() : (View) screen;
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) {
                    return v;
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
