/*
 * Requests the full content of one news item, identified by user, list type and news id at JCE
 * tags 0 to 2. userInfo and listType are written unconditionally and are required on read. newsId
 * is written only when non-null and is read as optional.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class NewsContentReq extends JceStruct {
  /**
   * Prototype handed to the tag 0 read so that a UserBaseInfo is decoded. It is shared by all
   * instances.
   */
  static UserBaseInfo cache_userInfo = new UserBaseInfo();
  public UserBaseInfo userInfo;
  public int listType;
  public String newsId;

  public NewsContentReq() {
    this.userInfo = null;
    this.listType = 0;
    this.newsId = "";
  }

  public NewsContentReq(UserBaseInfo userInfo, int listType, String newsId) {
    this.userInfo = null;
    this.listType = 0;
    this.newsId = "";
    this.userInfo = userInfo;
    this.listType = listType;
    this.newsId = newsId;
  }
  
  @Override
  public void writeTo(JceOutputStream _os) {
    _os.savePrecision(_jce_double_precision_);
    _os.write(userInfo, 0);
    _os.write(listType, 1);
    if (null != newsId) {
      _os.write(newsId, 2);
    }
    _os.resumePrecision();
  }
  
  @Override
  public void readFrom(JceInputStream _is) {
    _is.saveResetPrecision();
    userInfo = (UserBaseInfo) _is.read(cache_userInfo, 0, true);
    listType = _is.read(listType, 1, true);
    newsId = _is.readString(2, false);
    _jce_double_precision_ = _is.readResumePrecision();
  }

  @Override
  public void display(StringBuilder builder, int level) {}
}
