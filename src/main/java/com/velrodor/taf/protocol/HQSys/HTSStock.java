/*
 * Encodes one record of shtMarket, sCode, sName, a long lTsDate, eType and iBlockType under tags 1
 * to 6, and reads it back with every tag optional. writeTo and readFrom use the same tag for each
 * field, so renumbering one side alone breaks decoding.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HTSStock extends JceStruct {
    static int cache_eType = 0;
    public short shtMarket = 0;
    public String sCode = "";
    public String sName = "";
    public long lTsDate = 0L;
    public int eType = 0;
    public int iBlockType = 0;

    public HTSStock() {
    }

    public HTSStock(short shtMarket, String sCode, String sName, long lTsDate, int eType, int iBlockType) {
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.sName = sName;
        this.lTsDate = lTsDate;
        this.eType = eType;
        this.iBlockType = iBlockType;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(shtMarket, 1);
        // The two string fields are written only when non-null, so a null code or name leaves its
        // tag out of the output. Both default to empty strings, so this only happens when null has
        // been assigned to them.
        String sSuffix = null;
        if (sCode != null) {
            sSuffix = sCode;
        }
        if (sSuffix != null) {
            _os.write(sCode, 2);
        }
        String sName2 = null;
        if (sName != null) {
            sName2 = sName;
        }
        if (sName2 != null) {
            _os.write(sName, 3);
        }

        _os.write(lTsDate, 4);
        _os.write(eType, 5);
        _os.write(iBlockType, 6);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        shtMarket = _is.read(shtMarket, 1, false);
        sCode = _is.readString(2, false);
        sName = _is.readString(3, false);

        lTsDate = _is.read(lTsDate, 4, false);
        eType = _is.read(eType, 5, false);
        iBlockType = _is.read(iBlockType, 6, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
