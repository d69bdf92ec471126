/*
 * Checks that the balance and amount helpers report token amounts in whole tokens, using a freshly
 * funded account on a local chain.
 */
package com.vallatia.nest.SmartContract;

import static org.junit.Assert.assertEquals;

import com.vallatia.nest.TestChain;
import com.vallatia.nest.utils.CommomUtil;
import com.vallatia.nest.utils.TransferUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.web3j.crypto.Credentials;

@RunWith(RobolectricTestRunner.class)
public class IBContractUtilTest {
    private static final String NEST = "0x04abeda201850ac0124161f037efd70c74ddc74c";

    @Test
    public void tokenAmountsReadInWholeTokens() throws Exception {
        Credentials account = TestChain.fundedAccount(NEST);
        // fundedAccount sends 10^24 base units; at 18 decimals that reads as 1000000.
        assertEquals("1000000", IBContractUtil.getTokenBalance(TransferUtil.getWeb3j(), account.getAddress(), NEST).blockingFirst());
        assertEquals("100", IBContractUtil.getEthBanlance(TransferUtil.getWeb3j(), account.getAddress()).blockingFirst());
        // 1500000000000000000 moved 18 places left is 1.5. A raw value of 1 for "0xethereum" comes
        // out in plain notation with all 18 places, not in exponent form.
        assertEquals("1.5", CommomUtil.getTokenValue(RuntimeEnvironment.getApplication(), NEST, "1500000000000000000"));
        assertEquals("0.000000000000000001", CommomUtil.getTokenValue(RuntimeEnvironment.getApplication(), "0xethereum", "1"));
    }
}
