/*
 * Carries two strings, name and professional, as a JCE struct under tags 0 and 1. writeTo emits
 * both with no null checks. readFrom reads both with the required flag set, so a stream must hold
 * both tags.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class Author extends JceStruct
{
    public String name = "";
    public String professional = "";

    public Author()
    {
    }

    public Author(String name, String professional)
    {
        this.name = name;
        this.professional = professional;
    }

    /**
     * The savePrecision call and the closing resumePrecision bracket every write and must stay
     * paired.
     */
    public void writeTo(JceOutputStream os)
    {
        os.savePrecision(_jce_double_precision_);
        os.write(name, 0);
        os.write(professional, 1);
        os.resumePrecision();
    }

    public void readFrom(JceInputStream is)
    {
        // Both tags are read with the required flag, so neither field may be left out by the
        // writer.
        is.saveResetPrecision();
        this.name = is.readString(0, true);
        this.professional = is.readString(1, true);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level)
    {
    }
}
