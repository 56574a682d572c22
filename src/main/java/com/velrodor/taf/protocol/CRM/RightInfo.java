/*
 * Groups an array of Right entries with two strings and a boolean, using JCE tags 0, 1, 2 and 4;
 * tag 3 is not used. All four fields are optional on read, and writeTo skips any null reference.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class RightInfo extends JceStruct {
	static Right[] cache_stRights;
	public Right[] stRights = null;
	public String sHqRights = "";
	public String sRD = "";
	public boolean sUniqueClient = true;

    static {
        // This one-element array gives readFrom the element type for decoding the Right list at
        // tag 0. Its single default Right serves only as the element sample.
        cache_stRights = (Right[])new Right[1];
        Right right = new Right();
        cache_stRights[0] = right;
    }

    public RightInfo() {
    }

    public RightInfo(Right[] stRights, String sHqRights, String sRD, boolean sUniqueClient) {
        this.stRights = stRights;
        this.sHqRights = sHqRights;
        this.sRD = sRD;
        this.sUniqueClient = sUniqueClient;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        if (this.stRights != null) {
            jos.write(this.stRights, 0);
        }
        if (this.sHqRights != null) {
            jos.write(this.sHqRights, 1);
        }
        if (this.sRD != null) {
            jos.write(this.sRD, 2);
        }
        // The boolean is always written. On read, the current value, which is true on a fresh
        // instance, is the fallback if tag 4 is missing.
        jos.write(this.sUniqueClient, 4);
        jos.resumePrecision();
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        this.stRights = (Right[])jis.read((JceStruct[])cache_stRights, 0, false);
        this.sHqRights = jis.readString(1, false);
        this.sRD = jis.readString(2, false);
        this.sUniqueClient = jis.read(this.sUniqueClient, 4, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
