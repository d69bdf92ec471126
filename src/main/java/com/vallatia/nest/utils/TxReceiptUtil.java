package com.vallatia.nest.utils;

import com.vallatia.nest.SmartContract.IBContractUtil;
import com.vallatia.nest.contract.bean.MessageCenterBean;

import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.methods.response.Log;
import org.web3j.protocol.core.methods.response.TransactionReceipt;
import org.web3j.utils.Numeric;

import java.io.IOException;
import java.util.Optional;
import java.util.concurrent.TimeoutException;

/**
 * What a sent transaction came to: its receipt, and the contract a mined create made.
 * Runs off the main thread.
 */
public class TxReceiptUtil {
    private static final long POLL_MILLIS = 1000;
    private static final int MAX_POLLS = 600;

    /** Polls eth_getTransactionReceipt until the transaction is mined (10 minutes at most). */
    public static TransactionReceipt waitForReceipt(Web3j web3j, String txHash)
            throws IOException, InterruptedException, TimeoutException {
        for (int i = 0; i < MAX_POLLS; i++) {
            Optional<TransactionReceipt> receipt = web3j.ethGetTransactionReceipt(txHash).send().getTransactionReceipt();
            if (receipt.isPresent()) {
                return receipt.get();
            }
            Thread.sleep(POLL_MILLIS);
        }
        throw new TimeoutException("no receipt for " + txHash);
    }

    /**
     * Puts the contract made by a mined create into its list (kind 1 one-to-many loan, kind 2
     * auction) unless it is kept already, and points the record at it.
     */
    public static void saveCreatedContract(Web3j web3j, MessageCenterBean record, TransactionReceipt receipt) throws Exception {
        String address = createdContractAddress(receipt, record.getFactoryContractAddress());
        if (address == null) {
            return;
        }
        long id;
        if (record.getKind() == 1) {
            if (DBUtil.queryContractByContractAddress(address)) {
                return;
            }
            id = DBUtil.insert(IBContractUtil.getOneToManyComntractInfo(web3j, record.getWalletAddress(), address).blockingFirst());
        } else if (record.getKind() == 2) {
            if (DBUtil.queryAuctionContractByContractAddress(address)) {
                return;
            }
            id = DBUtil.insert(IBContractUtil.getAuctionContractInfo(web3j, record.getWalletAddress(), address).blockingFirst());
        } else {
            return;
        }
        record.setContractId(id);
        record.setContractAddress(address);
    }

    /**
     * The address of the contract a create made: a plain deployment's own, or else the one the
     * factory's first event names (its first indexed argument, or the first word of its data).
     */
    static String createdContractAddress(TransactionReceipt receipt, String factory) {
        if (receipt.getContractAddress() != null) {
            return receipt.getContractAddress();
        }
        for (Log log : receipt.getLogs()) {
            if (!log.getAddress().equalsIgnoreCase(factory)) {
                continue;
            }
            String word;
            if (log.getTopics().size() > 1) {
                word = log.getTopics().get(1);
            } else {
                String data = Numeric.cleanHexPrefix(log.getData());
                if (data.length() < 64) {
                    continue;
                }
                word = data.substring(0, 64);
            }
            return "0x" + Numeric.cleanHexPrefix(word).substring(24);
        }
        return null;
    }
}
