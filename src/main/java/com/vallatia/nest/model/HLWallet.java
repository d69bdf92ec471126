package com.vallatia.nest.model;

import com.vallatia.nest.wallet.bean.WalletBean;

import org.web3j.crypto.WalletFile;

/** A stored wallet: its keystore file. */
public class HLWallet extends WalletBean {

    public HLWallet(WalletFile walletFile) {
        super(walletFile);
    }
}
