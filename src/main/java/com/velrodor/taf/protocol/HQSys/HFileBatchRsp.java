/*
 * Returns the batch of file results as an HFileData array under tag 1; a null array is left out on
 * write, and the tag is optional on read.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 文件数据批量返回
 */
public final class HFileBatchRsp extends JceStruct {
    /**
     * Template array whose default element gives read the element type; it carries no file data.
     */
    static HFileData[] cache_vFileData = new HFileData[1];

    static {
        cache_vFileData[0] = new HFileData();
    }

    public HFileData[] vFileData = null;

    public HFileBatchRsp() {
    }

    public HFileBatchRsp(HFileData[] vFileData) {
        this.vFileData = vFileData;
    }


    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != vFileData) {
            _os.write(vFileData, 1);
        }
        _os.resumePrecision();
    }


    public void display(StringBuilder _os, int _level) {
    }


    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        vFileData = (HFileData[]) _is.read(cache_vFileData, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

}
