/*
 * Holds six int share counters and encodes them as JCE tags: total under tag 0 and the five
 * per-channel counts under tags 1 to 5. writeTo and readFrom use the same tag order, so a value
 * written by one is read back by the other, and every tag is optional when read.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class ShareStat extends JceStruct {

    public int total = 0;
    public int wechat = 0;
    public int circle = 0;
    public int qq = 0;
    public int qzone = 0;
    public int weibo = 0;

    public ShareStat() {
    }

    public ShareStat(int total, int wechat, int circle, int qq, int qzone, int weibo) {
        this.total = total;
        this.wechat = wechat;
        this.circle = circle;
        this.qq = qq;
        this.qzone = qzone;
        this.weibo = weibo;
    }

    @Override
    public void writeTo(JceOutputStream pOutputStream) {
        // Every field write sits between savePrecision and resumePrecision, so a new field must go
        // inside that pair and take the next free tag, 6.
        pOutputStream.savePrecision(_jce_double_precision_);
        pOutputStream.write(this.total, 0);
        pOutputStream.write(this.wechat, 1);
        pOutputStream.write(this.circle, 2);
        pOutputStream.write(this.qq, 3);
        pOutputStream.write(this.qzone, 4);
        pOutputStream.write(this.weibo, 5);
        pOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream pInputStream) {
        pInputStream.saveResetPrecision();
        // The current value is passed as the fallback, so a missing tag leaves the field as it
        // was, for example 0 on a fresh instance.
        this.total = pInputStream.read(this.total, 0, false);
        this.wechat = pInputStream.read(this.wechat, 1, false);
        this.circle = pInputStream.read(this.circle, 2, false);
        this.qq = pInputStream.read(this.qq, 3, false);
        this.qzone = pInputStream.read(this.qzone, 4, false);
        this.weibo = pInputStream.read(this.weibo, 5, false);
        _jce_double_precision_ = pInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder pStringBuilder, int pInteger) {
    }
}
