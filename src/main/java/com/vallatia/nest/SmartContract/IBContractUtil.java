package com.vallatia.nest.SmartContract;

import android.content.Context;

import com.vallatia.nest.contract.bean.AuctionContractBean;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.FunctionReturnDecoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.abi.datatypes.generated.Uint8;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.TransactionEncoder;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.core.methods.response.EthSendTransaction;
import org.web3j.tx.ReadonlyTransactionManager;
import org.web3j.tx.gas.DefaultGasProvider;
import org.web3j.utils.Convert;
import org.web3j.utils.Numeric;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Flowable;

/**
 * The app's calls to the chain: balances, reads of the contracts it works with, and signed sends.
 * Every call runs when the Flowable is subscribed to.
 */
public class IBContractUtil {

    /** The ETH balance of address, in ether. */
    public static Flowable<String> getEthBanlance(Web3j web3j, String address) {
        return Flowable.fromCallable(() -> {
            BigInteger wei = web3j.ethGetBalance(address, DefaultBlockParameterName.LATEST).send().getBalance();
            return Convert.fromWei(new BigDecimal(wei), Convert.Unit.ETHER).stripTrailingZeros().toPlainString();
        });
    }

    /** The node's gas price, in wei. */
    public static Flowable<BigInteger> getEthGasPrice(Web3j web3j) {
        return Flowable.fromCallable(() -> web3j.ethGasPrice().send().getGasPrice());
    }

    /** The token balance of owner, in whole tokens. */
    public static Flowable<String> getTokenBalance(Web3j web3j, String owner, String token) {
        return Flowable.fromCallable(() -> {
            BigInteger raw = (BigInteger) call(web3j, owner, token,
                    new Function("balanceOf", Collections.singletonList(new Address(owner)),
                            Collections.singletonList(new TypeReference<Uint256>() { }))).get(0).getValue();
            BigInteger decimals = (BigInteger) call(web3j, owner, token,
                    new Function("decimals", Collections.emptyList(),
                            Collections.singletonList(new TypeReference<Uint8>() { }))).get(0).getValue();
            return new BigDecimal(raw).movePointLeft(decimals.intValue()).stripTrailingZeros().toPlainString();
        });
    }

    /** How much of token spender may take from owner, in the token's base units. */
    public static Flowable<BigInteger> ERC20Allowance(Web3j web3j, String token, String owner, String spender) {
        return Flowable.fromCallable(() -> (BigInteger) call(web3j, owner, token,
                new Function("allowance", Arrays.asList(new Address(owner), new Address(spender)),
                        Collections.singletonList(new TypeReference<Uint256>() { }))).get(0).getValue());
    }

    /** Signs and sends data to the address to with value wei; gives the transaction hash. */
    public static Flowable<String> sendTransaction(Context context, Web3j web3j, Credentials credentials,
            BigInteger gasPrice, BigInteger gasLimit, String to, BigInteger value, String data) {
        return Flowable.fromCallable(() -> send(web3j, credentials, gasPrice, gasLimit, to, value, data));
    }

    /** Signs and sends an approve call (data) to the token; gives the transaction hash. */
    public static Flowable<String> ERC20Approve(Context context, Web3j web3j, Credentials credentials, String token,
            BigInteger gasPrice, BigInteger gasLimit, String data) {
        return Flowable.fromCallable(() -> send(web3j, credentials, gasPrice, gasLimit, token, BigInteger.ZERO, data));
    }

    /** The mining experience contract, as the mapping names it ("digExperience"; the zero address when unset). */
    public static Flowable<String> getDigExperienceContractAddress(Web3j web3j, String from) {
        return Flowable.fromCallable(() -> MappingContract.load("0x5e7db2ffc5b2c7c47103e4f21c702bc402603fbf", web3j,
                new ReadonlyTransactionManager(web3j, from), DefaultGasProvider.GAS_PRICE, DefaultGasProvider.GAS_LIMIT)
                .checkAddress("digExperience").send());
    }

    /** A read-only call of function on contract, from the address from, decoded. */
    @SuppressWarnings("rawtypes")
    static List<Type> call(Web3j web3j, String from, String contract, Function function) throws IOException {
        String result = web3j.ethCall(Transaction.createEthCallTransaction(from, contract, FunctionEncoder.encode(function)),
                DefaultBlockParameterName.LATEST).send().getValue();
        return FunctionReturnDecoder.decode(result, function.getOutputParameters());
    }

    private static String send(Web3j web3j, Credentials credentials, BigInteger gasPrice, BigInteger gasLimit,
            String to, BigInteger value, String data) throws IOException {
        BigInteger nonce = web3j.ethGetTransactionCount(credentials.getAddress(), DefaultBlockParameterName.PENDING)
                .send().getTransactionCount();
        long chainId = web3j.ethChainId().send().getChainId().longValue();
        RawTransaction raw = RawTransaction.createTransaction(nonce, gasPrice, gasLimit, to, value, data);
        String signed = Numeric.toHexString(TransactionEncoder.signMessage(raw, chainId, credentials));
        EthSendTransaction sent = web3j.ethSendRawTransaction(signed).send();
        if (sent.hasError()) {
            throw new IllegalStateException(sent.getError().getMessage());
        }
        return sent.getTransactionHash();
    }

    // earnings

    /** The ETH held by the dividend pool the mapping names "abonus", in wei. */
    public static Flowable<BigInteger> getAbonusBalance(Web3j web3j, String from) {
        return Flowable.fromCallable(() -> {
            String abonus = MappingContract.load("0x5e7db2ffc5b2c7c47103e4f21c702bc402603fbf", web3j,
                    new ReadonlyTransactionManager(web3j, from), DefaultGasProvider.GAS_PRICE, DefaultGasProvider.GAS_LIMIT)
                    .checkAddress("abonus").send();
            return web3j.ethGetBalance(abonus, DefaultBlockParameterName.LATEST).send().getBalance();
        });
    }

    // auctions

    /** The auction factory, as the mapping names it ("auctionFactory"; the zero address when unset). */
    public static Flowable<String> getAuctionFactory(Web3j web3j, String from) {
        return Flowable.fromCallable(() -> MappingContract.load("0x5e7db2ffc5b2c7c47103e4f21c702bc402603fbf", web3j,
                new ReadonlyTransactionManager(web3j, from), DefaultGasProvider.GAS_PRICE, DefaultGasProvider.GAS_LIMIT)
                .checkAddress("auctionFactory").send());
    }

    /**
     * An auction as its contract's getInfo() gives it, every figure as text in base units (times in
     * unix seconds, the states "0"/"1"/"2", the claim flags "0"/"1"); the contract id stays null.
     */
    @SuppressWarnings("rawtypes")
    public static Flowable<AuctionContractBean> getAuctionContractInfo(Web3j web3j, String from, String auctionContract) {
        return Flowable.fromCallable(() -> {
            List<TypeReference<?>> outputs = new ArrayList<>();
            for (int i = 0; i < 21; i++) {
                boolean isAddress = i == 5 || i == 11 || i == 13 || i == 14;
                outputs.add(isAddress ? new TypeReference<Address>() { } : new TypeReference<Uint256>() { });
            }
            List<Type> v = call(web3j, from, auctionContract, new Function("getInfo", Collections.emptyList(), outputs));
            if (v.size() != 21) {
                throw new IOException("not an auction: " + auctionContract);
            }
            String[] s = new String[21];
            for (int i = 0; i < 21; i++) {
                s[i] = v.get(i).getValue().toString();
            }
            return new AuctionContractBean(null, auctionContract, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8],
                    s[9], s[10], s[11], s[12], s[13], s[14], s[15], s[16], s[17], s[18], s[19], Integer.parseInt(s[20]));
        });
    }
}
