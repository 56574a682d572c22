/*
 * Bundles six caller identity strings (user, xua, business, token, deviceId and platform) and
 * serializes them to JCE tags 0 to 5, reading them back from the same tags. GetColumnsReq nests an
 * instance at its tag 0, so these values travel inside any column request that sets one.
 */
package com.velrodor.taf.protocol.MSG;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class BasicInfo extends JceStruct {
    public String user = "";
    public String xua = "";
    public String business = "";
    public String token = "";
    public String deviceId = "";
    /**
     * platform is the only field that starts non-empty, so a default-built instance still sends it
     * at tag 5 unless the caller replaces it.
     */
    public String platform = "1";

    public BasicInfo() {
    }

    public BasicInfo(String user, String xua, String business, String token, String deviceId, String platform) {
        this.user = user;
        this.xua = xua;
        this.business = business;
        this.token = token;
        this.deviceId = deviceId;
        this.platform = platform;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        // All six fields are strings, so each gets its own null check, and a null field leaves its
        // tag out entirely; passing null to the six-argument constructor is how a caller drops a
        // field.
        if (null != user) {
            jceOutputStream.write(user, 0);
        }
        if (null != xua) {
            jceOutputStream.write(xua, 1);
        }
        if (null != business) {
            jceOutputStream.write(business, 2);
        }
        if (null != token) {
            jceOutputStream.write(token, 3);
        }
        if (null != deviceId) {
            jceOutputStream.write(deviceId, 4);
        }
        if (null != platform) {
            jceOutputStream.write(platform, 5);
        }
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        user = jceInputStream.readString(0, false);
        xua = jceInputStream.readString(1, false);
        business = jceInputStream.readString(2, false);
        token = jceInputStream.readString(3, false);
        deviceId = jceInputStream.readString(4, false);
        platform = jceInputStream.readString(5, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder stringBuilder, int i) {
    }
}
