/*
 * Holds one int tag, given at construction and replaceable later through its setter.
 */
package com.vallatia.nest.wallet.bean;

public class EventBusBean {

    private int eventBusTag;

    public EventBusBean(int eventBusTag) {
        this.eventBusTag = eventBusTag;
    }

    public int getEventBusTag() {
        return eventBusTag;
    }

    public void setEventBusTag(int eventBusTag) {
        this.eventBusTag = eventBusTag;
    }
}
