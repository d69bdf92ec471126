/*
 * Robolectric tests of DBUtil's local database queries: paging of stored auction contracts, and
 * the predict records of the current wallet. Rows are written with DBUtil.insert and read back
 * through the query methods, and the wallet imported with TestChain decides whose records are
 * returned.
 */
package com.vallatia.nest.utils;

import static org.junit.Assert.assertEquals;

import com.vallatia.nest.TestChain;
import com.vallatia.nest.contract.bean.AuctionContractBean;
import com.vallatia.nest.contract.bean.MessageCenterBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.Keys;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBUtilTest {

    @Test
    public void pagesHoldTwentyNewestFirstThenTheRest() {
        // Inserts 25 contracts, 0x1 to 0x25. Offset 0 must hold 0x25 down to 0x6, offset 1 the
        // remaining five ending with 0x1, and offset 2 nothing.
        for (int i = 1; i <= 25; i++) {
            AuctionContractBean bean = new AuctionContractBean();
            bean.setContractAddress("0x" + i);
            DBUtil.insert(bean);
        }
        List<AuctionContractBean> first = DBUtil.queryAuctionContractsByOffset(0);
        List<AuctionContractBean> rest = DBUtil.queryAuctionContractsByOffset(1);
        assertEquals(20, first.size());
        assertEquals("0x25", first.get(0).getContractAddress());
        assertEquals(5, rest.size());
        assertEquals("0x1", rest.get(4).getContractAddress());
        assertEquals(0, DBUtil.queryAuctionContractsByOffset(2).size());
    }

    @Test
    public void predictRecordsAreTheCurrentWalletsPredictionsNewestFirst() throws Exception {
        String other = Credentials.create(Keys.createEcKeyPair()).getAddress();
        String mine = TestChain.importWallet(RuntimeEnvironment.getApplication(),
                Credentials.create(Keys.createEcKeyPair())).getAddress();
        // Only the imported wallet's records with msgStatus 22 count: 0xb belongs to another
        // wallet and 0xc has status 21. Of the two that remain, the later insert 0xd comes first.
        record(mine, 22, "0xa");
        record(other, 22, "0xb");
        record(mine, 21, "0xc");
        record(mine, 22, "0xd");
        List<MessageCenterBean> predictions = DBUtil.queryPredictRecord();
        assertEquals(2, predictions.size());
        assertEquals("0xd", predictions.get(0).getTxHash());
        assertEquals("0xa", predictions.get(1).getTxHash());
    }

    /**
     * Inserts a successful message for the given wallet, status and hash; all other constructor
     * arguments are fixed.
     */
    private static void record(String wallet, int msgStatus, String txHash) {
        DBUtil.insert(new MessageCenterBean(null, wallet, -1L, txHash, "1700000000", MessageCenterBean.STATUS_SUCCESS,
                msgStatus, false, false, null, null, "1", "ETH", 2, "1", "3"));
    }
}
