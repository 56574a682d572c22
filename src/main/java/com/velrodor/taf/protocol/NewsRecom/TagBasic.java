/*
 * Holds a tag's timing and point counters plus an optional nested TagAttr, serialized as JCE
 * fields 0 to 7. writeTo and readFrom list the fields in the same tag order, and each wraps its
 * work in the stream's precision save and restore pair. readFrom stores the restored precision
 * back into _jce_double_precision_.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class TagBasic extends JceStruct {
    public long lastTime = 0L;
    public long incTime = 0L;
    public float incPoint = 0.0F;
    public float oriPoint = 0.0F;
    public float currScr = 0.0F;
    public float sumIncPoint = 0.0F;
    public int sumCount = 0;
    public TagAttr attr = null;

    public TagBasic() {
    }

    public TagBasic(long lastTime, long incTime, float incPoint, float oriPoint, float currScr, float sumIncPoint, int sumCount, TagAttr attr) {
        this.lastTime = lastTime;
        this.incTime = incTime;
        this.incPoint = incPoint;
        this.oriPoint = oriPoint;
        this.currScr = currScr;
        this.sumIncPoint = sumIncPoint;
        this.sumCount = sumCount;
        this.attr = attr;
    }

    public void writeTo(JceOutputStream stream) {
        stream.savePrecision(this._jce_double_precision_);
        stream.write(this.lastTime, 0);
        stream.write(this.incTime, 1);
        stream.write(this.incPoint, 2);
        stream.write(this.oriPoint, 3);
        stream.write(this.currScr, 4);
        stream.write(this.sumIncPoint, 5);
        stream.write(this.sumCount, 6);
        // attr starts null, so tag 7 is only written once a TagAttr has been set.
        if (this.attr != null) {
            stream.write(this.attr, 7);
        }

        stream.resumePrecision();
    }

    public void readFrom(JceInputStream stream) {
        stream.saveResetPrecision();
        this.lastTime = stream.read(this.lastTime, 0, false);
        this.incTime = stream.read(this.incTime, 1, false);
        this.incPoint = stream.read(this.incPoint, 2, false);
        this.oriPoint = stream.read(this.oriPoint, 3, false);
        this.currScr = stream.read(this.currScr, 4, false);
        this.sumIncPoint = stream.read(this.sumIncPoint, 5, false);
        this.sumCount = stream.read(this.sumCount, 6, false);
        // The shared static cache_attr is passed to read as the sample value for tag 7, and the
        // result is cast back to TagAttr.
        this.attr = (TagAttr)stream.read(cache_attr, 7, false);
        this._jce_double_precision_ = stream.readResumePrecision();
    }

    public void display(StringBuilder builder, int indent) {
    }

    /**
     * Created once per class and handed to the stream on every readFrom of tag 7.
     */
    static TagAttr cache_attr = new TagAttr();
}
