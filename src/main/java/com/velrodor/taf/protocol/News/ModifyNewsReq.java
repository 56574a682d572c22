/*
 * Carries a request to change a news item: a user, a news query, an operation code and an optional
 * int key list, at JCE tags 0 to 3. writeTo emits the fields in tag order between savePrecision
 * and resumePrecision, and readFrom reads them back in the same order, with tags 0 to 2 required
 * and tag 3 optional.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class ModifyNewsReq extends JceStruct {
  /**
   * Shared prototype instances handed to readFrom's reads to name the type being decoded. They are
   * built once at class load and shared by every instance.
   */
  static UserBaseInfo cache_userInfo = new UserBaseInfo();
  static QueryNewsInfo cache_newsInfo = new QueryNewsInfo();
  static int[] cache_vKeyList;
  public UserBaseInfo userInfo;
  public QueryNewsInfo newsInfo;
  public int operateType;
  public int[] vKeyList;

  public ModifyNewsReq() {
    this.userInfo = null;
    this.newsInfo = null;
    this.operateType = 0;
    this.vKeyList = null;
  }

  public ModifyNewsReq(UserBaseInfo userInfo, QueryNewsInfo newsInfo, int operateType, int[] vKeyList) {
    this.userInfo = null;
    this.newsInfo = null;
    this.operateType = 0;
    this.vKeyList = null;
    this.userInfo = userInfo;
    this.newsInfo = newsInfo;
    this.operateType = operateType;
    this.vKeyList = vKeyList;
  }
  
  @Override
  public void writeTo(JceOutputStream _os) {
    _os.savePrecision(_jce_double_precision_);
    _os.write(userInfo, 0);
    _os.write(newsInfo, 1);
    _os.write(operateType, 2);
    // A null vKeyList is left out of the stream, which matches readFrom marking tag 3 as not
    // required.
    if (null != vKeyList) {
      _os.write(vKeyList, 3);
    }
    _os.resumePrecision();
  }
  
  @Override
  public void readFrom(JceInputStream _is) {
    _is.saveResetPrecision();
    userInfo = (UserBaseInfo) _is.read(cache_userInfo, 0, true);
    newsInfo = (QueryNewsInfo) _is.read(cache_newsInfo, 1, true);
    operateType = _is.read(operateType, 2, true);
    vKeyList = _is.read(cache_vKeyList, 3, false);
    _jce_double_precision_ = _is.readResumePrecision();
  }

  @Override
  public void display(StringBuilder builder, int level) {}
  
  static {
    cache_vKeyList = new int[] {0};
  }
}
