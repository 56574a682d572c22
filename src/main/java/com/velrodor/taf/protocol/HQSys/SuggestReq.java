/*
 * Holds the request fields and moves them to and from a JCE stream. writeTo writes each field
 * under a numeric tag from 0 to 6, and readFrom reads the same tags back into the fields. The
 * static defaults are shared by every instance and are only handed to the reader as templates.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 行情系统接口：联想请求包体
 *
 */
public final class SuggestReq extends JceStruct {
    public HeaderInfo stHeader = null;
    public String sInput = "";
    /**
     * Starts at 7. readFrom passes the current value as its default, so a fresh instance read from
     * a stream without tag 2 keeps 7.
     */
    public int iMaxNum = 7;
    public int[] vMarkets = null;
    public boolean bAllMarket = true;
    public int eRetType = 0;
    public Map<Integer, Integer> mAdd = null;

    static HeaderInfo defaultHeader = new HeaderInfo();
    /**
     * These are static templates for readFrom. The static block gives the array one element and
     * the map one 0-to-0 entry, so neither is empty.
     */
    static int[] defaultMarkets = new int[1];
    static int defaultRetType = 0;
    static Map<Integer, Integer> defaultAdd = new HashMap<>();

    static {
        defaultMarkets[0] = 0;
        defaultAdd.put(0, 0);
    }

    public SuggestReq() {
    }

    public SuggestReq(HeaderInfo stHeader, String sInput, int iMaxNum, int[] vMarkets, boolean bAllMarket, int eRetType, Map<Integer, Integer> mAdd) {
        this.stHeader = stHeader;
        this.sInput = sInput;
        this.iMaxNum = iMaxNum;
        this.vMarkets = vMarkets;
        this.bAllMarket = bAllMarket;
        this.eRetType = eRetType;
        this.mAdd = mAdd;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // This savePrecision call must stay paired with the resumePrecision call at the end of the
        // method.
        os.savePrecision(_jce_double_precision_);
        // Null reference fields are skipped, so their tags are absent from the stream. The
        // primitive fields at tags 2, 4 and 5 are always written.
        if (null != stHeader) {
            os.write(stHeader, 0);
        }

        if (null != sInput) {
            os.write(sInput, 1);
        }

        os.write(iMaxNum, 2);

        if (null != vMarkets) {
            os.write(vMarkets, 3);
        }

        os.write(bAllMarket, 4);

        os.write(eRetType, 5);

        if (null != mAdd) {
            os.write(mAdd, 6);
        }

        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        // Every tag is read as optional (false). The tag numbers must match those used in writeTo,
        // or fields land in the wrong members.
        this.stHeader = (HeaderInfo) is.read(defaultHeader, 0, false);
        this.sInput = is.readString(1, false);
        this.iMaxNum = is.read(iMaxNum, 2, false);
        this.vMarkets = (int[]) is.read(defaultMarkets, 3, false);
        this.bAllMarket = is.read(bAllMarket, 4, false);
        this.eRetType = is.read(eRetType, 5, false);
        this.mAdd = (Map<Integer, Integer>) is.read(defaultAdd, 6, false);
        this._jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }
}
