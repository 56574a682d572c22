/*
 * Response message holding only an FOpenBoardDetail array at JCE tag 0, which writeTo writes and
 * readFrom restores.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FBoardDetailRsp extends JceStruct {
    /**
     * One-element prototype that lets readFrom decode tag 0 as FOpenBoardDetail elements. It is
     * not the response data.
     */
    static FOpenBoardDetail[] cache_vecDetail;
    public FOpenBoardDetail[] vecDetail = null;

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    static {
        FOpenBoardDetail[] fOpenBoardDetailArr = new FOpenBoardDetail[1];
        cache_vecDetail = fOpenBoardDetailArr;
        fOpenBoardDetailArr[0] = new FOpenBoardDetail();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        FOpenBoardDetail[] fOpenBoardDetailArr = this.vecDetail;
        // With vecDetail null, nothing is written between the precision save and resume, so the
        // encoded struct carries no tags at all.
        if (fOpenBoardDetailArr != null) {
            jceOutputStream.write(fOpenBoardDetailArr, 0);
        }
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The decoded array replaces vecDetail outright. An array set on this object earlier is
        // not merged into it.
        this.vecDetail = (FOpenBoardDetail[]) jceInputStream.read(cache_vecDetail, 0, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public FBoardDetailRsp() {
    }

    public FBoardDetailRsp(FOpenBoardDetail[] fOpenBoardDetailArr) {
        this.vecDetail = fOpenBoardDetailArr;
    }
}
