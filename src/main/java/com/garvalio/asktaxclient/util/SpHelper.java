/*
 * Keeps string values in one private preferences file named by NAME, read and written by key.
 */
package com.garvalio.asktaxclient.util;

import android.content.Context;

/**
 * SharedPreferences 字符串存取
 */
public class SpHelper {
    private static final String NAME = "asktaxclient";

    /**
     * 未保存过的 key 返回 ""
     */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setString(Context context, String key, String value) {
        // apply() updates memory at once and writes the file in the background.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
