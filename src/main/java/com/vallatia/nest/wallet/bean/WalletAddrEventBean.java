/*
 * An empty class with no fields or methods, so instances carry only their type.
 */
package com.vallatia.nest.wallet.bean;

public class WalletAddrEventBean {
}
