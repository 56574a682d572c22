/*
 * Holds a mobile number, a password, two ints, an IP string and an optional Client struct as JCE
 * tags 0 to 5. cache_stClientInfo, created once in the static block, is the prototype that
 * readFrom passes when decoding tag 5.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class RegUserByMobileReq extends JceStruct {
	public String sMobile = "";
	public String sPassWord = "";
	static int cache_iPlat;
	public int iPlat = 0;
	public int iCH = 0;
	public String sIP = "";
	static Client cache_stClientInfo;
	public Client stClientInfo = null;

    static {
        cache_stClientInfo = new Client();
    }

    public RegUserByMobileReq() {
    }

    public RegUserByMobileReq(String sMobile, String sPassWord, int iPlat, int iCH, String sIP, Client stClientInfo) {
        this.sMobile = sMobile;
        this.sPassWord = sPassWord;
        this.iPlat = iPlat;
        this.iCH = iCH;
        this.sIP = sIP;
        this.stClientInfo = stClientInfo;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        // Tags 0 to 4 are written without null checks, and readFrom requires all of them, so the
        // three strings are expected to be non-null before writeTo is called.
        jos.write(this.sMobile, 0);
        jos.write(this.sPassWord, 1);
        jos.write(this.iPlat, 2);
        jos.write(this.iCH, 3);
        jos.write(this.sIP, 4);
        if (this.stClientInfo != null) {
            jos.write(this.stClientInfo, 5);
        }
        jos.resumePrecision();
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        this.sMobile = jis.readString(0, true);
        this.sPassWord = jis.readString(1, true);
        this.iPlat = jis.read(this.iPlat, 2, true);
        this.iCH = jis.read(this.iCH, 3, true);
        this.sIP = jis.readString(4, true);
        // Only the Client at tag 5 is optional, which matches the null check in writeTo.
        this.stClientInfo = (Client) jis.read(cache_stClientInfo, 5, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
