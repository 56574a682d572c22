/*
 * Wraps a single string, prefixID, as a JCE struct. It is written and read under tag 1, and tag 0
 * is unused. A peer that encodes the same struct must use tag 1 too. The field is optional on both
 * sides: writeTo skips it when null.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HashMapKey extends JceStruct
{
    public String prefixID = "";

    public HashMapKey()
    {
    }

    public HashMapKey(String prefixID)
    {
        this.prefixID = prefixID;
    }

    public void writeTo(JceOutputStream os)
    {
        os.savePrecision(_jce_double_precision_);
        // Tag 1 here must match the tag used in readFrom below.
        if(null != this.prefixID)
        {
            os.write(this.prefixID, 1);
        }
        os.resumePrecision();
    }

    public void readFrom(JceInputStream is)
    {
        is.saveResetPrecision();
        this.prefixID = is.readString(1, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level)
    {
    }
}
