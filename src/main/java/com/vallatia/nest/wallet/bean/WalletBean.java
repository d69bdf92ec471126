/*
 * Wraps a web3j WalletFile together with a selection flag, and exposes the wallet address with a
 * 0x prefix added.
 */
package com.vallatia.nest.wallet.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import org.web3j.crypto.WalletFile;

public class WalletBean implements Serializable {

    /**
     * Ignored by Jackson, so the flag is neither written nor read and starts false on each new
     * instance.
     */
    @JsonIgnore
    public boolean isCurrent = false;  //标记是否被选中
    public WalletFile walletFile;

    public WalletBean() {
    }

    public WalletBean(WalletFile walletFile) {
        this.walletFile = walletFile;
    }

    /**
     * Throws NullPointerException when walletFile was never set, as after the no-argument
     * constructor.
     */
    public String getAddress() {
        return "0x" + walletFile.getAddress();
    }
}
