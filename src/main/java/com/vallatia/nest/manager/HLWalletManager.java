/*
 * Keeps wallets as web3j keystore JSON files in files/keystore and stores the address of the
 * wallet in use in the private "wallet" SharedPreferences. A single shared instance caches the
 * parsed wallets in memory. importPrivateKey encrypts a key with light scrypt, writes its file,
 * updates the cache and makes it current; getCurrentWallet matches the stored address against the
 * cache. Both public methods synchronize on the instance because they share that cache.
 */
package com.vallatia.nest.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vallatia.nest.model.HLWallet;

import org.web3j.crypto.CipherException;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Wallet;
import org.web3j.crypto.WalletFile;
import org.web3j.crypto.WalletUtils;
import org.web3j.protocol.ObjectMapperFactory;
import org.web3j.utils.Numeric;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The wallets kept on this device, each a keystore file (light scrypt) in the app's files, and the
 * one in use.
 */
public class HLWalletManager {
    private static final HLWalletManager INSTANCE = new HLWalletManager();
    private static final String PREFS = "wallet";
    private static final String KEY_CURRENT = "current_address";
    private final ObjectMapper mapper = ObjectMapperFactory.getObjectMapper();
    /**
     * Loaded once per directory and then updated in place by importPrivateKey; files changed by
     * other code are not read again.
     */
    private List<HLWallet> wallets;
    private File walletsDir;

    public static HLWalletManager shared() {
        return INSTANCE;
    }

    /** The wallet in use, or null when none is stored. */
    public synchronized HLWallet getCurrentWallet(Context context) {
        String current = prefs(context).getString(KEY_CURRENT, null);
        for (HLWallet wallet : loadWallets(context)) {
            // Addresses compare ignoring case; with no stored address, current is null,
            // equalsIgnoreCase(null) is false, and the method returns null.
            if (wallet.getAddress().equalsIgnoreCase(current)) {
                return wallet;
            }
        }
        return null;
    }

    /**
     * Stores the wallet of a private key (hex, with or without 0x) under password and makes it
     * the wallet in use. A malformed key throws IllegalArgumentException.
     */
    public synchronized HLWallet importPrivateKey(Context context, String privateKey, String password)
            throws CipherException, IOException {
        if (!WalletUtils.isValidPrivateKey(privateKey)) {
            throw new IllegalArgumentException("invalid private key");
        }
        // Numeric.toBigInt strips an optional 0x prefix before parsing the hex.
        ECKeyPair keyPair = ECKeyPair.create(Numeric.toBigInt(privateKey));
        // createLight uses web3j's lighter scrypt settings, which are quicker to unlock than the
        // standard ones.
        WalletFile walletFile = Wallet.createLight(password, keyPair);
        HLWallet wallet = new HLWallet(walletFile);
        List<HLWallet> stored = loadWallets(context);
        // Walks backwards so that a removal does not shift entries still to be checked; this drops
        // an earlier import of the same address so the cache holds it once.
        for (int i = stored.size() - 1; i >= 0; i--) {
            if (stored.get(i).getAddress().equalsIgnoreCase(wallet.getAddress())) {
                stored.remove(i);
            }
        }
        // The file is named by address, so importing the same key again overwrites its old file.
        // The write comes before the cache and preference updates, so an IOException leaves both
        // unchanged.
        mapper.writeValue(new File(dir(context), walletFile.getAddress() + ".json"), walletFile);
        stored.add(wallet);
        prefs(context).edit().putString(KEY_CURRENT, wallet.getAddress()).apply();
        return wallet;
    }

    private List<HLWallet> loadWallets(Context context) {
        File dir = dir(context);
        // Rebuilds the cache on first use or when the files directory differs, e.g. for a Context
        // with another files dir.
        if (wallets == null || !dir.equals(walletsDir)) {
            wallets = new ArrayList<>();
            walletsDir = dir;
            File[] files = dir.listFiles();
            // listFiles returns null when the directory cannot be listed, which is treated as no
            // wallets; a file that fails to parse is logged and skipped.
            for (File file : files == null ? new File[0] : files) {
                try {
                    wallets.add(new HLWallet(mapper.readValue(file, WalletFile.class)));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return wallets;
    }

    private static File dir(Context context) {
        File dir = new File(context.getFilesDir(), "keystore");
        // mkdirs creates the folder on first use and does nothing when it already exists.
        dir.mkdirs();
        return dir;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
