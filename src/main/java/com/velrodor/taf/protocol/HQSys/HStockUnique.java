/*
 * Identifies an entry by a short at tag 1 and a code string at tag 2 in the JCE encoding, and tag
 * 0 is unused. A null sCode is omitted on write. Both tags are optional when read.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockUnique extends JceStruct {
    public short shtSetcode = 0;
    public String sCode = "";

    public HStockUnique() {
    }

    public HStockUnique(short shtSetcode, String sCode) {
        this.shtSetcode = shtSetcode;
        this.sCode = sCode;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(this._jce_double_precision_);
        // Written unconditionally, because a primitive short has no null case to skip.
        os.write(this.shtSetcode, 1);
        if (null != this.sCode) {
            os.write(this.sCode, 2);
        }

        os.resumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.shtSetcode = is.read(this.shtSetcode, 1, false);
        this.sCode = is.readString(2, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

}
