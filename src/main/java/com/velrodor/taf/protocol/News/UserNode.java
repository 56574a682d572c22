/*
 * Wraps a single string id and converts it to and from the tagged stream under tag 0.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class UserNode extends JceStruct {
    public String upId = "";

    public UserNode() {
    }

    public UserNode(String upId) {
        this.upId = upId;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.upId, 0);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The id is read with the flag true, and writeTo writes it without a null check.
        this.upId = jceInputStream.readString(0, true);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
