/*
 * Holds a change date, a former name and a type code under JCE tags 1 to 3. HNameChgData carries
 * the same three values at tags 3, 4 and 6, so the two structs cannot be matched by tag number.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HNameUsedBefore extends JceStruct {

    public HNameUsedBefore() {
        lChgDate = 0L;
        sOldName = "";
        eType = 0;
    }

    public long lChgDate;
    public String sOldName;
    public int eType;

    public HNameUsedBefore(long lChgDate, String sOldName, int eType) {
        this.lChgDate = 0L;
        this.sOldName = "";
        this.eType = 0;
        this.lChgDate = lChgDate;
        this.sOldName = sOldName;
        this.eType = eType;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        jceOutputStream.write(lChgDate, 1);
        // A null sOldName leaves tag 2 out entirely; the two numeric tags are always written.
        if (sOldName != null) {
            jceOutputStream.write(sOldName, 2);
        }
        jceOutputStream.write(eType, 3);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // A missing tag keeps the current value, so lChgDate stays 0 on a fresh instance.
        lChgDate = jceInputStream.read(lChgDate, 1, false);
        sOldName = jceInputStream.readString(2, false);
        eType = jceInputStream.read(eType, 3, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringbuilder, int i) {
    }

    static int cache_eType;

}
