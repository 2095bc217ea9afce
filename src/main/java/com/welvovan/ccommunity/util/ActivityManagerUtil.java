package com.welvovan.ccommunity.util;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity栈管理
 */
public class ActivityManagerUtil {

    private static ActivityManagerUtil sInstance;

    private Stack<Activity> mActivityStack = new Stack<>();

    private ActivityManagerUtil() {
    }

    public static ActivityManagerUtil getActivityManager() {
        if (sInstance == null) {
            sInstance = new ActivityManagerUtil();
        }
        return sInstance;
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    /**
     * 结束当前Activity（栈顶）
     */
    public void finishActivity() {
        if (!mActivityStack.isEmpty()) {
            finishActivity(mActivityStack.lastElement());
        }
    }

    /**
     * 结束指定的Activity并移出栈
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            mActivityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
