/*
 * Holds sIP, iPort, sServerName, bL2 and sServantName and serializes them under tags 0 to 4.
 * writeTo skips any null string, and readFrom reads each tag back with false as the third
 * argument.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HServerConfig extends JceStruct {
    public String sIP = "";
    public int iPort = 0;
    public String sServerName = "";
    /**
     * Defaults to true, so a config built with the no-argument constructor writes true under tag
     * 3.
     */
    public boolean bL2 = true;
    public String sServantName = "";

    public HServerConfig() {
    }

    public HServerConfig(String sIP, int iPort, String sServerName, boolean bL2, String sServantName) {
        this.sIP = sIP;
        this.iPort = iPort;
        this.sServerName = sServerName;
        this.bL2 = bL2;
        this.sServantName = sServantName;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != sIP) {
            _os.write(sIP, 0);
        }
        // iPort is a primitive int, so it is always written, even when it is 0.
        _os.write(iPort, 1);
        if (null != sServerName) {
            _os.write(sServerName, 2);
        }
        _os.write(bL2, 3);
        if (null != sServantName) {
            _os.write(sServantName, 4);
        }
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Strings go through readString rather than read and pass only the tag and the false flag.
        sIP = _is.readString(0, false);
        iPort = _is.read(iPort, 1, false);
        sServerName = _is.readString(2, false);
        bL2 = _is.read(bL2, 3, false);
        sServantName = _is.readString(4, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
