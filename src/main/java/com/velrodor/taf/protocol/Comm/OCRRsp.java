/*
 * Carries the OCR reply: a code and message, the request type echoed in eType, and at tag 3 one of
 * two payloads chosen by eType. Both writeTo and readFrom branch on eType, so it has to be set
 * before writing and is decoded before tag 3.
 */
package com.velrodor.taf.protocol.Comm;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * OCR返回信息
 *
 */
public final class OCRRsp extends JceStruct {

    // 返回码
    public int iCode = 0;
    // 返回信息
    public String sMsg = "";
    // 类型 对应OCRReq eType
    public int eType = 0;
    // 回包 如果eType==1 就是股票识别 回包 类型complex
    public StockOCRRsp stockOCRRsp = null;
    // 如果eType==0 就是普通字符识别回包 类型complex
    public CommOCRRsp commOCRRsp = null;

    public OCRRsp() {
    }

    public OCRRsp(int iCode, String sMsg, int eType) {
        this.iCode = iCode;
        this.sMsg = sMsg;
        this.eType = eType;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(JceStruct._jce_double_precision_);

        _os.write(iCode, 0);
        if (sMsg != null) {
            _os.write(sMsg, 1);
        }
        _os.write(eType, 2);

        // For example, eType 1 writes stockOCRRsp at tag 3 and ignores commOCRRsp; eType 0 does
        // the reverse, and any other value writes nothing at tag 3.
        if(eType == 1) {
            if (stockOCRRsp != null) {
                _os.write(stockOCRRsp, 3);
            }
        } else if(eType == 0) {
            if (commOCRRsp != null) {
                _os.write(commOCRRsp, 3);
            }
        }

        _os.resumePrecision();
    }

    public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
        _is.saveResetPrecision();

        iCode = _is.read(iCode, 0, false);
        sMsg = _is.readString(1, false);
        eType = _is.read(eType, 2, false);

        // Only the field that matches eType is assigned; the other keeps whatever value it held
        // before this call.
        if(eType == 1) {
            stockOCRRsp = (StockOCRRsp) _is.read(cache_stockOCRRsp, 3, false);
        } else if(eType == 0) {
            commOCRRsp = (CommOCRRsp) _is.read(cache_commOCRRsp, 3, false);
        }

        JceStruct._jce_double_precision_ = _is.readResumePrecision();
    }

    static int cache_eType;
    static byte[] cache_vtRsp = new byte[1];

    static {
        cache_eType = 0;
        cache_vtRsp[0] = (byte) (0);
    }

    /**
     * Shared static instances passed as the argument for the tag 3 reads.
     */
    static StockOCRRsp cache_stockOCRRsp = new StockOCRRsp();

    static CommOCRRsp cache_commOCRRsp = new CommOCRRsp();

    public void display(StringBuilder _os, int _level) {
    }
}
