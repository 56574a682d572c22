/*
 * Pairs a prefix string, which defaults to "G_", with an id string and encodes them as JCE tags 0
 * and 1. writeTo skips a field that is null. readFrom treats both tags as optional, so a stream
 * that lacks either is not an error.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class GUidKey extends JceStruct
{
    public String prefix = "G_";
    public String id = "";

    public GUidKey()
    {
    }

    public GUidKey(String prefix, String id)
    {
        this.prefix = prefix;
        this.id = id;
    }

    public void writeTo(JceOutputStream os)
    {
        os.savePrecision(_jce_double_precision_);
        // The null checks let a caller clear a field so that its tag is left out of the stream
        // entirely.
        if(null != this.prefix)
        {
            os.write(this.prefix, 0);
        }
        if(null != this.id)
        {
            os.write(this.id, 1);
        }
        os.resumePrecision();
    }

    public void readFrom(JceInputStream is)
    {
        is.saveResetPrecision();
        this.prefix = is.readString(0, false);
        this.id = is.readString(1, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level)
    {
    }
}
