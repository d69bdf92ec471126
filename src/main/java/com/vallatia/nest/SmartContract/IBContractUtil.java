package com.vallatia.nest.SmartContract;

import android.content.Context;

import com.vallatia.nest.contract.bean.AuctionContractBean;
import com.vallatia.nest.contract.bean.ContractBean;
import com.vallatia.nest.contract.bean.OneToManyContractBean;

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
    private static final String MAPPING = "0x5e7db2ffc5b2c7c47103e4f21c702bc402603fbf";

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
        return Flowable.fromCallable(() -> mappedAddress(web3j, from, "digExperience"));
    }

    /** The address the mapping contract registers under name (the zero address when unset). */
    private static String mappedAddress(Web3j web3j, String from, String name) throws Exception {
        return MappingContract.load(MAPPING, web3j, new ReadonlyTransactionManager(web3j, from),
                DefaultGasProvider.GAS_PRICE, DefaultGasProvider.GAS_LIMIT).checkAddress(name).send();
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
            String abonus = mappedAddress(web3j, from, "abonus");
            return web3j.ethGetBalance(abonus, DefaultBlockParameterName.LATEST).send().getBalance();
        });
    }

    // auctions

    /** The auction factory, as the mapping names it ("auctionFactory"; the zero address when unset). */
    public static Flowable<String> getAuctionFactory(Web3j web3j, String from) {
        return Flowable.fromCallable(() -> mappedAddress(web3j, from, "auctionFactory"));
    }

    /**
     * An auction as its contract's getInfo() gives it, every figure as text in base units (times in
     * unix seconds, the states "0"/"1"/"2", the claim flags "0"/"1"); the contract id stays null.
     */
    public static Flowable<AuctionContractBean> getAuctionContractInfo(Web3j web3j, String from, String auctionContract) {
        return Flowable.fromCallable(() -> {
            List<String> s = info(web3j, from, auctionContract, Collections.emptyList(), "uuuuuauuuuuauaauuuuuu");
            return new AuctionContractBean(null, auctionContract, s.get(0), s.get(1), s.get(2), s.get(3), s.get(4), s.get(5),
                    s.get(6), s.get(7), s.get(8), s.get(9), s.get(10), s.get(11), s.get(12), s.get(13), s.get(14), s.get(15),
                    s.get(16), s.get(17), s.get(18), s.get(19), Integer.parseInt(s.get(20)));
        });
    }
    // 借贷合约 (loans)

    /** The one-to-many loan factory, as the mapping names it ("toloanTotalFactory"; the zero address when unset). */
    public static Flowable<String> getMultiFactoryContractAddress(Web3j web3j, String from) {
        return Flowable.fromCallable(() -> mappedAddress(web3j, from, "toloanTotalFactory"));
    }

    /**
     * A one-to-many loan as its getInfo(wallet) gives it: integers in base units (cycle and wait
     * time in seconds, interest in tenths of a per-mille a day); investAmount (shares) and
     * isReceived are the wallet's.
     */
    public static Flowable<OneToManyContractBean> getOneToManyComntractInfo(Web3j web3j, String wallet, String contractAddress) {
        return Flowable.fromCallable(() -> {
            List<String> v = info(web3j, wallet, contractAddress, Collections.singletonList(new Address(wallet)),
                    "uauuuuuuuuuuuuuaauuuuuuuuuu");
            return new OneToManyContractBean(null, contractAddress, v.get(0), v.get(1), v.get(2), v.get(3), v.get(4),
                    v.get(5), v.get(6), v.get(7), v.get(8), v.get(9), v.get(10), v.get(11), v.get(12), v.get(13),
                    v.get(14), v.get(15), v.get(16), v.get(17), "1".equals(v.get(18)), v.get(19), v.get(20), v.get(21),
                    v.get(22), v.get(23), v.get(24), v.get(25), Integer.parseInt(v.get(26)));
        });
    }

    /** A one-to-one loan (version 2) as its getInfo() gives it, in base units. */
    public static Flowable<ContractBean> getStrongerComntractInfo(Web3j web3j, String wallet, String contractAddress) {
        return Flowable.fromCallable(() -> oneToOne(web3j, wallet, contractAddress));
    }

    /** An older one-to-one loan; it answers getInfo() as version 2 does. */
    public static Flowable<ContractBean> getTUSDContractInfo(Web3j web3j, String wallet, String contractAddress) {
        return Flowable.fromCallable(() -> oneToOne(web3j, wallet, contractAddress));
    }

    /** Signs and sends createContract (data) to the one-to-many factory; gives the transaction hash. */
    public static Flowable<String> deployMultiContract(Context context, Web3j web3j, Credentials credentials, String factory,
            BigInteger gasPrice, BigInteger gasLimit, String data) {
        return Flowable.fromCallable(() -> send(web3j, credentials, gasPrice, gasLimit, factory, BigInteger.ZERO, data));
    }

    /** Signs and sends transferIntoMortgaged (data) to the factory with valueWei (ETH collateral and charge). */
    public static Flowable<String> transferMortgageStrongerContract(Context context, Web3j web3j, Credentials credentials,
            String factory, String contractAddress, String valueWei, BigInteger gasPrice, BigInteger gasLimit, String data) {
        return Flowable.fromCallable(() -> send(web3j, credentials, gasPrice, gasLimit, factory, new BigInteger(valueWei), data));
    }

    /** Signs and sends cancelContract() (data) to the loan. */
    public static Flowable<String> cancelContract(Context context, Web3j web3j, Credentials credentials, String contractAddress,
            BigInteger gasPrice, BigInteger gasLimit, String data) {
        return Flowable.fromCallable(() -> send(web3j, credentials, gasPrice, gasLimit, contractAddress, BigInteger.ZERO, data));
    }

    /** Signs and sends investmentContracts (data) to the factory with valueWei (an ETH investment). */
    public static Flowable<String> investOneToManyContract(Context context, Web3j web3j, Credentials credentials, String factory,
            BigDecimal valueWei, BigInteger gasPrice, BigInteger gasLimit, String data) {
        return Flowable.fromCallable(() -> send(web3j, credentials, gasPrice, gasLimit, factory, valueWei.toBigInteger(), data));
    }

    /** Signs and sends getMortgaged() (data) to an overdue loan. */
    public static Flowable<String> getMultiMortgage(Context context, Web3j web3j, Credentials credentials, BigInteger gasPrice,
            BigInteger gasLimit, String contractAddress, String data) {
        return Flowable.fromCallable(() -> send(web3j, credentials, gasPrice, gasLimit, contractAddress, BigInteger.ZERO, data));
    }

    private static ContractBean oneToOne(Web3j web3j, String wallet, String contractAddress) throws IOException {
        List<String> v = info(web3j, wallet, contractAddress, Collections.emptyList(), "uaauuuuuauuuuuuuuaau");
        return new ContractBean(null, contractAddress, v.get(0), v.get(1), v.get(2), v.get(3), v.get(4), v.get(5), v.get(6),
                v.get(7), v.get(8), v.get(9), v.get(10), v.get(11), v.get(12), v.get(13), v.get(14), v.get(15), v.get(16),
                v.get(17), v.get(18), Integer.parseInt(v.get(19)));
    }

    /** getInfo(inputs) of an auction or a loan, whose words are the struct's fields in order (u uint256, a address), as text. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<String> info(Web3j web3j, String from, String contract, List<Type> inputs, String kinds) throws IOException {
        List<TypeReference<?>> outputs = new ArrayList<>();
        for (char kind : kinds.toCharArray()) {
            outputs.add(kind == 'a' ? new TypeReference<Address>() { } : new TypeReference<Uint256>() { });
        }
        List<Type> words = call(web3j, from, contract, new Function("getInfo", inputs, outputs));
        if (words.size() != kinds.length()) {
            throw new IOException("no getInfo() at " + contract);
        }
        List<String> values = new ArrayList<>();
        for (Type word : words) {
            values.add(word instanceof Address ? word.toString() : word.getValue().toString());
        }
        return values;
    }
}
