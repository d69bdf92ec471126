/*
 * Holds two independent strings, en and zh, each null until set and returned unchanged by its
 * getter.
 */
package com.vallatia.nest.wallet.bean;

public class Overview {
    private String en;
    private String zh;

    public void setEn(String en) {
        this.en = en;
    }

    public String getEn() {
        return en;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    public String getZh() {
        return zh;
    }
}
