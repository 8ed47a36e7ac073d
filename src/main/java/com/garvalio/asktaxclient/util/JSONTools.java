/*
 * Converts JSON text into org.json objects and reads typed values from them without letting parse
 * or lookup failures escape. The parsers return an empty object or array when the text is empty or
 * malformed, logging the exception, so callers never get null. Typed readers fall back to a caller
 * default when the source is null or the key or index is missing. Nested readers go through text:
 * they read a value with getString and parse it again. isEmpty is the shared emptiness test used
 * by the parsers, the float reader, the toString helpers and format; other helpers build arrays
 * and objects from lists and format second-based timestamps.
 */
package com.garvalio.asktaxclient.util;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * json解析
 */
public class JSONTools {

    /**
     * 转化为JSONObject
     *
     * @param json 数据源
     * @return JSONObject
     */
    public static JSONObject parseJSON(String json) {
        // Starting from an empty object means the result is never null: "null", "{}" or "" skip
        // parsing, and malformed text such as "oops" is logged and the empty object kept.
        JSONObject jsonObject = new JSONObject();
        if (notEmpty(json)) {
            try {
                jsonObject = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    /**
     * 转化为JSONArray
     *
     * @param json 数据源
     * @return JSONArray
     */
    public static JSONArray parseArray(String json) {
        // Same contract as parseJSON: "[]" or "" skip parsing, and text that is not an array is
        // logged, leaving an empty array.
        JSONArray jsonArray = new JSONArray();
        if (notEmpty(json)) {
            try {
                jsonArray = new JSONArray(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray;
    }

    /**
     * 获取文本,默认""
     *
     * @param jsonObject 数据源
     * @param key        键
     * @return
     */
    public static String getString(JSONObject jsonObject, String key, String defaultValue) {
        // A null source returns defaultValue without any lookup; otherwise optString supplies
        // defaultValue when the key is absent.
        String value = defaultValue;
        if (jsonObject != null) {
            value = jsonObject.optString(key, defaultValue);
        }
        return value;
    }

    public static String getString(JSONObject jsonObject, String key) {
        return getString(jsonObject, key, "");
    }

    /**
     * Malformed text parses to an empty object, so any key then reads as "".
     */
    public static String getString(String json, String key) {
        return getString(parseJSON(json), key);
    }

    public static String getString(JSONArray jsonArray, int index, String defaultValue) {
        String value = defaultValue;
        // The index must be below the length: for a three-element array, index 3 returns
        // defaultValue, and an empty array always does.
        if (jsonArray != null && jsonArray.length() > 0 && jsonArray.length() > index) {
            value = jsonArray.optString(index, defaultValue);
        }
        return value;
    }

    public static String getString(JSONArray jsonArray, int index) {
        return getString(jsonArray, index, "");
    }

    /**
     * The value is fetched as text and parsed again, so the result is a separate object. A key
     * holding a number such as 5 gives the text "5", which parseJSON rejects and turns into an
     * empty object.
     */
    public static JSONObject getJSONObject(JSONObject jsonObject, String key) {
        return parseJSON(getString(jsonObject, key));
    }

    public static JSONArray getJSONArray(JSONObject jsonObject, String key) {
        return parseArray(getString(jsonObject, key));
    }

    /**
     * Element version of the same text round trip; an out-of-range index reads "" and yields an
     * empty object.
     */
    public static JSONObject getJSONObject(JSONArray jsonArray, int index) {
        return parseJSON(getString(jsonArray, index));
    }

    public static JSONArray getJSONArray(JSONArray jsonArray, int index) {
        return parseArray(getString(jsonArray, index));
    }

    /**
     * @param jsonObject   数据源
     * @param key          键
     * @param defaultValue 默认值
     * @return
     */
    public static Object getObject(JSONObject jsonObject, String key, Object defaultValue) {
        Object value = defaultValue;
        if (jsonObject != null && jsonObject.has(key)) {
            // The default applies when jsonObject is null or the key is missing.
            value = jsonObject.opt(key);
        }
        return value;
    }

    /**
     * The "" default means a missing key returns an empty string, not null.
     */
    public static Object getObject(JSONObject jsonObject, String key) {
        return getObject(jsonObject, key, "");
    }

    /**
     * 获得布尔值
     *
     * @param jsonObject 数据源
     * @param key        键
     * @return
     */
    public static boolean getBoolean(JSONObject jsonObject, String key,
                                     boolean defaultValue) {
        // Only the exact strings "1", "true", "0" and "false" change the result. "TRUE", "yes" or
        // a missing key (read as "") keep defaultValue.
        boolean value = defaultValue;
        String temp = JSONTools.getString(jsonObject, key);
        if ("1".equals(temp) || "true".equals(temp)) {
            value = true;
        } else if ("0".equals(temp) || "false".equals(temp)) {
            value = false;
        }
        return value;
    }

    public static int getInt(JSONObject jsonObject, String key) {
        return getInt(jsonObject, key, 0);
    }

    /**
     * 获得int
     *
     * @param jsonObject   数据源
     * @param key          键
     * @param defaultValue 默认值
     * @return
     */
    public static int getInt(JSONObject jsonObject, String key,
                             int defaultValue) {
        int value = defaultValue;
        if (jsonObject != null) {
            // Conversion is left to optInt, which returns defaultValue when the key is missing or
            // its value cannot be converted.
            value = jsonObject.optInt(key, defaultValue);
        }
        return value;
    }

    public static float getFloat(JSONObject jsonObject, String key) {
        return getFloat(jsonObject, key,0f);
    }

    /**
     * 获取浮点值
     *
     * @param jsonObject 数据源
     * @param key        键
     * @return
     */
    public static float getFloat(JSONObject jsonObject, String key,
                                 float defaultValue) {
        float value = defaultValue;
        // Unlike getInt, this parses the text itself. "2.5" gives 2.5f, a missing key reads "" and
        // fails notEmpty, and "abc" is logged and leaves defaultValue.
        String strValue = getString(jsonObject, key);
        if (notEmpty(strValue)) {
            try {
                value = Float.parseFloat(strValue);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * 获取BigDecimal
     *
     * @param jsonObject 数据源
     * @param key        键
     * @return
     */
    public static BigDecimal getBigDecimal(JSONObject jsonObject, String key) {
        // The "0" default covers a missing key; an empty or non-numeric string is logged and 0
        // returned, as the float reader keeps its default.
        String value = getString(jsonObject, key, "0");
        BigDecimal bigDecimal = BigDecimal.ZERO;
        try {
            bigDecimal = new BigDecimal(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return bigDecimal;
    }

    public static double getDouble(JSONObject jsonObject, String key) {
        // The 0f literal widens to 0.0 as the double default.
        return getDouble(jsonObject, key,0f);
    }

    /**
     * 获得double
     *
     * @param jsonObject   数据源
     * @param key          键
     * @param defaultValue 默认值
     * @return
     */
    public static double getDouble(JSONObject jsonObject, String key,
                                   double defaultValue) {
        double value = defaultValue;
        if (jsonObject != null) {
            value = jsonObject.optDouble(key, defaultValue);
        }
        return value;
    }

    public static long getLong(JSONObject jsonObject, String key) {
        return getLong(jsonObject, key, 0l);
    }

    /**
     * 获得long
     *
     * @param jsonObject   数据源
     * @param key          键
     * @param defaultValue 默认值
     * @return
     */
    public static long getLong(JSONObject jsonObject, String key,
                               long defaultValue) {
        long value = defaultValue;
        if (jsonObject != null) {
            value = jsonObject.optLong(key, defaultValue);
        }
        return value;
    }

    /**
     * 获取日期 java的日期类型精确为毫秒，而PHP中为秒，都统一增加判断 yyyy-MM-dd HH:mm:ss
     *
     * @param jsonObject   数据源
     * @param key          键
     * @param pattern      输出的时间格式
     * @param defaultValue 默认时间输出
     * @return
     */
    public static String getDate(JSONObject jsonObject, String key,
                                 String pattern, String defaultValue) {
        // A present value that getLong cannot convert reads as 0, so it formats as the epoch
        // instant rather than falling back to defaultValue.
        if (jsonObject != null && jsonObject.has(key)) {
            // The value is taken as seconds and scaled to milliseconds: 1600000000 becomes
            // 1600000000000. A missing key gives defaultValue.
            return format(new Date(getLong(jsonObject, key) * 1000l), pattern);
        }
        return defaultValue;
    }

    public static String getDate(JSONObject jsonObject, String key,
                                 String pattern) {
        return getDate(jsonObject, key, pattern, "");
    }

    /**
     * 输出日期
     *
     * @param jsonObject 数据源
     * @param key        键
     * @return
     */
    public static String getDate(JSONObject jsonObject, String key) {
        // The empty pattern makes format fall back to yyyy_MM_dd_HH_mm_ss.
        return getDate(jsonObject, key, "");
    }

    /**
     * @param jsonObject 数据
     * @return
     */
    public static String toString(JSONObject jsonObject) {
        String value = "";
        if (jsonObject != null) {
            value = jsonObject.toString();
        }
        // isEmpty also treats "{}" as empty, so an object with no keys returns "" rather than
        // "{}".
        if (!notEmpty(value)) {
            value = "";
        }
        return value;
    }

    /**
     * @param jsonArray 数据
     * @return
     */
    public static String toString(JSONArray jsonArray) {
        String value = "";
        // An empty array returns "" instead of "[]". An array such as [null] also reduces to
        // nothing under isEmpty and returns "".
        if (jsonArray != null && jsonArray.length() > 0) {
            value = jsonArray.toString();
        }
        if (!notEmpty(value)) {
            value = "";
        }
        return value;
    }

    /**
     * JSONArray转List<String>
     *
     * @param jsonArray 数据源
     * @return
     */
    public static List<String> toList(JSONArray jsonArray) {
        // Each element goes through getString, so nested objects or arrays become their text, and
        // the list has one entry per element.
        List<String> list = new ArrayList<String>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                String value = getString(jsonArray, i);
                list.add(value);
            }
        }
        return list;
    }

    /**
     * 集合转化为JSONArray
     *
     * @param list 数据
     * @return
     */
    public static JSONArray toJSONArray(List<? extends Object> list) {
        // A null or empty list gives an empty array; elements are put as they are, in list order.
        JSONArray jsonArray = new JSONArray();
        if (list != null && list.size() > 0) {
            for (Object obj : list) {
                jsonArray.put(obj);
            }
        }
        return jsonArray;
    }

    public static String toJSONArrayString(List<? extends Object> list) {
        JSONArray jsonArray = new JSONArray();
        if (list != null && list.size() > 0) {
            for (Object obj : list) {
                jsonArray.put(obj);
            }
        }
        // Going through toString(JSONArray) means an empty or null list yields "" rather than
        // "[]".
        return toString(jsonArray);
    }

    /**
     * 辅助函数，集合转换成JSONObject
     *
     * @param lstKey
     * @param lstObj
     * @return
     */
    public static JSONObject toJSONObject(List<String> lstKey,
                                          List<Object> lstObj) {

        JSONObject jsonObject = new JSONObject();
        // Both lists must be non-empty, so keys given with an empty value list produce an empty
        // object rather than keys mapped to "".
        if (lstKey != null && lstKey.size() > 0 && lstObj != null
                && lstObj.size() > 0) {
            // Keys and values pair by index: keys [a, b, c] with values [1, 2] give
            // {"a":1,"b":2,"c":""}, and extra values are ignored. A repeated key keeps the later
            // value.
            for (int i = 0; i < lstKey.size(); i++) {
                String key = lstKey.get(i);
                Object obj = "";
                if (i < lstObj.size()) {
                    obj = lstObj.get(i);
                }
                // Keys that isEmpty rejects, such as "" or "null", are skipped.
                if (notEmpty(key)) {
                    // A null value is stored as "" because put with null removes the key instead
                    // of storing it.
                    if (obj == null) {
                        obj = "";
                    }
                    try {
                        jsonObject.put(key, obj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return jsonObject;
    }

    /**
     * 判断文本是否为空
     */
    public static boolean isEmpty(String src) {
        // Every "null", brace and bracket is removed before the blank check. "[ ]" and "null"
        // count as empty; "{"a":1}" leaves "a":1 and does not; "nullx" leaves "x" and does not. A
        // null string is empty.
        String temp = src;
        if (src != null) {
            temp = temp.replace("null", "");
            temp = temp.replace("{", "");
            temp = temp.replace("}", "");
            temp = temp.replace("[", "");
            temp = temp.replace("]", "");
        }
        return (temp == null || "".equals(temp.trim()));
    }

    public static boolean notEmpty(String src) {
        return !isEmpty(src);
    }

    /**
     * Fallback pattern used by format when the given pattern is empty.
     */
    public static final String yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";

    /**
     * 输出日期
     *
     * @param date    时间
     * @param pattern 格式 yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String format(Date date, String pattern) {
        if (isEmpty(pattern)) {
            pattern = yyyy_MM_dd_HH_mm_ss;
        }
        if (date == null) {
            return "";
        }
        // A new SimpleDateFormat per call avoids sharing that non-thread-safe class; a malformed
        // pattern makes its constructor throw IllegalArgumentException.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(date);
    }
}
