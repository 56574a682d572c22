/*
 * Identifies a security by a market code and a stock code, encoded as Jce tags 0 and 1, and is
 * nested at tag 2 of RzrqDetailInfoReq.
 */
package com.velrodor.taf.protocol.DataCenterRzrq;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 证券信息
 */
public final class StkCodeInfo extends JceStruct {
    public int iSecMarPar = 0;//!< 证券市场比如SecMarPar
    public String sStkCode = "";//!< 证券代码
    
    public StkCodeInfo() {
    }
    
    public StkCodeInfo(int iSecMarPar, String sStkCode) {
        this.iSecMarPar = iSecMarPar;
        this.sStkCode = sStkCode;
    }
    
    public void display(StringBuilder sb, int level) {
    }

    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        os.write(iSecMarPar, 0);
        // A null sStkCode leaves tag 1 out, while iSecMarPar is always written.
        if (null != sStkCode) {
            os.write(sStkCode, 1);
        }

        os.resumePrecision();
    }

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        // A missing tag 0 keeps iSecMarPar's current value, while sStkCode is read without one.
        iSecMarPar = is.read(iSecMarPar, 0, false);
        sStkCode = is.readString(1, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

}
