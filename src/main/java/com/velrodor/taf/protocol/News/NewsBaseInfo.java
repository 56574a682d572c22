/*
 * Holds the core record of one news item across nineteen JCE tags, 0 to 18. It is nested at tag 0
 * of NewsBannerInfo and at tag 1 of NewsContentRsp. writeTo and readFrom walk the tags in
 * ascending order. The first five tags, newsId, title, source, timestamp and listType, are always
 * written and required on read. Every tag from 5 on is optional on read, and the reference fields
 * among them are written only when non-null.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class NewsBaseInfo extends JceStruct {
  /**
   * Single-element string array used as the prototype for the optional tag 10 read of imageUrl.
   * The static block sets it at class load.
   */
  static String[] cache_imageUrl;
  public String newsId;
  public String title;
  public String source;
  public long timestamp;
  public int listType;
  public String summary;
  public String toUrl;
  /**
   * Defaults to 1 in both constructors; every other int field here defaults to 0.
   */
  public int status;
  public int contentLength;
  public int stationId;
  public String[] imageUrl;
  public int newsType;
  public int categoryId;
  public long updateTime;
  public String originId;
  public String author;
  public int sourceStatus;
  public String questioner;
  public String avatar;

  public NewsBaseInfo() {
    this.newsId = "";
    this.title = "";
    this.source = "";
    this.timestamp = 0L;
    this.listType = 0;
    this.summary = "";
    this.toUrl = "";
    this.status = 1;
    this.contentLength = 0;
    this.stationId = 0;
    // imageUrl is the only field left null by default, so a fresh instance writes no tag 10.
    this.imageUrl = null;
    this.newsType = 0;
    this.categoryId = 0;
    this.updateTime = 0L;
    this.originId = "";
    this.author = "";
    this.sourceStatus = 0;
    this.questioner = "";
    this.avatar = "";
  }

  /**
   * Resets every field to its default and then overwrites each one with the matching argument, so
   * none of the defaults survive. Strings and the imageUrl array are stored by reference, not
   * copied.
   */
  public NewsBaseInfo(String newsId, String title, String source, long timestamp, int listType, String summary, String toUrl, int status, int contentLength, int stationId, String[] imageUrl, int newsType, int categoryId, long updateTime, String originId, String author, int sourceStatus, String questioner, String avatar) {
    this.newsId = "";
    this.title = "";
    this.source = "";
    this.timestamp = 0L;
    this.listType = 0;
    this.summary = "";
    this.toUrl = "";
    this.status = 1;
    this.contentLength = 0;
    this.stationId = 0;
    this.imageUrl = null;
    this.newsType = 0;
    this.categoryId = 0;
    this.updateTime = 0L;
    this.originId = "";
    this.author = "";
    this.sourceStatus = 0;
    this.questioner = "";
    this.avatar = "";
    this.newsId = newsId;
    this.title = title;
    this.source = source;
    this.timestamp = timestamp;
    this.listType = listType;
    this.summary = summary;
    this.toUrl = toUrl;
    this.status = status;
    this.contentLength = contentLength;
    this.stationId = stationId;
    this.imageUrl = imageUrl;
    this.newsType = newsType;
    this.categoryId = categoryId;
    this.updateTime = updateTime;
    this.originId = originId;
    this.author = author;
    this.sourceStatus = sourceStatus;
    this.questioner = questioner;
    this.avatar = avatar;
  }
  
  @Override
  public void writeTo(JceOutputStream _os) {
    _os.savePrecision(_jce_double_precision_);
    // Tags 0 to 4 are written without null checks; these are the fields that readFrom requires.
    _os.write(newsId, 0);
    _os.write(title, 1);
    _os.write(source, 2);
    _os.write(timestamp, 3);
    _os.write(listType, 4);
    if (null != summary) {
      _os.write(summary, 5);
    }
    if (null != toUrl) {
      _os.write(toUrl, 6);
    }
    _os.write(status, 7);
    _os.write(contentLength, 8);
    _os.write(stationId, 9);
    if (null != imageUrl) {
      _os.write(imageUrl, 10);
    }
    _os.write(newsType, 11);
    _os.write(categoryId, 12);
    _os.write(updateTime, 13);
    if (null != originId) {
      _os.write(originId, 14);
    }
    if (null != author) {
      _os.write(author, 15);
    }
    _os.write(sourceStatus, 16);
    if (null != questioner) {
      _os.write(questioner, 17);
    }
    if (null != avatar) {
      _os.write(avatar, 18);
    }
    _os.resumePrecision();
  }
  
  @Override
  public void readFrom(JceInputStream _is) {
    _is.saveResetPrecision();
    newsId = _is.readString(0, true);
    title = _is.readString(1, true);
    source = _is.readString(2, true);
    timestamp = _is.read(timestamp, 3, true);
    listType = _is.read(listType, 4, true);
    summary = _is.readString(5, false);
    toUrl = _is.readString(6, false);
    // Optional reads pass in the field's current value. On a fresh instance that gives status 1,
    // while the other ints get 0.
    status = _is.read(status, 7, false);
    contentLength = _is.read(contentLength, 8, false);
    stationId = _is.read(stationId, 9, false);
    imageUrl = _is.read(cache_imageUrl, 10, false);
    newsType = _is.read(newsType, 11, false);
    categoryId = _is.read(categoryId, 12, false);
    updateTime = _is.read(updateTime, 13, false);
    originId = _is.readString(14, false);
    author = _is.readString(15, false);
    sourceStatus = _is.read(sourceStatus, 16, false);
    questioner = _is.readString(17, false);
    avatar = _is.readString(18, false);
    _jce_double_precision_ = _is.readResumePrecision();
  }

  @Override
  public void display(StringBuilder builder, int level) {}
  
  static {
    cache_imageUrl = new String[] {""};
  }
}
