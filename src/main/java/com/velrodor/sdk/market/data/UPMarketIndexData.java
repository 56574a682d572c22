/*
 * Holds one timestamped record of eight indicator groups for an index, identified by an int date
 * and a short minutes value. Each group is a small nested class of public fields whose constructor
 * zeroes numbers and clears flags. The outer constructor leaves every group reference null, so a
 * reader must null-check each group it uses. The groups are independent, and nothing here requires
 * them to be filled together.
 */
package com.velrodor.sdk.market.data;

/**
 * 指数数据
 *
 */
public final class UPMarketIndexData {
    public int date;
    public short minutes;
    public WXCP wxcp;
    public CPXHD cpxhd;
    public DJWTD djwtd;
    public XSBDW xsbdw;
    public ZLT0 zlt0;
    public QKJCY qkjcy;
    public ZJDL zjdl;
    public XSRTTP xsrttp;

    /**
     * Shares its shape, two flags and a starLevel, with QKJCY, but the two are separate types and
     * cannot be assigned to each other.
     */
    public static final class WXCP {
        public boolean hasB;
        public boolean hasS;
        public int starLevel;

        public WXCP() {
            hasB = false;
            hasS = false;
            starLevel = 0;
        }
    }

    /**
     * Ten doubles, all zero by default; no field is derived from another in this code.
     */
    public static final class CPXHD {
        public double lowLine;
        public double highLine;
        public double yellowLight;
        public double redLight;
        public double greenLight;
        public double dxBuy;
        public double dxSell;
        public double var1;
        public double qs;
        public double qsdx;

        public CPXHD() {
            lowLine = 0;
            highLine = 0;
            yellowLight = 0;
            redLight = 0;
            greenLight = 0;
            dxBuy = 0;
            dxSell = 0;
            var1 = 0;
            qs = 0;
            qsdx = 0;
        }
    }

    public static final class DJWTD {
        public double tj;
        public double hd;
        public double mmjc;
        public double hclp2;
        public double hclp3;

        public DJWTD() {
            tj = 0;
            hd = 0;
            mmjc = 0;
            hclp2 = 0;
            hclp3 = 0;
        }
    }

    /**
     * Same two flags as WXCP, without the starLevel.
     */
    public static final class XSBDW {
        public boolean hasB;
        public boolean hasS;

        public XSBDW() {
            hasB = false;
            hasS = false;
        }
    }

    public static final class ZLT0 {
        public double up;
        public double down;

        public ZLT0() {
            up = 0;
            down = 0;
        }
    }

    public static final class QKJCY {
        public boolean hasB;
        public boolean hasS;
        public int starLevel;

        public QKJCY() {
            hasB = false;
            hasS = false;
            starLevel = 0;
        }
    }

    public static final class ZJDL {
        public double value;
        public double strong;
        public double middle;
        public double weak;

        public ZJDL() {
            value = 0;
            strong = 0;
            middle = 0;
            weak = 0;
        }
    }

    public static final class XSRTTP {
        public boolean hasPBQY;
        public boolean hasQTCH;

        public XSRTTP() {
            hasPBQY = false;
            hasQTCH = false;
        }
    }

    /**
     * Every group reference starts null; only date and minutes are primitives, set to zero here.
     */
    public UPMarketIndexData() {
        date = 0;
        minutes = 0;
        wxcp = null;
        cpxhd = null;
        djwtd = null;
        xsbdw = null;
        zlt0 = null;
        qkjcy = null;
        zjdl = null;
        xsrttp = null;
    }
}
