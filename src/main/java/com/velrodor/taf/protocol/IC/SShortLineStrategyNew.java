/*
 * Holds one message record (a type, a time, a serial id, a stock id, a text, a market number and a
 * code) and converts it to and from a tagged JCE stream. writeTo emits the fields under tags 1 to
 * 7, and readFrom reads the same tags back, so both methods must change together when a field is
 * added or renumbered.
 */
package com.velrodor.taf.protocol.IC;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SShortLineStrategyNew extends JceStruct {

    public int m_uMsgType = 0;
    public int m_nTime = 0;
    public int m_nSerialId = 0;
    public int m_dwStockID = 0;
    public String m_strMsg = "";
    public short shtMarket = 0;
    public String sCode = "";

    public SShortLineStrategyNew() {
    }

    public SShortLineStrategyNew(int m_uMsgType, int m_nTime, int m_nSerialId,
                                 int m_dwStockID, String m_strMsg, short shtMarket, String sCode) {
        this.m_uMsgType = m_uMsgType;
        this.m_nTime = m_nTime;
        this.m_nSerialId = m_nSerialId;
        this.m_dwStockID = m_dwStockID;
        this.m_strMsg = m_strMsg;
        this.shtMarket = shtMarket;
        this.sCode = sCode;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The precision save here and resumePrecision at the end bracket every field write, so a
        // write placed after resumePrecision would fall outside that bracket.
        jceOutputStream.savePrecision(_jce_double_precision_);
        jceOutputStream.write(m_uMsgType, 1);
        jceOutputStream.write(m_nTime, 2);
        jceOutputStream.write(m_nSerialId, 3);
        jceOutputStream.write(m_dwStockID, 4);
        // A null string is skipped, so tag 5 is absent from the output, while the int and short
        // fields are written every time.
        if (null != m_strMsg) {
            jceOutputStream.write(m_strMsg, 5);
        }
        jceOutputStream.write(shtMarket, 6);
        if (null != sCode) {
            jceOutputStream.write(sCode, 7);
        }
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read is passed the field's current value, the tag and false, and its result
        // replaces the field; the strings come from readString.
        jceInputStream.saveResetPrecision();
        m_uMsgType = jceInputStream.read(m_uMsgType, 1, false);
        m_nTime = jceInputStream.read(m_nTime, 2, false);
        m_nSerialId = jceInputStream.read(m_nSerialId, 3, false);
        m_dwStockID = jceInputStream.read(m_dwStockID, 4, false);
        m_strMsg = jceInputStream.readString(5, false);
        shtMarket = jceInputStream.read(shtMarket, 6, false);
        sCode = jceInputStream.readString(7, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder stringBuilder, int i) {
    }

}
