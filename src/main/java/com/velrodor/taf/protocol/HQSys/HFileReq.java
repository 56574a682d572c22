/*
 * Carries a file download request as a JCE struct. writeTo emits the header, file name, position,
 * checksum, length and compress flag under tags 0 to 5, and readFrom reads the same tags back, all
 * as optional. The tag numbers must stay in step between the two methods and with the peer that
 * decodes the message.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 
服务文件下载请求
 *
 */
public final class HFileReq extends JceStruct {

    public HeaderInfo stHeader = null;
    public String sFileName = "";
    public int iPos = 0;
    public String sCheckSum = "";
    public int iLen = 0;
    /**
     * Defaults to true, so a request built with the no-argument constructor asks for compression
     * unless this is cleared.
     */
    public boolean bCompress = true;

    public HFileReq() {
    }

    public HFileReq(HeaderInfo stHeader, String sFileName, int iPos, String sCheckSum, int iLen, boolean bCompress) {
        this.stHeader = stHeader;
        this.sFileName = sFileName;
        this.iPos = iPos;
        this.sCheckSum = sCheckSum;
        this.iLen = iLen;
        this.bCompress = bCompress;
    }

    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        // A null reference is skipped rather than written, which leaves its tag absent on the
        // wire; the int and boolean fields are always written, even when zero or false.
        if (stHeader != null) {
            os.write(stHeader, 0);
        }

        if (sFileName != null) {
            os.write(sFileName, 1);
        }

        os.write(iPos, 2);

        if (sCheckSum != null) {
            os.write(sCheckSum, 3);
        }

        os.write(iLen, 4);

        os.write(bCompress, 5);

        os.resumePrecision();
    }

    /**
     * Shared static prototype passed to read so the stream decodes tag 0 as a HeaderInfo; every
     * instance of the class uses the same object.
     */
    static HeaderInfo cache_stHeader = new HeaderInfo();

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        stHeader = (HeaderInfo) is.read(cache_stHeader, 0, false);
        sFileName = is.readString(1, false);
        iPos = is.read(iPos, 2, false);
        sCheckSum = is.readString(3, false);
        iLen = is.read(iLen, 4, false);
        bCompress = is.read(bCompress, 5, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder sb, int level) {

    }

}
