/*
 * Carries one short-line strategy message for a stock: a message type, a time value, a serial id,
 * a stock id, the message text, and the market and code. writeTo emits tags 1 to 7 in declaration
 * order, skipping the two strings when null, and readFrom reads all seven as optional, so any
 * subset of tags decodes.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SShortLineStrategyNew extends JceStruct {

    /**
     * Zero and empty-string defaults are what a new instance keeps for any numeric tag the stream
     * lacks.
     */
    public SShortLineStrategyNew() {
        this.m_uMsgType = 0;
        this.m_nTime = 0;
        this.m_nSerialId = 0;
        this.m_dwStockID = 0;
        this.m_strMsg = "";
        this.shtMarket = 0;
        this.sCode = "";
    }

    public SShortLineStrategyNew(int m_uMsgType, int m_nTime, int m_nSerialId, int m_dwStockID, String m_strMsg, short shtMarket, String sCode) {
        this.m_uMsgType = m_uMsgType;
        this.m_nTime = m_nTime;
        this.m_nSerialId = m_nSerialId;
        this.m_dwStockID = m_dwStockID;
        this.m_strMsg = m_strMsg;
        this.shtMarket = shtMarket;
        this.sCode = sCode;
    }

    public int m_uMsgType;

    public int m_nTime;

    public int m_nSerialId;

    public int m_dwStockID;

    public String m_strMsg;

    public short shtMarket;

    public String sCode;

    /**
     * Tag numbers here must match readFrom; renumbering one side alone makes a field decode from
     * the wrong slot or fall back to its default.
     */
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(m_uMsgType, 1);
        _os.write(m_nTime, 2);
        _os.write(m_nSerialId, 3);
        _os.write(m_dwStockID, 4);
        if (m_strMsg != null) {
            _os.write(m_strMsg, 5);
        }
        _os.write(shtMarket, 6);
        if (sCode != null) {
            _os.write(sCode, 7);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        m_uMsgType = _is.read(m_uMsgType, 1, false);
        m_nTime = _is.read(m_nTime, 2, false);
        m_nSerialId = _is.read(m_nSerialId, 3, false);
        m_dwStockID = _is.read(m_dwStockID, 4, false);
        m_strMsg = _is.readString(5, false);
        shtMarket = _is.read(shtMarket, 6, false);
        sCode = _is.readString(7, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
