/*
 * Requests file contents in a batch: a header under tag 0 and an array of file descriptions under
 * tag 1. Each is left out of the output when null and is optional on read.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 文件数据批量请求
 */
public final class HFileBatchReq extends JceStruct {
    static HeaderInfo cache_stHeader = new HeaderInfo();
    /**
     * One-element template telling read to decode tag 1 as an array of HFileInfo.
     */
    static HFileInfo[] cache_vFileInfo = new HFileInfo[1];

    static {
        cache_vFileInfo[0] = new HFileInfo();
    }

    public HeaderInfo stHeader = null;
    public HFileInfo[] vFileInfo = null;

    public HFileBatchReq() {
    }

    public HFileBatchReq(HeaderInfo stHeader, HFileInfo[] vFileInfo) {
        this.stHeader = stHeader;
        this.vFileInfo = vFileInfo;
    }


    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // The header uses tag 0 here, as the other requests in this package do, while the
        // responses start at tag 1.
        if (null != stHeader) {
            _os.write(stHeader, 0);
        }
        if (null != vFileInfo) {
            _os.write(vFileInfo, 1);
        }
        _os.resumePrecision();
    }


    public void display(StringBuilder _os, int _level) {
    }


    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        vFileInfo = (HFileInfo[]) _is.read(cache_vFileInfo, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

}
