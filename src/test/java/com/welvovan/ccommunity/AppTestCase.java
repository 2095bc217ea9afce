package com.welvovan.ccommunity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.welvovan.ccommunity.chat.ui.activity.ChatActivity;
import com.welvovan.ccommunity.login.ui.FlashActivity;
import com.welvovan.ccommunity.login.ui.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import okhttp3.internal.tls.OkHostnameVerifier;
import server.Backend;
import server.FindOss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend replacement (stubs/server), started fresh for every test on a
 * free port; the app reaches it through the JVM's proxy properties and trusts its certificate, as a user's run does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected Application app;
    protected Backend backend;
    // the JVM's TLS settings before a test points them at the backend replacement
    private final String trustStore = System.getProperty("javax.net.ssl.trustStore");
    private final String trustStorePassword = System.getProperty("javax.net.ssl.trustStorePassword");
    private final HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = new Backend("stubs/server/seed.json");
        // the app calls its backend over https; a plain http request reaches nothing and leaves no machine
        String port = String.valueOf(backend.start(0));
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", port);
        }
        System.setProperty("javax.net.ssl.trustStore", FindOss.keyStore);
        System.setProperty("javax.net.ssl.trustStorePassword", FindOss.PASSWORD);
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE); // Android's default
        // the permissions a user allows when FlashActivity asks
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stopBackend() {
        backend.stop();
        PayTask.answerPaidForTest(false);
        restore("javax.net.ssl.trustStore", trustStore);
        restore("javax.net.ssl.trustStorePassword", trustStorePassword);
        HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);
    }

    private static void restore(String property, String value) {
        if (value == null) {
            System.clearProperty(property);
        } else {
            System.setProperty(property, value);
        }
    }

    /** Logs in on LoginActivity as a user does and returns the MainActivity it opens; null when it opens none. */
    protected Activity loginAs(String phone, String password) {
        ActivityController<? extends Activity> main = loginController(phone, password);
        return main == null ? null : main.get();
    }

    /** Like loginAs, with the MainActivity's life cycle left to the test. */
    protected ActivityController<? extends Activity> loginController(String phone, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, R.id.et_mobile, phone);
        fill(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        return next();
    }

    /** Starts the app from its launcher, lets the splash pass and returns the screen it reaches. */
    protected Activity startApp() {
        Robolectric.buildActivity(FlashActivity.class).setup();
        settle();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        settle();
        Activity activity = null;
        for (Activity next; (next = openNext()) != null; ) {
            activity = next;
        }
        return activity;
    }

    /** Opens the activity the app started last, as Android would; null when none was started. */
    protected Activity openNext() {
        ActivityController<? extends Activity> next = next();
        return next == null ? null : next.get();
    }

    /** Like openNext, with the started activity's life cycle left to the test. */
    protected ActivityController<? extends Activity> next() {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            settle();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    protected void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        settle();
    }

    /** Lets the main thread and the requests under way run until both are quiet. */
    protected void settle() {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("the app did not settle");
    }

    /** Opens the conversation the IM stand-in started (an implicit rong:// intent) as Android resolves it. */
    protected Activity openChat() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        Activity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        settle();
        return chat;
    }

    /** Types the text into the conversation's input box and taps 发送. */
    protected void sendInChat(Activity chat, String text) {
        ((EditText) find(root(chat), EditText.class)).setText(text);
        tap(chat, "发送");
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts a screen (activity, dialog or view) shows, laid out on a phone screen. */
    protected static List<String> shown(Object screen) {
        List<String> texts = new ArrayList<>();
        collect(root(screen), texts);
        return texts;
    }

    /** Taps the view showing this text: the clickable view holding it, or else its list row. */
    protected void tap(Object screen, String text) {
        View view = find(root(screen), text);
        assertNotNull("nothing to tap shows " + text, view);
        if (!view.isClickable()) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        settle();
    }

    /** The rows of the list listId on a screen (activity, dialog or view), all laid out. */
    protected static List<View> rows(Object screen, int listId) {
        RecyclerView list = root(screen).findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    protected static View row(Object screen, int listId, int position) {
        return rows(screen, listId).get(position);
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a toast shown from the app's own threads (the Alipay stand-in answers on one). */
    protected void waitForToast(String text) {
        long end = System.currentTimeMillis() + 5000;
        while (!text.equals(toast()) && System.currentTimeMillis() < end) {
            settle();
        }
        settle();
    }

    protected static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static View root(Object screen) {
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

    private static View find(View view, Class<? extends View> type) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return type.isInstance(view) ? view : null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable() || v.getParent() instanceof AdapterView) {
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
