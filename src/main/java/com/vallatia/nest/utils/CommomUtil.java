package com.vallatia.nest.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.vallatia.common.utils.Singleton;
import com.vallatia.common.utils.ToastUtils;
import com.vallatia.nest.NestApp;
import com.vallatia.nest.R;
import com.vallatia.nest.etherscan.EtherScanWebActivity;
import com.vallatia.nest.wallet.bean.TokenProfileBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/** Tokens, amounts and addresses as the screens show them. */
public class CommomUtil {
    private static final String ZERO_ADDRESS = "0x0000000000000000000000000000000000000000";
    private static final String ETH_ADDRESS = "0xethereum";
    private static List<TokenProfileBean> tokens;

    /** The token table in assets; the zero address and "0xethereum" are ETH. */
    private static synchronized List<TokenProfileBean> tokens() {
        if (tokens == null) {
            try (Reader reader = new InputStreamReader(NestApp.getInstance().getAssets().open("tokens.json"), "UTF-8")) {
                tokens = Singleton.gson().fromJson(reader, new TypeToken<List<TokenProfileBean>>() { }.getType());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return tokens;
    }

    /** The known token at address; throws for an unknown one. */
    public static TokenProfileBean getTokenProfileBeanByAddress(String address) {
        String key = ETH_ADDRESS.equalsIgnoreCase(address) ? ZERO_ADDRESS : address;
        for (TokenProfileBean token : tokens()) {
            if (token.getAddress().equalsIgnoreCase(key)) {
                return token;
            }
        }
        throw new IllegalArgumentException("unknown token " + address);
    }

    public static String getTokenSymbolByAddress(String address) {
        return getTokenProfileBeanByAddress(address).getSymbol();
    }

    public static int getTokenDecimals(Context context, String address) {
        return getTokenProfileBeanByAddress(address).getDecimals();
    }

    /** A raw amount of the token in whole tokens, as a plain decimal. */
    public static String getTokenValue(Context context, String address, String rawAmount) {
        return new BigDecimal(rawAmount).movePointLeft(getTokenDecimals(context, address))
                .stripTrailingZeros().toPlainString();
    }

    /** An address or hash shortened to its start and end. */
    public static String splitWalletAddress(String address) {
        if (address == null || address.length() <= 14) {
            return address;
        }
        return address.substring(0, 8) + "..." + address.substring(address.length() - 6);
    }

    /** Cut to 4 decimals, with no grouping. */
    public static String decimalTo4Point(String value) {
        return new BigDecimal(value).setScale(4, RoundingMode.DOWN).toPlainString();
    }

    /** At most 4 decimals, without trailing zeros. */
    public static String doubleFormat(String value) {
        BigDecimal cut = new BigDecimal(value).setScale(4, RoundingMode.DOWN);
        return cut.signum() == 0 ? "0" : cut.stripTrailingZeros().toPlainString();
    }

    /** A large amount as plain digits, without trailing zeros, so that it reads back as a number. */
    public static String formatBigNumber(String value) {
        BigDecimal number = new BigDecimal(value);
        return number.signum() == 0 ? "0" : number.stripTrailingZeros().toPlainString();
    }

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("address", text));
        ToastUtils.showShort(R.string.copy_success);
    }

    /** Opens the explorer page of an address (isAddress) or of a transaction hash. */
    public static void navigateToEthScan(Context context, boolean isAddress, String addressOrTxHash) {
        Intent intent = new Intent(context, EtherScanWebActivity.class);
        intent.putExtra(isAddress ? EtherScanWebActivity.CONTRACT_ADDRESS : EtherScanWebActivity.TX_HASH, addressOrTxHash);
        context.startActivity(intent);
    }
}
