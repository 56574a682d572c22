/*
 * Translates SDK-side type and status codes into the numeric and string codes of the quote
 * protocol, and builds the client and header info sent with each WUP request. The GUID and XUA are
 * fetched from TAFManager on first use and then kept in static volatile fields shared by every
 * caller and thread. newHeaderInfo gets its ClientInfo through newClientInfo, which reads those
 * cached values, then sets the market, compression and cancel fields. Apart from that cache, the
 * methods keep no state: most compare their argument against fixed values and return a fallback
 * such as 0, null or a default column for anything unmatched.
 */
package com.velrodor.sdk.market.internal.utils;

import android.content.Context;

import com.velrodor.sdk.market.UPMarketConstant;
import com.velrodor.taf.TAFManager;
import com.velrodor.taf.protocol.HQSys.ClientInfo;
import com.velrodor.taf.protocol.HQSys.HeaderInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds WUP request headers and maps SDK-side type codes to the values used by the quote protocol.
 */
public final class UPMarketWUPUtil {

    /**
     * Cached device GUID, written once under the class lock; volatile so a thread that sees it
     * non-null also sees the assigned array.
     */
    private static volatile byte[] sGuid;
    /**
     * Cached XUA string, published the same way as sGuid and guarded by the same class lock.
     */
    private static volatile String sXua;

    /**
     * Double-checked locking: the first null check skips the lock once the value is cached, and
     * the second stops two threads that both saw null from fetching twice. If TAFManager returns
     * null, nothing is cached and the next call fetches again.
     */
    private static byte[] getGUID(Context context) {
        if (sGuid == null) {
            synchronized (UPMarketWUPUtil.class) {
                if (sGuid == null) {
                    // Only the Context passed on the first successful call is used; later contexts
                    // are ignored while the cache is set.
                    sGuid = TAFManager.getGUID(context);
                }
            }
        }
        return sGuid;
    }

    /**
     * Same lazy, lock-guarded caching as getGUID, applied to the XUA string.
     */
    private static String getXUA(Context context) {
        if (sXua == null) {
            synchronized (UPMarketWUPUtil.class) {
                if (sXua == null) {
                    sXua = TAFManager.getXUA(context);
                }
            }
        }
        return sXua;
    }

    /**
     * Returns a fresh ClientInfo on each call, but the GUID array it holds is the cached one, so
     * every ClientInfo built here shares that same array.
     */
    public static ClientInfo newClientInfo(Context context) {
        ClientInfo clientInfo = new ClientInfo();
        clientInfo.vGuid = getGUID(context);
        clientInfo.sXua = getXUA(context);
        return clientInfo;
    }

    /**
     * Uses market 0, so callers that need a specific market must call the two-argument overload.
     */
    public static HeaderInfo newHeaderInfo(Context context) {
        return newHeaderInfo(context, 0);
    }

    /**
     * Builds the header attached to a request: client identity from the cache plus per-request
     * market and fixed compression and cancel settings.
     */
    public static HeaderInfo newHeaderInfo(Context context, int market) {
        HeaderInfo headerInfo = new HeaderInfo();
        headerInfo.stClientInfo = newClientInfo(context);
        // The narrowing cast keeps only the low 16 bits, so a market outside the short range wraps
        // instead of failing.
        headerInfo.shtMarket = (short)market;
        headerInfo.eCompress = 2;
        headerInfo.bCancelWithReqId = true;
        return headerInfo;
    }

    /**
     * Only type 10 yields a filter, a new map on each call keyed "5star" with a filter expression;
     * every other type gets null, so callers must handle null as "no condition".
     */
    public static Map<String, String> getIndexQueryCondition(int type) {
        if (type == 10) {
            Map<String, String> condition = new HashMap<>();
            condition.put("5star", "f7 in (3,4,5)");
            return condition;
        }
        return null;
    }

    /**
     * Returns 1 for every type; the argument is not read.
     */
    public static int getAHSortColumn(int type) {
        return 1;
    }

    /**
     * Types 7 to 9 and 14 to 40 each have a fixed block code; 10 to 13 and anything else return
     * null. Types 7 to 9 and 34 to 40 are also the ones getBusinessMarket maps to market 13.
     */
    public static String getBlockCode(int type) {
        if (type == 7) {
            return "5004310001";
        }
        if (type == 8) {
            return "2060008307";
        }
        if (type == 9) {
            return "2017110001";
        }
        if (type == 14) {
            return "5004610001";
        }
        if (type == 15) {
            return "5004610002";
        }
        if (type == 16) {
            return "5004610003";
        }
        if (type == 17) {
            return "5004620004";
        }
        if (type == 18) {
            return "5004620005";
        }
        if (type == 19) {
            return "5004620026";
        }
        if (type == 20) {
            return "5004620002";
        }
        if (type == 21) {
            return "5004620010";
        }
        if (type == 22) {
            return "2018012501";
        }
        if (type == 23) {
            return "2018012502";
        }
        if (type == 24) {
            return "2018012503";
        }
        if (type == 25) {
            return "2018012504";
        }
        if (type == 26) {
            return "5004210001";
        }
        if (type == 27) {
            return "5004210002";
        }
        if (type == 28) {
            return "5004210003";
        }
        if (type == 29) {
            return "5004230001";
        }
        if (type == 30) {
            return "5004240001";
        }
        if (type == 31) {
            return "5004230002";
        }
        if (type == 32) {
            return "5004240002";
        }
        if (type == 33) {
            return "2018052201";
        }
        if (type == 34) {
            return "2018053101";
        }
        if (type == 35) {
            return "2018053102";
        }
        if (type == 36) {
            return "2018053103";
        }
        if (type == 37) {
            return "2018053104";
        }
        if (type == 38) {
            return "2018053105";
        }
        if (type == 39) {
            return "2018053106";
        }
        if (type == 40) {
            return "2018053107";
        }
        return null;
    }

    /**
     * The listed types override the caller's market, for example type 26 gives 2 and type 23 gives
     * 52; any other type, such as 14, returns defaultMarket unchanged.
     */
    public static int getBusinessMarket(int type, int defaultMarket) {
        if (type == 5
                || type == 6
                || type == 26
                || type == 27
                || type == 28
                || type == 31
                || type == 32
                || type == 33) {
            return 2;
        }
        if (type == 7
                || type == 8
                || type == 9
                || type == 34
                || type == 35
                || type == 36
                || type == 37
                || type == 38
                || type == 39
                || type == 40) {
            return 13;
        }
        if (type == 10) {
            return 3;
        }
        if (type == 11) {
            return 4;
        }
        if (type == 12) {
            return 5;
        }
        if (type == 13) {
            return 6;
        }
        if (type == 22
                || type == 23
                || type == 24
                || type == 25) {
            return 52;
        }
        // Types 29 and 30 force market 0 even when the caller passes a different default.
        if (type == 29
                || type == 30) {
            return 0;
        }
        return defaultMarket;
    }

    /**
     * type is tested first and subType only when type is none of 1 to 6 or 10 to 13. For example,
     * type 1 with subType 8 gives 32, while type 7 with subType 8 gives 24.
     */
    public static int getBusinessType(int type, int subType) {
        if (type == 1) {
            return 32;
        } else if (type == 2) {
            return 33;
        } else if (type == 3) {
            return 31;
        } else if (type == 4) {
            return 30;
        } else if (type == 5) {
            return 37;
        } else if (type == 6) {
            return 38;
        } else if (type == 10) {
            return 23;
        } else if (type == 11) {
            return 22;
        } else if (type == 12) {
            return 20;
        } else if (type == 13) {
            return 21;
        } else if (subType == 8) {
            return 24;
        } else if (subType == 9) {
            return 25;
        } else if (subType == 2) {
            return 36;
        }
        // Reached when neither type nor subType matches, for example type 7 with subType 5.
        return 6;
    }

    /**
     * Package-private identity mapping for 1 to 8; anything else, including negatives, becomes 0.
     */
    static int getCoinType(int type) {
        if (type == 1) {
            return 1;
        } else if (type == 2) {
            return 2;
        } else if (type == 3) {
            return 3;
        } else if (type == 4) {
            return 4;
        } else if (type == 5) {
            return 5;
        } else if (type == 6) {
            return 6;
        } else if (type == 7) {
            return 7;
        } else if (type == 8) {
            return 8;
        }
        return 0;
    }

    /**
     * Same mapping as getKLineType for 2 to 8, with the extra case 100 giving 6; unmatched types
     * give 0.
     */
    public static int getDDEType(int type) {
        if (type == 2) {
            return 7;
        } else if (type == 3) {
            return 8;
        } else if (type == 4) {
            return 1;
        } else if (type == 5) {
            return 2;
        } else if (type == 6) {
            return 3;
        } else if (type == 7) {
            return 4;
        } else if (type == 8) {
            return 5;
        } else if (type == 100) {
            return 6;
        }
        return 0;
    }

    /**
     * resultType is checked before type: 0 gives 15 and 2 gives 0 whatever the type. Otherwise
     * types 1 to 4 give 5 and the rest 1, so type 3 with resultType 1 gives 5.
     */
    public static int getHqDataType(int type, byte resultType) {
        if (resultType == 0) {
            return 15;
        }
        if (resultType == 2) {
            return 0;
        }
        if (type == 1
                || type == 2
                || type == 3
                || type == 4) {
            return 5;
        }
        return 1;
    }

    /**
     * Passes 1 and 2 through unchanged and collapses every other byte, including negatives, to 0.
     */
    public static int getHqPushFlag(byte flag) {
        if (flag == 1) {
            return 1;
        }
        if (flag == 2) {
            return 2;
        }
        return 0;
    }

    /**
     * Unlike getKLineType, 2 and 3 map to 8 and 9, 100 maps to 1, and the fallback is 7 rather
     * than 0.
     */
    public static int getIndexPeriodType(int type) {
        if (type == 2) {
            return 8;
        } else if (type == 3) {
            return 9;
        } else if (type == 4) {
            return 2;
        } else if (type == 5) {
            return 3;
        } else if (type == 6) {
            return 4;
        } else if (type == 7) {
            return 5;
        } else if (type == 8) {
            return 6;
        } else if (type == 100) {
            return 1;
        }
        return 7;
    }

    /**
     * Only type 1000 selects the maximum-rise column; every other value falls back to the
     * current-rise column.
     */
    public static String getIndexSortColumn(int type) {
        // 最大涨幅
        if (type == 1000) {
            return "RiseMax";
        }
        // 当前涨幅
        return "RiseNow";
    }

    /**
     * Only type 1 gives 1; every other value, including 2, gives 0, unlike getSortOrder.
     */
    public static int getIndexSortOrder(int type) {
        if (type == 1) {
            return 1;
        }
        return 0;
    }

    /**
     * Maps 1 to 10 onto protocol index types, with 1 giving 1 and 7 giving 2; unmatched types give
     * 0.
     */
    public static int getIndexType(int type) {
        if (type == 1) {
            return 1;
        }
        if (type == 2) {
            return 127;
        }
        if (type == 3) {
            return 133;
        }
        if (type == 4) {
            return 138;
        }
        if (type == 5) {
            return 139;
        }
        if (type == 6) {
            return 152;
        }
        if (type == 7) {
            return 2;
        }
        if (type == 8) {
            return 160;
        }
        if (type == 9) {
            return 150;
        }
        if (type == 10) {
            return 99;
        }
        return 0;
    }

    /**
     * Maps 2 to 8 onto K-line codes, for example 4 to 1 and 2 to 7; 1 and anything else give 0.
     */
    public static int getKLineType(int type) {
        if (type == 2) {
            return 7;
        } else if (type == 3) {
            return 8;
        } else if (type == 4) {
            return 1;
        } else if (type == 5) {
            return 2;
        } else if (type == 6) {
            return 3;
        } else if (type == 7) {
            return 4;
        } else if (type == 8) {
            return 5;
        }
        return 0;
    }

    /**
     * Only 2 and 3 are distinguished; every other pool type, including 1, gives 0.
     */
    public static int getL2PoolType(int type) {
        if (type == 2) {
            return 1;
        } else if (type == 3) {
            return 2;
        }
        return 0;
    }

    /**
     * Package-private; 3 and 20 both map to 2, so the reverse direction cannot be recovered from
     * the result.
     */
    static byte getMarketStatusForHS(int status) {
        if (status == 1) {
            return 1;
        }
        if (status == 2) {
            return 4;
        }
        if (status == 3
                || status == 20) {
            return 2;
        }
        if (status == 4) {
            return 5;
        }
        if (status == 5) {
            return 6;
        }
        if (status == 6) {
            return 7;
        }
        if (status == 7) {
            return 9;
        }
        if (status == 8) {
            return 8;
        }
        return 0;
    }

    /**
     * Unlisted types, including 1 to 5, use column 4 by default.
     */
    public static int getMoneyRankSortColumn(int type) {
        if (type == 6) {
            return 3;
        }
        if (type == 100) {
            return 6;
        }
        if (type == 101) {
            return 7;
        }
        if (type == 102) {
            return 18;
        }
        if (type == 103) {
            return 19;
        }
        if (type == 104) {
            return 30;
        }
        if (type == 105) {
            return 31;
        }
        if (type == 106) {
            return 42;
        }
        if (type == 107) {
            return 43;
        }
        return 4;
    }

    /**
     * Each result is a single bit, from 0x20 to 0x100, one bit higher per type from 1 to 4; type 1
     * and any unmatched type share 0x20.
     */
    public static int getMoneyType(int type) {
        if (type == 2) {
            return 0x40;
        } else if (type == 3) {
            return 0x80;
        } else if (type == 4) {
            return 0x100;
        }
        return 0x20;
    }

    /**
     * Inputs are compared for equality, so only the single values 1, 16, 2, 4 and 8 map to 1 to 5;
     * a combined value such as 3 gives 0.
     */
    static byte getOrderStatus(int status) {
        if (status == 1) {
            return 1;
        } else if (status == 16) {
            return 2;
        } else if (status == 2) {
            return 3;
        } else if (status == 4) {
            return 4;
        } else if (status == 8) {
            return 5;
        }
        return 0;
    }

    /**
     * Types 1 and 7 are not listed and so both fall back to column 14, the same as any unknown
     * type.
     */
    public static int getSortColumn(int type) {
        if (type == 2) {
            return 15;
        } else if (type == 3) {
            return 23;
        } else if (type == 4) {
            return 20;
        } else if (type == 5) {
            return 11;
        } else if (type == 6) {
            return 7;
        } else if (type == 8) {
            return 26;
        } else if (type == 9) {
            return 1;
        } else if (type == 10) {
            return 13;
        } else if (type == 11) {
            return 10;
        } else if (type == 12) {
            return 12;
        } else if (type == 13) {
            return 28;
        } else if (type == 14) {
            return 29;
        } else if (type == 15) {
            return 30;
        } else if (type == 16) {
            return 31;
        } else if (type == 17) {
            return 27;
        }
        return 14;
    }

    /**
     * Passes 1 and 2 through and maps everything else to 0.
     */
    public static int getSortOrder(int type) {
        if (type == 1) {
            return 1;
        }
        if (type == 2) {
            return 2;
        }
        return 0;
    }

    /**
     * The value groups are disjoint, so the order of the checks does not change the result; for
     * example 4 and 8 both give 17, and 80 gives 1. Unlisted types give 0.
     */
    public static int getStockCategory(int type) {
        if (type == 6
                || type == 17
                || type == 13
                || type == 80) {
            return 1;
        }
        if (type == 7) {
            return 2;
        }
        if (type == 2) {
            return 3;
        }
        if (type == 3) {
            return 4;
        }
        if (type == 1
                || type == 5
                || type == 15
                || type == 16
                || type == 204) {
            return 5;
        }
        if (type == 22) {
            return 6;
        }
        if (type == 23) {
            return 7;
        }
        if (type == 24) {
            return 8;
        }
        if (type == 4
                || type == 8) {
            return 17;
        }
        if (type == 31
                || type == 165
                || type == 166
                || type == 167
                || type == 168
                || type == 169
                || type == 170
                || type == 202
                || type == 33) {
            return 13;
        }
        if (type == 9
                || type == 10
                || type == 14
                || type == 205) {
            return 9;
        }
        if (type == 20) {
            return 10;
        }
        if (type == 101
                || type == 206
                || type == 77
                || type == 71
                || type == 66
                || type == 87
                || type == 67
                || type == 70) {
            return 11;
        }
        if (type == 207) {
            return 12;
        }
        if (type == 203) {
            return 14;
        }
        if (type == 201) {
            return 15;
        }
        if (type == 81
                || type == 208) {
            return 16;
        }
        if (type == 209) {
            return 18;
        }
        return 0;
    }

    /**
     * Four source statuses map to constants from UPMarketConstant; any other status, including 2,
     * gives 0.
     */
    public static byte getStockStatus(int status) {
        if (status == 1) {
            return UPMarketConstant.TRADE_STATUS_STOCK_EXITED;
        }
        if (status == 4) {
            return UPMarketConstant.TRADE_STATUS_STOCK_SUSPENDED;
        }
        if (status == 5) {
            return UPMarketConstant.TRADE_STATUS_STOCK_UPCOMING;
        }
        if (status == 3) {
            return UPMarketConstant.TRADE_STATUS_STOCK_DELETED;
        }
        return 0;
    }

    /**
     * Package-private; source status 0 maps to 6 rather than 0, while 2 and anything outside the
     * listed values fall back to 0.
     */
    static byte getTradeStatus(int status) {
        if (status == 0) {
            return 6;
        } else if (status == 1) {
            return 1;
        } else if (status == 3) {
            return 4;
        } else if (status == 4) {
            return 20;
        } else if (status == 5) {
            return 9;
        } else if (status == 6) {
            return 21;
        } else if (status == 7) {
            return 22;
        } else if (status == 8) {
            return 3;
        } else if (status == 20) {
            return 11;
        } else if (status == 21) {
            return 12;
        } else if (status == 22) {
            return 13;
        } else if (status == 23) {
            return 14;
        } else if (status == 24) {
            return 15;
        } else if (status == 25) {
            return 16;
        } else if (status == 26) {
            return 17;
        } else if (status == 27) {
            return 18;
        } else if (status == 28) {
            return 19;
        }
        return 0;
    }

    /**
     * Package-private; most values pass through or are reordered within 1 to 10, for example 9
     * gives 3 and 2 gives 4, and 10 keeps its value. Anything else gives 0.
     */
    static byte getTradeStatusForHS(int status) {
        if (status == 1) {
            return 1;
        } else if (status == 3) {
            return 2;
        } else if (status == 9) {
            return 3;
        } else if (status == 2) {
            return 4;
        } else if (status == 4) {
            return 5;
        } else if (status == 5) {
            return 6;
        } else if (status == 6) {
            return 7;
        } else if (status == 8) {
            return 8;
        } else if (status == 7) {
            return 9;
        } else if (status == 10) {
            return 10;
        }
        return 0;
    }
}
