package com.welvovan.ccommunity.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.welvovan.ccommunity.bean.ResponseBean;

import java.util.ArrayList;

/**
 * Gson解析；接口返回格式 {"success": bool, "message": "...", "result": ...}
 */
public class JsonUtils {

    private static final Gson sGson = new Gson();

    public static ResponseBean getResponseData(String json) {
        return sGson.fromJson(json, ResponseBean.class);
    }

    /**
     * result节点：对象/数组返回其json文本，字符串/数字返回原值
     */
    public static String getResponseResult(String json) {
        return getResponseByKey(json, "result");
    }

    public static <T> T deserialize(String json, Class<T> cls) {
        return sGson.fromJson(json, cls);
    }

    public static <T> ArrayList<T> deserializeToArrayList(String json, Class<T> cls) {
        return sGson.fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
    }

    public static String getResponseByKey(String json, String key) {
        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        JsonElement element = object.get(key);
        if (element == null || element.isJsonNull()) {
            return "";
        }
        if (element.isJsonPrimitive()) {
            return element.getAsString();
        }
        return element.toString();
    }

    /**
     * 省市区json(province.json)的data节点
     */
    public static String getResponseAddressData(String json) {
        return getResponseByKey(json, "data");
    }
}
