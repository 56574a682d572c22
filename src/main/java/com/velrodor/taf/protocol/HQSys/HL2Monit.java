/*
 * Wide record for one instrument: a short set code, code and name strings, a double price, a float
 * change, int time and type, and a block of double and int measures. writeTo lays out all 27
 * fields under consecutive tags 0 through 26 in declaration order, and readFrom reads them back
 * with the same tags, each one optional. A new field needs the next free tag in both methods and a
 * place in the constructor.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HL2Monit extends JceStruct {
    public short shtSetcode = 0;
    public String sCode = "";
    public String sName = "";
    public double fPrice = 0.0D;
    /**
     * This is the only float field; it goes through the float overloads of write and read, unlike
     * the double fields around it.
     */
    public float fChg = 0.0F;
    public int iTime = 0;
    public int iType = 0;
    public double djb = 0.0D;
    public double djs = 0.0D;
    public double tljb = 0.0D;
    public double tljs = 0.0D;
    public double dbcb = 0.0D;
    public double dbcs = 0.0D;
    public double cdb = 0.0D;
    public double cds = 0.0D;
    public double dbb = 0.0D;
    public double dbs = 0.0D;
    public int fzt = 0;
    public int dkzt = 0;
    public int fdt = 0;
    public int dkdt = 0;
    public double ydb = 0.0D;
    public double yds = 0.0D;
    public int hjfs = 0;
    public int jsxd = 0;
    public int ksft = 0;
    public int gtts = 0;

    public HL2Monit() {
    }

    /**
     * The arguments are positional and many share a type, so swapping two doubles or two ints
     * still compiles and sends the values under the wrong tags.
     */
    public HL2Monit(short shtSetcode, String sCode, String sName, double fPrice, float fChg, int iTime, int iType, double djb, double djs, double tljb, double tljs, double dbcb, double dbcs, double cdb, double cds, double dbb, double dbs, int fzt, int dkzt, int fdt, int dkdt, double ydb, double yds, int hjfs, int jsxd, int ksft, int gtts) {
        this.shtSetcode = shtSetcode;
        this.sCode = sCode;
        this.sName = sName;
        this.fPrice = fPrice;
        this.fChg = fChg;
        this.iTime = iTime;
        this.iType = iType;
        this.djb = djb;
        this.djs = djs;
        this.tljb = tljb;
        this.tljs = tljs;
        this.dbcb = dbcb;
        this.dbcs = dbcs;
        this.cdb = cdb;
        this.cds = cds;
        this.dbb = dbb;
        this.dbs = dbs;
        this.fzt = fzt;
        this.dkzt = dkzt;
        this.fdt = fdt;
        this.dkdt = dkdt;
        this.ydb = ydb;
        this.yds = yds;
        this.hjfs = hjfs;
        this.jsxd = jsxd;
        this.ksft = ksft;
        this.gtts = gtts;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        _os.write(this.shtSetcode, 0);
        // Both strings are skipped when null, so tags 1 and 2 may be absent on the wire.
        if (null != this.sCode) {
            _os.write(this.sCode, 1);
        }

        if (null != this.sName) {
            _os.write(this.sName, 2);
        }

        _os.write(this.fPrice, 3);
        _os.write(this.fChg, 4);
        _os.write(this.iTime, 5);
        _os.write(this.iType, 6);
        _os.write(this.djb, 7);
        _os.write(this.djs, 8);
        _os.write(this.tljb, 9);
        _os.write(this.tljs, 10);
        _os.write(this.dbcb, 11);
        _os.write(this.dbcs, 12);
        _os.write(this.cdb, 13);
        _os.write(this.cds, 14);
        _os.write(this.dbb, 15);
        _os.write(this.dbs, 16);
        // From tag 17 on, the fields switch between int and double groups. Each write picks its
        // overload from the field's declared type, so changing a field's type changes what is
        // encoded under its tag.
        _os.write(this.fzt, 17);
        _os.write(this.dkzt, 18);
        _os.write(this.fdt, 19);
        _os.write(this.dkdt, 20);
        _os.write(this.ydb, 21);
        _os.write(this.yds, 22);
        _os.write(this.hjfs, 23);
        _os.write(this.jsxd, 24);
        _os.write(this.ksft, 25);
        _os.write(this.gtts, 26);

        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        // Precision is reset for the scope of this struct and restored below with the value read
        // off the stream.
        _is.saveResetPrecision();
        // Every read passes the current field value as its fallback. Decoding into a reused
        // instance therefore leaves stale values for any tag the payload omits, while a new
        // instance gives zeros and empty strings instead.
        this.shtSetcode = _is.read(this.shtSetcode, 0, false);
        this.sCode = _is.readString(1, false);
        this.sName = _is.readString(2, false);
        this.fPrice = _is.read(this.fPrice, 3, false);
        this.fChg = _is.read(this.fChg, 4, false);
        this.iTime = _is.read(this.iTime, 5, false);
        this.iType = _is.read(this.iType, 6, false);
        this.djb = _is.read(this.djb, 7, false);
        this.djs = _is.read(this.djs, 8, false);
        this.tljb = _is.read(this.tljb, 9, false);
        this.tljs = _is.read(this.tljs, 10, false);
        this.dbcb = _is.read(this.dbcb, 11, false);
        this.dbcs = _is.read(this.dbcs, 12, false);
        this.cdb = _is.read(this.cdb, 13, false);
        this.cds = _is.read(this.cds, 14, false);
        this.dbb = _is.read(this.dbb, 15, false);
        this.dbs = _is.read(this.dbs, 16, false);
        this.fzt = _is.read(this.fzt, 17, false);
        this.dkzt = _is.read(this.dkzt, 18, false);
        this.fdt = _is.read(this.fdt, 19, false);
        this.dkdt = _is.read(this.dkdt, 20, false);
        this.ydb = _is.read(this.ydb, 21, false);
        this.yds = _is.read(this.yds, 22, false);
        this.hjfs = _is.read(this.hjfs, 23, false);
        this.jsxd = _is.read(this.jsxd, 24, false);
        this.ksft = _is.read(this.ksft, 25, false);
        this.gtts = _is.read(this.gtts, 26, false);

        this._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
