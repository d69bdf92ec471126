package com.vallatia.nest.base;

/**
 * A reply of the back end that carries only its code: "200" marks success, any other code is a
 * refusal whose meaning the caller knows.
 */
public class BaseBean {
    private String code;

    public String getCode() {
        return code;
    }
}
