/*
 * Holds one Gson instance for the whole app to share.
 */
package com.vallatia.common.utils;

import com.google.gson.Gson;

/** Shared instances. */
public class Singleton {
    private static final Gson GSON = new Gson();

    public static Gson gson() {
        return GSON;
    }
}
