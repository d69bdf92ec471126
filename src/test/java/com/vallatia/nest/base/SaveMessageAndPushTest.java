/*
 * Drives MessageCenterAct.saveMessageAndPush with hashes of transactions sent straight to a local
 * chain, then checks what it records once each is mined. A reverted transaction must leave a
 * failed message in both the shown list and the database. A mined auction creation must mark its
 * message successful and insert exactly one auction contract. That contract's address, id and
 * auctioneer must match the message and the sending account. Contract addresses are looked up by
 * name in a mapping contract.
 */
package com.vallatia.nest.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.SmartContract.MappingContract;
import com.vallatia.nest.TestChain;
import com.vallatia.nest.contract.MessageCenterAct;
import com.vallatia.nest.contract.bean.AuctionContractBean;
import com.vallatia.nest.contract.bean.MessageCenterBean;
import com.vallatia.nest.utils.DBUtil;
import com.vallatia.nest.utils.TransferUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.crypto.Credentials;
import org.web3j.tx.ReadonlyTransactionManager;
import org.web3j.tx.gas.DefaultGasProvider;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SaveMessageAndPushTest {

    @Test
    public void aTransactionThatFailsOnTheChainIsRecordedAsFailed() throws Exception {
        Credentials account = TestChain.fundedAccount();
        // The account is imported as the app's wallet before the activity is built.
        TestChain.importWallet(RuntimeEnvironment.getApplication(), account);
        String mining = mapped("digExperience");
        // startMining without ETH reverts
        String txHash = TestChain.send(account, mining, BigInteger.ZERO,
                FunctionEncoder.encode(new Function("startMining", Collections.emptyList(), Collections.emptyList())));

        MessageCenterAct center = Robolectric.buildActivity(MessageCenterAct.class).setup().get();
        // Only the transaction hash ties this call to the chain; the list and DBUtil then read the
        // record this call saves.
        center.saveMessageAndPush(false, -1L, txHash, 1, 21, false, mining, mining, "0", "ETH", 0);
        RecyclerView list = center.findViewById(R.id.recycler_view);
        TestChain.waitFor(() -> {
            // The list is measured and laid out on each pass so the RecyclerView creates its rows;
            // getChildCount counts only rows that have been laid out.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() == 1
                    && "交易失败".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText());
        });
        // The database is checked as well, so the failure must be stored and not only shown on
        // screen.
        assertEquals(MessageCenterBean.STATUS_FAILED, DBUtil.queryMessages().get(0).getStatus());
    }

    @Test
    public void aMinedCreateInsertsItsContract() throws Exception {
        String nest = "0x04abeda201850ac0124161f037efd70c74ddc74c";
        Credentials account = TestChain.fundedAccount(nest);
        TestChain.importWallet(RuntimeEnvironment.getApplication(), account);
        String factory = mapped("auctionFactory");
        // 100000 NEST (token number 1) for 1 ETH, 24 hours
        String txHash = TestChain.send(account, factory, BigInteger.ZERO, FunctionEncoder.encode(new Function("createContract",
                Arrays.asList(new Uint256(1), new Uint256(BigInteger.TEN.pow(23)), new Uint256(0),
                        new Uint256(BigInteger.TEN.pow(18)), new Uint256(24)), Collections.emptyList())));

        MessageCenterAct center = Robolectric.buildActivity(MessageCenterAct.class).setup().get();
        center.saveMessageAndPush(false, -1L, txHash, 1, 1, false, null, factory, "0", "ETH", 2);
        // The test waits on the stored status turning SUCCESS, and only after that reads the
        // auction rows.
        TestChain.waitFor(() -> DBUtil.queryMessages().get(0).getStatus() == MessageCenterBean.STATUS_SUCCESS);
        MessageCenterBean record = DBUtil.queryMessages().get(0);
        // Offset 0 reads the first page of stored auctions; a size of one means the create
        // inserted a single row.
        List<AuctionContractBean> auctions = DBUtil.queryAuctionContractsByOffset(0);
        assertEquals(1, auctions.size());
        AuctionContractBean auction = auctions.get(0);
        assertEquals(record.getContractAddress(), auction.getContractAddress());
        assertEquals(auction.getContractId(), record.getContractId());
        // A freshly created contract is expected to be stored with state "0".
        assertEquals("0", auction.getContractState());
        assertTrue(DBUtil.queryAuctionContractByContractAddress(auction.getContractAddress()));
        // The comparison is exact, so the stored auctioneer must be in the lowercase 0x form that
        // Credentials.getAddress returns.
        assertEquals(account.getAddress(), auction.getAuctionAddress());
    }

    /**
     * Resolves a contract name to its address with the mapping contract's checkAddress. The
     * read-only manager makes this a call from FUNDER's address, so no transaction is signed or
     * sent.
     */
    private static String mapped(String name) throws Exception {
        return MappingContract.load("0x5e7db2ffc5b2c7c47103e4f21c702bc402603fbf", TransferUtil.getWeb3j(),
                new ReadonlyTransactionManager(TransferUtil.getWeb3j(), TestChain.FUNDER.getAddress()),
                DefaultGasProvider.GAS_PRICE, DefaultGasProvider.GAS_LIMIT).checkAddress(name).send();
    }
}
