package com.welvovan.ccommunity.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.welvovan.ccommunity.bean.UserBean;
import com.welvovan.ccommunity.login.ui.LoginActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * 登录用户信息，保存在SharedPreferences文件"sp_name_user"
 * （LoginActivity登录成功时用SPUtil.put清空同一文件的"password"，密码不保存）
 */
public class UserHelper {

    private static final String SP_NAME_USER = "sp_name_user";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME_USER, Context.MODE_PRIVATE);
    }

    public static String getToken(Context context) {
        return getSp(context).getString("token", "");
    }

    /**
     * 是否已登录；未登录时提示登录
     */
    public static boolean getTourist(Context context) {
        if (!TextUtils.isEmpty(getToken(context))) {
            return true;
        }
        ToastUtil.showToast(context, "请先登录");
        PageSwitchUtil.start(context, LoginActivity.class);
        return false;
    }

    public static long getUserId(Context context) {
        return getSp(context).getLong("userId", 0);
    }

    public static String getUserStringInfoByKey(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    public static void setUserStringInfoByKey(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    public static long getUserLongInfoByKey(Context context, String key) {
        return getSp(context).getLong(key, 0);
    }

    public static String getShare(Context context) {
        return getSp(context).getString("share", "");
    }

    public static String getPhone(Context context) {
        return getSp(context).getString("phone", "");
    }

    public static String getPassword(Context context) {
        return getSp(context).getString("password", "");
    }

    public static void saveUserInfo(Context context, UserBean bean) {
        getSp(context).edit()
                .putString("token", bean.getToken())
                .putLong("userId", bean.getId())
                .putString("phone", bean.getPhone())
                .putString("username", bean.getUsername())
                .putString("avatar", bean.getFile())
                .putString("location", bean.getCity())
                .putString("businessScope", bean.getBusScope())
                .putString("businessScopeImage", bean.getBusScopeImage())
                .putString("share", bean.getShare())
                .apply();
    }

    public static void clearUserInfo(Context context) {
        getSp(context).edit().clear().apply();
    }

    /**
     * 刷新融云缓存的用户昵称、头像
     */
    public static void refreshRongYunUserInfo(long userId, String name, String portraitUrl) {
        Uri uri = TextUtils.isEmpty(portraitUrl) ? null : Uri.parse(portraitUrl);
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId + "", name, uri));
    }
}
