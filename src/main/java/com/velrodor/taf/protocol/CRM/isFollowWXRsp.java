/*
 * Reply to the follow query: a return code, error text and a status int under JCE tags 0, 1 and 2.
 * All three are written unconditionally and read as required.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class isFollowWXRsp extends JceStruct {

    /**
     * 返回码
     **/
    public int iRet = 0;
    /**
     * 错误描述
     **/
    public String sMsg = "";
    /**
     * iStatus sits at tag 2, after the code and the message; this class does not interpret its
     * values.
     */
    public int iStatus = 0;

    public isFollowWXRsp() {
    }

    public isFollowWXRsp(int iRet, String sMsg, int iStatus) {
        this.iRet = iRet;
        this.sMsg = sMsg;
        this.iStatus = iStatus;
    }

    @Override
    public void writeTo(JceOutputStream pOutputStream) {
        pOutputStream.savePrecision(_jce_double_precision_);
        pOutputStream.write(this.iRet, 0);
        pOutputStream.write(this.sMsg, 1);
        pOutputStream.write(this.iStatus, 2);
        pOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream pInputStream) {
        pInputStream.saveResetPrecision();
        // Reads follow the write order: tag 0, then 1, then 2.
        this.iRet = pInputStream.read(this.iRet, 0, true);
        this.sMsg = pInputStream.readString(1, true);
        this.iStatus = pInputStream.read(this.iStatus, 2, true);
        _jce_double_precision_ = pInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder pStringBuilder, int pInteger) {
    }
}
