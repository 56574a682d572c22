/*
 * Describes one media entry as a JCE struct of nine fields under tags 0 to 8. type and fileUrl are
 * required on read, and writeTo emits fileUrl with no null check. name and videoUrl are written
 * only when non-null. All int fields are written every time, and when their tags are absent
 * readFrom keeps each field's current value. A stream carrying only tags 0 and 1 thus decodes with
 * size, duration, heat, status and showStyle still at 0 on a fresh object.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class MultimediaInfo extends JceStruct
{
    public int type = 0;
    public String fileUrl = "";
    public String name = "";
    public int size = 0;
    public int duration = 0;
    public String videoUrl = "";
    public int heat = 0;
    public int status = 0;
    public int showStyle = 0;

    public MultimediaInfo()
    {
    }

    public MultimediaInfo(int type, String fileUrl, String name, int size, int duration, String videoUrl, int heat, int status, int showStyle)
    {
        this.type = type;
        this.fileUrl = fileUrl;
        this.name = name;
        this.size = size;
        this.duration = duration;
        this.videoUrl = videoUrl;
        this.heat = heat;
        this.status = status;
        this.showStyle = showStyle;
    }

    public void writeTo(JceOutputStream os)
    {
        os.savePrecision(_jce_double_precision_);
        os.write(this.type, 0);
        // fileUrl is written without a null check because tag 1 is required by readFrom.
        os.write(this.fileUrl, 1);
        // name and videoUrl may be null: their tags are then dropped and the reader treats them as
        // absent.
        if(null != this.name)
        {
            os.write(this.name, 2);
        }
        os.write(this.size, 3);
        os.write(this.duration, 4);
        if(null != this.videoUrl)
        {
            os.write(this.videoUrl, 5);
        }
        os.write(this.heat, 6);
        os.write(this.status, 7);
        os.write(this.showStyle, 8);
        os.resumePrecision();
    }

    public void readFrom(JceInputStream is)
    {
        is.saveResetPrecision();
        // Only tags 0 and 1 are read with the required flag. The remaining seven are optional.
        this.type = is.read(this.type, 0, true);
        this.fileUrl = is.readString(1, true);
        this.name = is.readString(2, false);
        this.size = is.read(this.size, 3, false);
        this.duration = is.read(this.duration, 4, false);
        this.videoUrl = is.readString(5, false);
        this.heat = is.read(this.heat, 6, false);
        this.status = is.read(this.status, 7, false);
        this.showStyle = is.read(this.showStyle, 8, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level)
    {
    }
}
