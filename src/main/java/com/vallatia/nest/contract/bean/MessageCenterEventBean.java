/*
 * Declares an empty type with no fields or methods.
 */
package com.vallatia.nest.contract.bean;

public class MessageCenterEventBean {
}
