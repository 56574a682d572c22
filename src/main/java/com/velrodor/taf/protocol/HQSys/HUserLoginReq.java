/*
 * Builds a login request from an optional header, a short encryption type, a client time string,
 * user id and token as raw byte arrays, and an int auth type, on tags 0 to 5. writeTo skips each
 * reference field that is null. readFrom reads every tag as optional and uses the static
 * byte-array caches as templates for tags 3 and 4.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HUserLoginReq extends JceStruct {
    static HeaderInfo cache_stHeader = new HeaderInfo();
    /**
     * Each one-byte array, zeroed in the static block, tells the reader to decode its tag as a
     * byte array.
     */
    static byte[] cache_vUserId = new byte[1];
    static byte[] cache_vToken = new byte[1];
    static int cache_eAuthType;

    static {
        byte userIdByte = 0;
        cache_vUserId[0] = userIdByte;
        cache_vToken[0] = 0;
        cache_eAuthType = 0;
    }

    public HeaderInfo stHeader = null;
    public short shtEncryptType = 0;
    public String sCltTime = "";
    public byte[] vUserId = null;
    public byte[] vToken = null;
    /**
     * Starts at 1 even though cache_eAuthType is 0, so a fresh request sends 1 at tag 5.
     */
    public int eAuthType = 1;

    public HUserLoginReq() {
    }

    public HUserLoginReq(HeaderInfo stHeader, short shtEncryptType, String sCltTime, byte[] vUserId, byte[] vToken, int eAuthType) {
        this.stHeader = stHeader;
        this.shtEncryptType = shtEncryptType;
        this.sCltTime = sCltTime;
        this.vUserId = vUserId;
        this.vToken = vToken;
        this.eAuthType = eAuthType;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        if (stHeader != null) {
            jos.write(stHeader, 0);
        }
        jos.write(shtEncryptType, 1);
        if (sCltTime != null) {
            jos.write(sCltTime, 2);
        }
        if (vUserId != null) {
            jos.write(vUserId, 3);
        }
        if (vToken != null) {
            jos.write(vToken, 4);
        }
        jos.write(eAuthType, 5);
        jos.resumePrecision();
    }

    public void display(StringBuilder sb, int level) {
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        stHeader = (HeaderInfo) jis.read(cache_stHeader, 0, false);
        shtEncryptType = jis.read(shtEncryptType, 1, false);
        sCltTime = jis.readString(2, false);
        vUserId = (byte[]) jis.read(cache_vUserId, 3, false);
        vToken = (byte[]) jis.read(cache_vToken, 4, false);
        eAuthType = jis.read(eAuthType, 5, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }
}
