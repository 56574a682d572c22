/*
 * Holds a news_id and a stock_unicode string and moves them through JCE tagged encoding. writeTo
 * emits them at tags 0 and 1, between a save and a resume of the stream's precision, and readFrom
 * reads the same tags back, the first as required and the second as optional.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class DelDataNode extends JceStruct {

    public String news_id = "";

    public String stock_unicode = "";

    public DelDataNode() {
    }

    public DelDataNode(String news_id, String stock_unicode) {
        this.news_id = news_id;

        this.stock_unicode = stock_unicode;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(news_id, 0);
        // Skipped when null, in step with readFrom reading tag 1 as optional.
        if (null != stock_unicode) {
            _os.write(stock_unicode, 1);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        news_id = _is.readString( 0, true);
        stock_unicode = _is.readString( 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
