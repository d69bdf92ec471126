/*
 * A web3j wrapper for the dividend prediction contract's getInfo(). load builds the wrapper,
 * getInfo describes a call with nine uint256 results, and send() on the returned
 * RemoteFunctionCall runs the eth_call and packs the nine decoded values into a Tuple9 in the
 * order of the getInfo documentation.
 */
package com.vallatia.nest.SmartContract;

import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.RemoteFunctionCall;
import org.web3j.tuples.generated.Tuple9;
import org.web3j.tx.Contract;
import org.web3j.tx.TransactionManager;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The dividend prediction contract ("dividendPrediction" in the mapping): the figures of the current round. */
public class DividendPrediction extends Contract {
    public static final String FUNC_GETINFO = "getInfo";

    protected DividendPrediction(String contractAddress, Web3j web3j, TransactionManager transactionManager,
            BigInteger gasPrice, BigInteger gasLimit) {
        // The bytecode argument is empty; instances come only from load, for calls to a contract
        // already on chain.
        super("", contractAddress, web3j, transactionManager, gasPrice, gasLimit);
    }

    /**
     * nextStartTime, nowEndTime (unix seconds), nowCommunityReward (wei), nowPoolReward (NEST base
     * units), previousResult (whole ETH), previousBet (winning counts), previousPoolReward (NEST base
     * units), unitBet (wei), nowUserBet (counts of the caller).
     */
    public RemoteFunctionCall<Tuple9<BigInteger, BigInteger, BigInteger, BigInteger, BigInteger, BigInteger, BigInteger, BigInteger, BigInteger>> getInfo() {
        List<TypeReference<?>> outputs = new ArrayList<>();
        // Nine uint256 words, one for each tuple field.
        for (int i = 0; i < 9; i++) {
            outputs.add(new TypeReference<Uint256>() { });
        }
        Function function = new Function(FUNC_GETINFO, Collections.emptyList(), outputs);
        // Nothing reaches the node until send() runs this lambda.
        return new RemoteFunctionCall<>(function, () -> {
            List<Type> v = executeCallMultipleValueReturn(function);
            return new Tuple9<>(value(v, 0), value(v, 1), value(v, 2), value(v, 3), value(v, 4), value(v, 5),
                    value(v, 6), value(v, 7), value(v, 8));
        });
    }

    private static BigInteger value(List<Type> values, int index) {
        // If the call decodes to fewer than nine values, for example when no contract is at the
        // address, get throws IndexOutOfBoundsException.
        return (BigInteger) values.get(index).getValue();
    }

    public static DividendPrediction load(String contractAddress, Web3j web3j, TransactionManager transactionManager,
            BigInteger gasPrice, BigInteger gasLimit) {
        return new DividendPrediction(contractAddress, web3j, transactionManager, gasPrice, gasLimit);
    }
}
