package com.vallatia.nest;

/** Ids of the bindable properties; the app's layouts declare no variables. */
public class BR {
    public static final int _all = 0;
}
