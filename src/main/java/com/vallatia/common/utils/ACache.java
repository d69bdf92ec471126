/*
 * Keeps string values across starts in the private preferences file "ACache"; every instance reads
 * and writes the same file.
 */
package com.vallatia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** A small key-value cache kept across starts. */
public class ACache {
    private final SharedPreferences prefs;

    private ACache(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ACache", Context.MODE_PRIVATE);
    }

    public static ACache get(Context context) {
        // A new wrapper on each call; they all share one preferences file.
        return new ACache(context);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getAsString(String key) {
        // Null when the key was never stored.
        return prefs.getString(key, null);
    }
}
