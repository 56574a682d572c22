/*
 * Holds the reply to a news modification: a result code at tag 0, plus a news id and a message at
 * tags 1 and 2. Only ret is written unconditionally and read as required; the two strings are
 * skipped on write when null and read as optional.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class ModifyNewsRsp extends JceStruct {
  public int ret;
  public String newsId;
  public String msgInfo;

  public ModifyNewsRsp() {
    this.ret = 0;
    this.newsId = "";
    this.msgInfo = "";
  }

  public ModifyNewsRsp(int ret, String newsId, String msgInfo) {
    this.ret = 0;
    this.newsId = "";
    this.msgInfo = "";
    this.ret = ret;
    this.newsId = newsId;
    this.msgInfo = msgInfo;
  }
  
  @Override
  public void writeTo(JceOutputStream _os) {
    _os.savePrecision(_jce_double_precision_);
    _os.write(ret, 0);
    // Both strings start empty in the constructors, so they drop out of the stream only when a
    // caller sets them to null.
    if (null != newsId) {
      _os.write(newsId, 1);
    }
    if (null != msgInfo) {
      _os.write(msgInfo, 2);
    }
    _os.resumePrecision();
  }
  
  @Override
  public void readFrom(JceInputStream _is) {
    _is.saveResetPrecision();
    ret = _is.read(ret, 0, true);
    newsId = _is.readString(1, false);
    msgInfo = _is.readString(2, false);
    _jce_double_precision_ = _is.readResumePrecision();
  }

  @Override
  public void display(StringBuilder builder, int level) {}
}
