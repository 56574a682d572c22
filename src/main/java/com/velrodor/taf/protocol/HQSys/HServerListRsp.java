/*
 * Holds a server list answer, an array of server configs at tag 0 and an MD5 string at tag 1, and
 * moves it to and from a JCE stream. Both tags are optional on read and are skipped on write when
 * null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HServerListRsp extends JceStruct {

    /**
     * Slot 0 holds a config instance so the reader can decode the elements as the right type. The
     * array is static and shared by every instance.
     */
    static HServerConfig[] cache_vSvr = new HServerConfig[1];

    static {
        HServerConfig config = new HServerConfig();
        cache_vSvr[0] = config;
    }

    // 列表项
    public HServerConfig[] vSvr = null;

    // MD5
    public String sMD5 = "";

    public HServerListRsp() {
    }

    public HServerListRsp(HServerConfig[] vSvr, String sMD5) {
        this.vSvr = vSvr;
        this.sMD5 = sMD5;
    }

    public void writeTo(JceOutputStream jceos) {
        jceos.savePrecision(_jce_double_precision_);
        if (null != vSvr) {
            jceos.write(vSvr, 0);
        }
        if (null != sMD5) {
            jceos.write(sMD5, 1);
        }
        jceos.resumePrecision();
    }

    public void readFrom(JceInputStream jceis) {
        jceis.saveResetPrecision();
        this.vSvr = (HServerConfig[]) jceis.read(cache_vSvr, 0, false);
        this.sMD5 = jceis.readString(1, false);
        _jce_double_precision_ = jceis.readResumePrecision();
    }

    public void display(StringBuilder sb, int unused) {
    }
}
