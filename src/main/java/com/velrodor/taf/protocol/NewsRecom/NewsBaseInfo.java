/*
 * Carries the core fields of one news item and converts them to and from the tagged JCE wire form.
 * writeTo emits each field under a fixed tag from 0 to 18 in ascending order, and readFrom reads
 * the same tags in the same order, so a field's tag is its identity on the wire. Tags 0 to 4 are
 * read as required and the rest as optional. Both methods wrap their work in the stream's
 * precision save and restore calls.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class NewsBaseInfo extends JceStruct {
   /**
    * Defaults apply until a constructor or readFrom sets a field: status starts at 1, every other
    * number at zero and each String at empty.
    */
   public String newsId = "";
   public String title = "";
   public String source = "";
   public long timestamp = 0L;
   public int listType = 0;
   public String summary = "";
   public String toUrl = "";
   public int status = 1;
   public int contentLength = 0;
   public int stationId = 0;
   public String[] imageUrl = null;
   public int newsType = 0;
   public int categoryId = 0;
   public long updateTime = 0L;
   public String originId = "";
   public String author = "";
   public int sourceStatus = 0;
   public String questioner = "";
   public String avatar = "";

   public NewsBaseInfo() {
   }

   /**
    * Takes all nineteen fields in tag order and stores each argument as given, including the
    * imageUrl array reference.
    */
   public NewsBaseInfo(String newsId, String title, String source, long timestamp, int listType, String summary, String toUrl, int status, int contentLength, int stationId, String[] imageUrl, int newsType, int categoryId, long updateTime, String originId, String author, int sourceStatus, String questioner, String avatar) {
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
      // Saves the stream's double precision using this struct's value, and resumePrecision at the
      // end must stay paired with it.
      _os.savePrecision(this._jce_double_precision_);
      // newsId, title and source are written with no null check. The optional Strings from tag 5
      // on are skipped when null, so their tag is absent.
      _os.write(this.newsId, 0);
      _os.write(this.title, 1);
      _os.write(this.source, 2);
      _os.write(this.timestamp, 3);
      _os.write(this.listType, 4);
      if(this.summary != null) {
         _os.write(this.summary, 5);
      }

      if(this.toUrl != null) {
         _os.write(this.toUrl, 6);
      }

      _os.write(this.status, 7);
      _os.write(this.contentLength, 8);
      _os.write(this.stationId, 9);
      if(this.imageUrl != null) {
         _os.write(this.imageUrl, 10);
      }

      _os.write(this.newsType, 11);
      _os.write(this.categoryId, 12);
      _os.write(this.updateTime, 13);
      if(this.originId != null) {
         _os.write(this.originId, 14);
      }

      if(this.author != null) {
         _os.write(this.author, 15);
      }

      _os.write(this.sourceStatus, 16);
      if(this.questioner != null) {
         _os.write(this.questioner, 17);
      }

      if(this.avatar != null) {
         _os.write(this.avatar, 18);
      }
      _os.resumePrecision();
   }

   /**
    * Single-element template handed to read at tag 10 so the stream decodes a String array. It is
    * shared by every instance.
    */
   static String[] cache_imageUrl = new String[1];
   static {
      cache_imageUrl[0] = "";
   }

   @Override
   public void readFrom(JceInputStream _is) {
      _is.saveResetPrecision();
      // Only tags 0 to 4 are required. The numeric tags 7, 8, 9, 11, 12, 13 and 16 are optional
      // here even though writeTo always sends them.
      this.newsId = _is.readString(0, true);
      this.title = _is.readString(1, true);
      this.source = _is.readString(2, true);
      this.timestamp = _is.read(this.timestamp, 3, true);
      this.listType = _is.read(this.listType, 4, true);
      this.summary = _is.readString(5, false);
      this.toUrl = _is.readString(6, false);
      this.status = _is.read(this.status, 7, false);
      this.contentLength = _is.read(this.contentLength, 8, false);
      this.stationId = _is.read(this.stationId, 9, false);
      this.imageUrl = (String[])_is.read(cache_imageUrl, 10, false);
      this.newsType = _is.read(this.newsType, 11, false);
      this.categoryId = _is.read(this.categoryId, 12, false);
      this.updateTime = _is.read(this.updateTime, 13, false);
      this.originId = _is.readString(14, false);
      this.author = _is.readString(15, false);
      this.sourceStatus = _is.read(this.sourceStatus, 16, false);
      this.questioner = _is.readString(17, false);
      this.avatar = _is.readString(18, false);
      // Restores the precision saved at the top and records it in this struct, so a later writeTo
      // passes it back to savePrecision.
      this._jce_double_precision_ = _is.readResumePrecision();
   }

   @Override
   public void display(StringBuilder _os, int _level) {
   }
}
