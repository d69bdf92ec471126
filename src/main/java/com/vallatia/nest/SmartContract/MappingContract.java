/*
 * A web3j wrapper for the mapping contract's checkAddress(string), which answers with the address
 * registered under a name. IBContractUtil.mappedAddress loads it with a read-only transaction
 * manager and calls send() to resolve names such as "abonus" or "auctionFactory".
 */
package com.vallatia.nest.SmartContract;

import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Utf8String;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.RemoteFunctionCall;
import org.web3j.tx.Contract;
import org.web3j.tx.TransactionManager;

import java.math.BigInteger;
import java.util.Collections;

/** The mapping contract: the address registered under a contract's name. */
public class MappingContract extends Contract {
    public static final String FUNC_CHECKADDRESS = "checkAddress";

    protected MappingContract(String contractAddress, Web3j web3j, TransactionManager transactionManager,
            BigInteger gasPrice, BigInteger gasLimit) {
        // Empty bytecode: the class only wraps a contract already on chain.
        super("", contractAddress, web3j, transactionManager, gasPrice, gasLimit);
    }

    public RemoteFunctionCall<String> checkAddress(String name) {
        // The name goes out ABI-encoded as a dynamic string; the single address result comes back
        // as hex text.
        Function function = new Function(FUNC_CHECKADDRESS, Collections.singletonList(new Utf8String(name)),
                Collections.singletonList(new TypeReference<Address>() { }));
        return executeRemoteCallSingleValueReturn(function, String.class);
    }

    public static MappingContract load(String contractAddress, Web3j web3j, TransactionManager transactionManager,
            BigInteger gasPrice, BigInteger gasLimit) {
        return new MappingContract(contractAddress, web3j, transactionManager, gasPrice, gasLimit);
    }
}
