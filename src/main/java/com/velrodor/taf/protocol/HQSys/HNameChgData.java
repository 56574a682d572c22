/*
 * Describes a change from an old name to a new name for one code in one market, encoded under JCE
 * tags 1 to 6. writeTo always emits the short, long and int fields but omits each of the three
 * strings when it is null; readFrom treats all six tags as optional. The tag numbers in the two
 * methods must stay equal for peers to decode each other.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HNameChgData extends JceStruct {

    public HNameChgData() {
        shtMarket = 0;
        sCode = "";
        lChgDate = 0L;
        sOldName = "";
        sNewName = "";
        eType = 0;
    }

    public short shtMarket;
    public String sCode;
    public long lChgDate;
    public String sOldName;
    public String sNewName;
    public int eType;

    public HNameChgData(short shtMarket, String sCode, long lChgDate, String sOldName, String sNewName, int eType) {
        this.shtMarket = 0;
        this.sCode = "";
        this.lChgDate = 0L;
        this.sOldName = "";
        this.sNewName = "";
        this.eType = 0;
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.lChgDate = lChgDate;
        this.sOldName = sOldName;
        this.sNewName = sNewName;
        this.eType = eType;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        // Fields go out in tag order starting with shtMarket at tag 1; this struct uses no tag 0.
        jceOutputStream.write(shtMarket, 1);
        if (sCode != null) {
            jceOutputStream.write(sCode, 2);
        }
        jceOutputStream.write(lChgDate, 3);
        if (sOldName != null) {
            jceOutputStream.write(sOldName, 4);
        }
        if (sNewName != null) {
            jceOutputStream.write(sNewName, 5);
        }
        jceOutputStream.write(eType, 6);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        shtMarket = jceInputStream.read(shtMarket, 1, false);
        // Unlike the numeric reads, readString takes no fallback value, so the "" default is
        // replaced by whatever the stream returns for tag 2.
        sCode = jceInputStream.readString(2, false);
        lChgDate = jceInputStream.read(lChgDate, 3, false);
        sOldName = jceInputStream.readString(4, false);
        sNewName = jceInputStream.readString(5, false);
        eType = jceInputStream.read(eType, 6, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringbuilder, int i) {
    }

    static int cache_eType;

}
