/*
 * Holds a map from String to String arrays, encoded as optional JCE tag 0. The static
 * cache_highQas is not data. Its single entry only shows the stream's read which key and value
 * types to decode for the map. writeTo leaves the tag out when highQas is null.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class HighQAHashMapVal extends JceStruct
{
    static Map<String, String[]> cache_highQas;

    /**
     * The one entry gives read a key of type String and a value of type String[] to model the
     * decoding on.
     */
    static
    {
        cache_highQas = new HashMap<String, String[]>();
        cache_highQas.put("", new String[]{""});
    }

    public Map<String, String[]> highQas = null;

    public HighQAHashMapVal()
    {
    }

    public HighQAHashMapVal(Map<String, String[]> highQas)
    {
        this.highQas = highQas;
    }

    public void writeTo(JceOutputStream os)
    {
        os.savePrecision(_jce_double_precision_);
        if(null != this.highQas)
        {
            os.write(this.highQas, 0);
        }
        os.resumePrecision();
    }

    public void readFrom(JceInputStream is)
    {
        is.saveResetPrecision();
        // The unchecked cast is needed because read returns the template's raw map type.
        this.highQas = (Map<String, String[]>)is.read(cache_highQas, 0, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level)
    {
    }
}
