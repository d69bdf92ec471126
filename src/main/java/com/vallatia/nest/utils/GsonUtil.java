package com.vallatia.nest.utils;

import com.vallatia.common.utils.Singleton;

/** JSON text of objects, with the app's shared Gson. */
public class GsonUtil {

    public static String toJsonString(Object object) {
        return Singleton.gson().toJson(object);
    }
}
