/*
 * Checks that parseBlock2StockRsp keeps going past a requested block that has no entry in the
 * server's map. Two block ids are requested, but only the second has stocks. The result must still
 * hold one item for 880002 rather than stopping at the missing 880001.
 */
package com.velrodor.sdk.market.internal;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.taf.protocol.HQSys.BasicHqAgent;
import com.velrodor.taf.protocol.HQSys.HBlock2StockRsp;
import com.velrodor.taf.protocol.HQSys.HStockHq;
import com.velrodor.taf.protocol.HQSys.HType2StockRsp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Turning the quote server's answers into market responses. */
@RunWith(RobolectricTestRunner.class)
public class UPMarketRspParserTest {

    @Test
    public void blockStocksKeepLaterBlocksWhenAnEarlierOneIsMissing() {
        Context context = RuntimeEnvironment.getApplication();
        UPMarketParam param = new UPMarketParam(1, "880001");
        param.add(1, "880002");
        HStockHq hq = new HStockHq();
        hq.sCode = "600000";
        Map<String, HType2StockRsp> blocks = new HashMap<>();
        // There is no key for 880001, so the first requested block is absent from the reply.
        blocks.put("880002", new HType2StockRsp(new HStockHq[]{hq}));

        UPMarketRequest msg = UPMarketReqBuilder.buildBlock2StockReq(context, param, null);
        List<UPMarketData> list = UPMarketRspParser.parseBlock2StockRsp(context, msg,
                new BasicHqAgent.Block2StockResponse(0, new HBlock2StockRsp(blocks))).getDataList();
        assertEquals(1, list.size());
        assertEquals("880002", list.get(0).blockId);
    }
}
