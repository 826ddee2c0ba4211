/*
 * Serializes an object to JSON with a new default Gson on each call.
 */
package com.fendevik.ouyu.utils;

import com.google.gson.Gson;

public class JsonUtil {

    /**
     * 实体转 JSON 字符串，LinkedHashMap 保持插入顺序
     */
    public static String getJsonStringByEntity(Object entity) {
        return new Gson().toJson(entity);
    }
}
