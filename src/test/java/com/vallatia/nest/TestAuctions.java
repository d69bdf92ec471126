package com.vallatia.nest;

import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.utils.TransferUtil;
import com.vallatia.nest.utils.TxReceiptUtil;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.crypto.Credentials;
import org.web3j.protocol.core.methods.response.TransactionReceipt;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;

/** Test helpers: auctions on the stand-in chain made directly, as another user of the factory would. */
public class TestAuctions {
    public static final String NEST = "0x04abeda201850ac0124161f037efd70c74ddc74c";
    /** 100000 NEST, the configure screen's first amount. */
    public static final BigInteger AMOUNT = BigInteger.TEN.pow(23);
    public static final BigInteger ONE_ETH = BigInteger.TEN.pow(18);

    public static String factory() {
        return IBContractUtil.getAuctionFactory(TransferUtil.getWeb3j(), TestChain.FUNDER.getAddress()).blockingFirst();
    }

    /** A new auction of AMOUNT NEST for a start price of one ETH, bidding one hour; its address. */
    public static String create(Credentials auctioneer) throws Exception {
        TransactionReceipt receipt = mined(TestChain.send(auctioneer, factory(), BigInteger.ZERO,
                FunctionEncoder.encode(new Function("createContract", Arrays.asList(new Uint256(1), new Uint256(AMOUNT),
                        new Uint256(0), new Uint256(ONE_ETH), new Uint256(1)), Collections.emptyList()))));
        return "0x" + receipt.getLogs().get(receipt.getLogs().size() - 1).getTopics().get(1).substring(26);
    }

    /** A new auction with its NEST approved and transferred in: bidding has begun. */
    public static String createBidding(Credentials auctioneer) throws Exception {
        String auction = create(auctioneer);
        mined(TestChain.send(auctioneer, NEST, BigInteger.ZERO, FunctionEncoder.encode(new Function("approve",
                Arrays.asList(new Address(auction), new Uint256(AMOUNT)), Collections.emptyList()))));
        mined(TestChain.send(auctioneer, factory(), BigInteger.ZERO, FunctionEncoder.encode(new Function(
                "transferToAuctionAssets", Arrays.asList(new Address(auction), new Uint256(AMOUNT)), Collections.emptyList()))));
        return auction;
    }

    /** A bid of wei through the factory; the receipt tells whether the chain took it. */
    public static TransactionReceipt bid(Credentials bidder, String auction, BigInteger wei) throws Exception {
        return mined(TestChain.send(bidder, factory(), wei, FunctionEncoder.encode(new Function("beginBidding",
                Arrays.asList(new Address(auction), new Uint256(wei)), Collections.emptyList()))));
    }

    public static TransactionReceipt mined(String txHash) throws Exception {
        return TxReceiptUtil.waitForReceipt(TransferUtil.getWeb3j(), txHash);
    }
}
