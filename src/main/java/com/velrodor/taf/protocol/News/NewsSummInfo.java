/*
 * Pairs a string id (tag 0) with a full NewsServerNode (tag 1) for the JCE wire format. Both are
 * skipped on write when null and read as optional, so either may be missing after a decode.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class NewsSummInfo extends JceStruct {
    /**
     * Template for tag 1. Decoding it brings in NewsServerNode's own rules, including its required
     * tag 0.
     */
    static NewsServerNode summDefault = new NewsServerNode();
    public String infoId = "";
    public NewsServerNode summ = null;

    public NewsSummInfo() {
    }

    public NewsSummInfo(String infoId, NewsServerNode summ) {
        this.infoId = infoId;
        this.summ = summ;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        String infoId = this.infoId;
        // A null infoId or summ is skipped rather than written.
        if (infoId != null) {
            jceOutputStream.write(infoId, 0);
        }
        NewsServerNode summ = this.summ;
        if (summ != null) {
            jceOutputStream.write(summ, 1);
        }
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.infoId = jceInputStream.readString(0, false);
        this.summ = (NewsServerNode) jceInputStream.read(summDefault, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder builder, int i) {
    }
}
