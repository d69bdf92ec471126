/*
 * Wraps one OneToManyContractBean, set once in the constructor and read back through getEvent, so
 * it can be passed around as an event object.
 */
package com.vallatia.nest.event;

import com.vallatia.nest.contract.bean.OneToManyContractBean;

public class MultiContractConfigurateEvent {
    private OneToManyContractBean event;

    public MultiContractConfigurateEvent(OneToManyContractBean event) {
        this.event = event;
    }

    public OneToManyContractBean getEvent() {
        return event;
    }
}
