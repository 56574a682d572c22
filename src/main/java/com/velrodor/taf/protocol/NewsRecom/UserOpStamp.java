/*
 * Holds two strings and a long stamp and serializes them through the JCE streams under tags 0, 1
 * and 2, with the same tag for each field in writeTo and readFrom.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class UserOpStamp extends JceStruct {

    public String prefix = "";
    public String id = "";
    public long stamp = 0L;

    public UserOpStamp() {

    }

    public UserOpStamp(String prefix, String id, long stamp) {
        this.prefix = prefix;
        this.id = id;
        this.stamp = stamp;
    }

    public void writeTo(JceOutputStream jos) {
        // The precision saved here is restored by resumePrecision after the last field, so the two
        // calls must stay paired.
        jos.savePrecision(_jce_double_precision_);
        if (null != this.prefix) {
            jos.write(this.prefix, 0);
        }
        if (null != this.id) {
            jos.write(this.id, 1);
        }
        // The long is always written, while a null prefix or id is left out of the output.
        jos.write(this.stamp, 2);
        jos.resumePrecision();
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        this.prefix = jis.readString(0, false);
        this.id = jis.readString(1, false);
        this.stamp = jis.read(this.stamp, 2, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }

    public void display(StringBuilder sb, int level) {

    }

}
