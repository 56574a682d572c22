/*
 * Response body for the group-limit query, holding one int, the per-user group count limit, under
 * tag 0. readFrom treats that tag as required.
 */
package com.velrodor.taf.protocol.PStock;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 查询分类股票限制数(getGroupLimit)
 * 返回包
 *
 */
public final class GGLRsp extends JceStruct {
    /**
     * 股票分组数量限制
     */
    public int iNum = 0;

    public GGLRsp() {
    }

    public GGLRsp(int iNum) {
        this.iNum = iNum;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        os.write(iNum, 0);
        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        // The current iNum is passed in to select the int form of read. A mandatory read is used,
        // so a stream without tag 0 is not accepted as a valid response.
        iNum = is.read(iNum, 0, true);
        _jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }

}
