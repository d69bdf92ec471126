package com.vallatia.nest.stuff;

import com.vallatia.nest.NestApp;
import com.vallatia.nest.R;

import java.io.IOException;

/** An error of a request, with a message fit to show. */
public class HLError extends Exception {

    public HLError(Throwable cause) {
        super(messageOf(cause), cause);
    }

    private static String messageOf(Throwable cause) {
        if (cause instanceof IOException) {
            return NestApp.getInstance().getString(R.string.network_error);
        }
        return cause.getMessage() != null ? cause.getMessage() : cause.getClass().getSimpleName();
    }
}
