/*
 * Groups one security's identity (set code, code, name and a precision value) with up to seven
 * optional nested quote structures, and serializes them in the JCE tagged format under tags 0 to
 * 10. writeTo always emits the scalars, and emits each string or nested struct only when it is
 * non-null. readFrom decodes the same tags, every one optional, using static cache instances as
 * type templates for the nested structs. Nested objects go through their own writeTo and readFrom.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockHq extends JceStruct {
    /**
     * One static template instance per nested type, created in the static block and shared by all
     * HStockHq objects; readFrom passes the matching one for each tag and casts the result.
     */
    static HStockQhHq cache_stQhHq;
    static HTolMoneyFlow cache_stMF;
    static HDDERank cache_stDDE;
    static HBlockIndexHq cache_stBlockHq;
    static HStockDeriveHq cache_stDeriveHq;
    static HStockExHq cache_stExHq;
    static HStockSimHq cache_stSimHq;
    public int shtPrecise;
    public short shtSetcode;
    public String sCode;
    public String sName;
    public HStockSimHq stSimHq;
    public HStockExHq stExHq;
    public HStockQhHq stQhHq;
    public HTolMoneyFlow stMF;
    public HDDERank stDDE;
    public HBlockIndexHq stBlockHq;
    public HStockDeriveHq stDeriveHq;

    public HStockHq() {
        this.shtPrecise = 0;
        this.shtSetcode = (short) 0;
        this.sCode = "";
        this.sName = "";
        this.stSimHq = null;
        this.stExHq = null;
        this.stQhHq = null;
        this.stMF = null;
        this.stDDE = null;
        this.stBlockHq = null;
        this.stDeriveHq = null;
    }

    /**
     * Stores the nested objects by reference, so later changes to an argument show up in this
     * object's next writeTo.
     */
    public HStockHq(int shtPrecise, short shtSetcode, String sCode, String sName, HStockSimHq stSimHq, HStockExHq stExHq, HStockQhHq stQhHq, HTolMoneyFlow stMF, HDDERank stDDE, HBlockIndexHq stBlockHq, HStockDeriveHq stDeriveHq) {
        this.shtPrecise = 0;
        this.shtSetcode = (short) 0;
        this.sCode = "";
        this.sName = "";
        this.stSimHq = null;
        this.stExHq = null;
        this.stQhHq = null;
        this.stMF = null;
        this.stDDE = null;
        this.stBlockHq = null;
        this.stDeriveHq = null;
        this.shtPrecise = shtPrecise;
        this.shtSetcode = shtSetcode;
        this.sCode = sCode;
        this.sName = sName;
        this.stSimHq = stSimHq;
        this.stExHq = stExHq;
        this.stQhHq = stQhHq;
        this.stMF = stMF;
        this.stDDE = stDDE;
        this.stBlockHq = stBlockHq;
        this.stDeriveHq = stDeriveHq;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // The scalars at tags 0 and 1 are always written, even when they are 0.
        jceOutputStream.write(this.shtPrecise, 0);
        jceOutputStream.write(this.shtSetcode, 1);
        if (this.sCode != null) {
            jceOutputStream.write(this.sCode, 2);
        }
        if (this.sName != null) {
            jceOutputStream.write(this.sName, 3);
        }
        // Each nested struct is written only if set: a quote carrying just stSimHq and stExHq puts
        // only tags 4 and 5 after the strings.
        if (this.stSimHq != null) {
            jceOutputStream.write(this.stSimHq, 4);
        }
        if (this.stExHq != null) {
            jceOutputStream.write(this.stExHq, 5);
        }
        if (this.stQhHq != null) {
            jceOutputStream.write(this.stQhHq, 6);
        }
        if (this.stMF != null) {
            jceOutputStream.write(this.stMF, 7);
        }
        if (this.stDDE != null) {
            jceOutputStream.write(this.stDDE, 8);
        }
        if (this.stBlockHq != null) {
            jceOutputStream.write(this.stBlockHq, 9);
        }
        if (this.stDeriveHq != null) {
            jceOutputStream.write(this.stDeriveHq, 10);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.shtPrecise = jceInputStream.read(this.shtPrecise, 0, false);
        this.shtSetcode = jceInputStream.read(this.shtSetcode, 1, false);
        // readString receives no fallback value, so the constructor's empty-string defaults are
        // not carried over when tags 2 and 3 are missing.
        this.sCode = jceInputStream.readString(2, false);
        this.sName = jceInputStream.readString(3, false);
        // Each cast must match the class of the cache passed for the same tag; swapping caches
        // between tags would fail here at run time.
        this.stSimHq = (HStockSimHq) jceInputStream.read(cache_stSimHq, 4, false);
        this.stExHq = (HStockExHq) jceInputStream.read(cache_stExHq, 5, false);
        this.stQhHq = (HStockQhHq) jceInputStream.read(cache_stQhHq, 6, false);
        this.stMF = (HTolMoneyFlow) jceInputStream.read(cache_stMF, 7, false);
        this.stDDE = (HDDERank) jceInputStream.read(cache_stDDE, 8, false);
        this.stBlockHq = (HBlockIndexHq) jceInputStream.read(cache_stBlockHq, 9, false);
        this.stDeriveHq = (HStockDeriveHq) jceInputStream.read(cache_stDeriveHq, 10, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {
    }

    static {
        // Each template is built once at class load and is independent of the others, so their
        // order here does not matter.
        HStockSimHq hStockSimHq = new HStockSimHq();
        cache_stSimHq = hStockSimHq;
        HStockExHq hStockExHq = new HStockExHq();
        cache_stExHq = hStockExHq;
        HStockQhHq hStockQhHq = new HStockQhHq();
        cache_stQhHq = hStockQhHq;
        HTolMoneyFlow hTolMoneyFlow = new HTolMoneyFlow();
        cache_stMF = hTolMoneyFlow;
        HDDERank hDDERank = new HDDERank();
        cache_stDDE = hDDERank;
        HBlockIndexHq hBlockIndexHq = new HBlockIndexHq();
        cache_stBlockHq = hBlockIndexHq;
        HStockDeriveHq hStockDeriveHq = new HStockDeriveHq();
        cache_stDeriveHq = hStockDeriveHq;
    }
}
