package com.welvovan.ccommunity.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 页面跳转
 */
public class PageSwitchUtil {

    public static void start(Context context, Class<?> cls) {
        start(context, new Intent(context, cls));
    }

    public static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startForResult(Context context, Intent intent, int requestCode) {
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void finish(Activity activity) {
        activity.finish();
    }
}
