/*
 * Holds the reply to a per-security margin query and converts it to and from Jce tags 0 to 4. It
 * carries a return code, a message, one page of RzrqDetailInfo rows and two counts. RzrqAgent
 * decodes it from the "rsp" entry of a reply.
 */
package com.velrodor.taf.protocol.DataCenterRzrq;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 个股融资融券
 */
public final class RzrqDetailInfoRsp extends JceStruct {
    public int iRet = 0;//!< 返回码
    public String sMsg = "";//!< 错误信息，给请求方看的
    public RzrqDetailInfo[] vRzrqDetailList = null;//!< 个股融资融券列表
    public int iCount = 0;//!< 总条数
    public int iTotal = 0;//!< 总页数
    
    public RzrqDetailInfoRsp() {
    }
    
    public RzrqDetailInfoRsp(int iRet, String sMsg, RzrqDetailInfo[] vRzrqDetailList, int iCount, int iTotal) {
        this.iRet = iRet;
        this.sMsg = sMsg;
        this.vRzrqDetailList = vRzrqDetailList;
        this.iCount = iCount;
        this.iTotal = iTotal;
    }
    
    public void display(StringBuilder sb, int level) {
    }

    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        os.write(iRet, 0);
        if (null != sMsg) {
            os.write(sMsg, 1);
        }

        // A null list leaves tag 2 out; iRet, iCount and iTotal are always written.
        if (null != vRzrqDetailList) {
            os.write(vRzrqDetailList, 2);
        }

        os.write(iCount, 3);
        os.write(iTotal, 4);
        os.resumePrecision();
    }

    /**
     * A one-element array used as the template that tells read the element type for tag 2; the
     * static block below must fill slot 0 before any readFrom runs.
     */
    static RzrqDetailInfo[] cache_vRzrqDetailList = new RzrqDetailInfo[1];

    static {
        cache_vRzrqDetailList[0] = new RzrqDetailInfo();
    }

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        iRet = is.read(iRet, 0, false);
        sMsg = is.readString(1, false);
        // The cast relies on read returning an array of the template's element type.
        vRzrqDetailList = (RzrqDetailInfo[]) is.read(cache_vRzrqDetailList, 2, false);
        iCount = is.read(iCount, 3, false);
        iTotal = is.read(iTotal, 4, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

}
