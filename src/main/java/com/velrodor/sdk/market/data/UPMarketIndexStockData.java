/*
 * Describes one constituent stock of an index on a given date: setCode, code, name and two
 * optional nested groups, ZTJB and WXGP. The constructor leaves both groups null, while code and
 * name default to empty strings.
 */
package com.velrodor.sdk.market.data;

/**
 * 指数成分股数据
 *
 */
public final class UPMarketIndexStockData {
    public int date;
    public int setCode;
    public String code;
    public String name;
    public ZTJB ztjb;
    public WXGP wxgp;

    public static final class WXGP {
        public double nowRise;
        public double maxRise;

        public WXGP() {
            nowRise = 0;
            maxRise = 0;
        }
    }

    public static final class ZTJB {
        public int rxsj;
        public double rxjg;
        public double drzf;
        public double crzf;
        /**
         * A byte-sized status, zero by default; no values are interpreted here.
         */
        public byte status;

        public ZTJB() {
            rxsj = 0;
            rxjg = 0;
            drzf = 0;
            crzf = 0;
            status = 0;
        }
    }

    public UPMarketIndexStockData() {
        date = 0;
        setCode = 0;
        code = "";
        name = "";
        ztjb = null;
        wxgp = null;
    }
}
