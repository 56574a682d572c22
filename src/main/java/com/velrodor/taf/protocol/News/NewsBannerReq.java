/*
 * Asks for a banner list for a user and list type, with an optional integer-keyed string map of
 * extra data and a version string, at JCE tags 0 to 3. writeTo and readFrom visit the tags in the
 * same order. Tags 0 and 1 are required on read; tags 2 and 3 are optional and are skipped on
 * write when null.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class NewsBannerReq extends JceStruct {
  static UserBaseInfo cache_userInfo = new UserBaseInfo();
  /**
   * Shared map prototype for the tag 2 read. The static block puts one entry in it, key 0 mapped
   * to an empty string, so it carries a sample key and value.
   */
  static Map<Integer, String> cache_extData = new HashMap();
  public UserBaseInfo userInfo;
  public int listType;
  public Map<Integer, String> extData;
  public String version;

  public NewsBannerReq() {
    this.userInfo = null;
    this.listType = 0;
    this.extData = null;
    this.version = "";
  }

  public NewsBannerReq(UserBaseInfo userInfo, int listType, Map<Integer, String> extData, String version) {
    this.userInfo = null;
    this.listType = 0;
    this.extData = null;
    this.version = "";
    this.userInfo = userInfo;
    this.listType = listType;
    this.extData = extData;
    this.version = version;
  }
  
  @Override
  public void writeTo(JceOutputStream _os) {
    _os.savePrecision(_jce_double_precision_);
    _os.write(userInfo, 0);
    _os.write(listType, 1);
    if (null != extData) {
      _os.write(extData, 2);
    }
    if (null != version) {
      _os.write(version, 3);
    }
    _os.resumePrecision();
  }
  
  @Override
  public void readFrom(JceInputStream _is) {
    _is.saveResetPrecision();
    userInfo = (UserBaseInfo) _is.read(cache_userInfo, 0, true);
    listType = _is.read(listType, 1, true);
    extData = _is.read(cache_extData, 2, false);
    version = _is.readString(3, false);
    _jce_double_precision_ = _is.readResumePrecision();
  }

  @Override
  public void display(StringBuilder builder, int level) {}
  
  static {
    cache_extData.put(0, "");
  }
}
