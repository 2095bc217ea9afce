package com.welvovan.ccommunity.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * 11位手机号中间四位打码：138****5678；其他内容原样返回
     */
    public static String getMobileFormat(String mobile) {
        if (mobile == null) {
            return "";
        }
        if (mobile.matches("\\d{11}")) {
            return mobile.substring(0, 3) + "****" + mobile.substring(7);
        }
        return mobile;
    }

    /**
     * 逗号分隔的图片地址拆成列表
     */
    public static List<String> splitImages(String images) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(images)) {
            return list;
        }
        for (String image : images.split(",")) {
            if (!TextUtils.isEmpty(image.trim())) {
                list.add(image.trim());
            }
        }
        return list;
    }
}
