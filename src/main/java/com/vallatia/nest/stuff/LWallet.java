package com.vallatia.nest.stuff;

import org.web3j.crypto.CipherException;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Wallet;
import org.web3j.crypto.WalletFile;

/** Opens a keystore with its password. */
public class LWallet {

    /** The key pair kept in walletFile; a wrong password throws CipherException. */
    public static ECKeyPair decrypt(String password, WalletFile walletFile) throws CipherException {
        return Wallet.decrypt(password, walletFile);
    }
}
