/*
 * Response body for the column list, with an int result code iRet at tag 0, a message at tag 1 and
 * a ColumnInfo array at tag 2, serialized to and from a JCE stream. MsgCenterAgent reads it from
 * the reply packet under the key stRsp.
 */
package com.velrodor.taf.protocol.MSG;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class GetColumnsRsp extends JceStruct {
    static ColumnInfo[] cache_columns;
    public int iRet = 0;
    public String message = "";
    public ColumnInfo[] columns = null;

    public GetColumnsRsp() {
    }

    public GetColumnsRsp(int iRet, String message, ColumnInfo[] columns) {
        this.iRet = iRet;
        this.message = message;
        this.columns = columns;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        jceOutputStream.write(iRet, 0);
        if (null != message) {
            jceOutputStream.write(message, 1);
        }
        // A null columns array is skipped, leaving tag 2 missing from the output; an empty array
        // is not null and is still written.
        if (null != columns) {
            jceOutputStream.write(columns, 2);
        }
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        iRet = jceInputStream.read(iRet, 0, false);
        message = jceInputStream.readString(1, false);
        columns = (ColumnInfo[]) jceInputStream.read(cache_columns, 2, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder stringBuilder, int i) {
    }

    static {
        // This one-element array holding a new ColumnInfo is what readFrom passes to read for tag
        // 2 before casting the result to ColumnInfo[].
        ColumnInfo[] columnInfoArr = new ColumnInfo[1];
        columnInfoArr[0] = new ColumnInfo();
        cache_columns = columnInfoArr;
    }
}
