/*
 * Carries the banner list reply: a result code, an optional array of NewsBannerInfo, a banner
 * version and a message, at JCE tags 0 to 3. Only ret is always written and required on read; the
 * array and both strings are written only when non-null and read as optional.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class NewsBannerRsp extends JceStruct {
  /**
   * One-slot array whose slot the static block fills with a default NewsBannerInfo. It serves as
   * the element prototype for the tag 1 array read.
   */
  static NewsBannerInfo[] cache_vBannerList = new NewsBannerInfo[1];
  public int ret;
  public NewsBannerInfo[] vBannerList;
  public String bannerVersion;
  public String msgInfo;

  public NewsBannerRsp() {
    this.ret = 0;
    this.vBannerList = null;
    this.bannerVersion = "";
    this.msgInfo = "";
  }

  public NewsBannerRsp(int ret, NewsBannerInfo[] vBannerList, String bannerVersion, String msgInfo) {
    this.ret = 0;
    this.vBannerList = null;
    this.bannerVersion = "";
    this.msgInfo = "";
    this.ret = ret;
    this.vBannerList = vBannerList;
    this.bannerVersion = bannerVersion;
    this.msgInfo = msgInfo;
  }
  
  @Override
  public void writeTo(JceOutputStream _os) {
    _os.savePrecision(_jce_double_precision_);
    _os.write(ret, 0);
    if (null != vBannerList) {
      _os.write(vBannerList, 1);
    }
    if (null != bannerVersion) {
      _os.write(bannerVersion, 2);
    }
    if (null != msgInfo) {
      _os.write(msgInfo, 3);
    }
    _os.resumePrecision();
  }
  
  @Override
  public void readFrom(JceInputStream _is) {
    _is.saveResetPrecision();
    ret = _is.read(ret, 0, true);
    vBannerList = _is.read(cache_vBannerList, 1, false);
    bannerVersion = _is.readString(2, false);
    msgInfo = _is.readString(3, false);
    _jce_double_precision_ = _is.readResumePrecision();
  }

  @Override
  public void display(StringBuilder builder, int level) {}
  
  static {
    // Runs once at class load, after the field initializer has created the empty one-slot array.
    cache_vBannerList[0] = new NewsBannerInfo();
  }
}
