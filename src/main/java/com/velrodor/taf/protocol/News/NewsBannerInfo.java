/*
 * Pairs a news item's base record with banner display data: a banner type, a picture path and a
 * target URL, at JCE tags 0 to 3. baseInfo and bannerType are always written and are required on
 * read, while the two strings are written only when non-null and are read as optional.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class NewsBannerInfo extends JceStruct {
  /**
   * Prototype passed to the tag 0 read so that a NewsBaseInfo is decoded. One instance is shared
   * by all NewsBannerInfo objects.
   */
  static NewsBaseInfo cache_baseInfo = new NewsBaseInfo();
  public NewsBaseInfo baseInfo;
  public int bannerType;
  public String picturePath;
  public String toUrl;

  public NewsBannerInfo() {
    this.baseInfo = null;
    this.bannerType = 0;
    this.picturePath = "";
    this.toUrl = "";
  }

  public NewsBannerInfo(NewsBaseInfo baseInfo, int bannerType, String picturePath, String toUrl) {
    this.baseInfo = null;
    this.bannerType = 0;
    this.picturePath = "";
    this.toUrl = "";
    this.baseInfo = baseInfo;
    this.bannerType = bannerType;
    this.picturePath = picturePath;
    this.toUrl = toUrl;
  }
  
  @Override
  public void writeTo(JceOutputStream _os) {
    _os.savePrecision(_jce_double_precision_);
    _os.write(baseInfo, 0);
    _os.write(bannerType, 1);
    if (null != picturePath) {
      _os.write(picturePath, 2);
    }
    if (null != toUrl) {
      _os.write(toUrl, 3);
    }
    _os.resumePrecision();
  }
  
  @Override
  public void readFrom(JceInputStream _is) {
    _is.saveResetPrecision();
    baseInfo = (NewsBaseInfo) _is.read(cache_baseInfo, 0, true);
    bannerType = _is.read(bannerType, 1, true);
    picturePath = _is.readString(2, false);
    toUrl = _is.readString(3, false);
    _jce_double_precision_ = _is.readResumePrecision();
  }

  @Override
  public void display(StringBuilder builder, int level) {}
}
