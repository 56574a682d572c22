/*
 * Response for one news item: a return code, the item's base info, its raw content bytes, and
 * optional media, author, related news, related stocks, tags, a message, a price and a deadline
 * string. writeTo emits these under tags 0 to 10, writing tags 0 to 2 always and each later field
 * only when non-null. readFrom reads the same tags in the same order, with 0 to 2 required. Array
 * and struct fields are decoded against static templates built once in the static block.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.protocol.News.Author;
import com.velrodor.taf.protocol.News.MultimediaInfo;
import com.velrodor.taf.protocol.News.NewsBaseInfo;
import com.velrodor.taf.protocol.News.NewsListInfo;
import com.velrodor.taf.protocol.News.ReportPrice;
import com.velrodor.taf.protocol.News.StockInfo;
import com.velrodor.taf.protocol.News.TagInfo;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class NewsContentRsp extends JceStruct {
   public int ret = 0;
   /**
    * NewsBaseInfo and NewsListInfo resolve to the News package types named in the imports, because
    * a single-type import takes precedence over same-named classes in this package.
    */
   public NewsBaseInfo baseInfo = null;
   /**
    * Content stays as raw bytes, and nothing in this class decodes them.
    */
   public byte[] infoContent = null;
   public MultimediaInfo[] mutimedia = null;
   public Author author = null;
   public NewsListInfo[] vRelateList = null;
   public StockInfo[] vRelateStockList = null;
   public TagInfo[] vTagList = null;
   public String msgInfo = "";
   public ReportPrice price = null;
   public String deadlineDate = "";

   public NewsContentRsp() {
   }

   public NewsContentRsp(int ret, NewsBaseInfo baseInfo, byte[] infoContent, MultimediaInfo[] mutimedia, Author author, NewsListInfo[] vRelateList, StockInfo[] vRelateStockList, TagInfo[] vTagList, String msgInfo, ReportPrice price, String deadlineDate) {
      this.ret = ret;
      this.baseInfo = baseInfo;
      this.infoContent = infoContent;
      this.mutimedia = mutimedia;
      this.author = author;
      this.vRelateList = vRelateList;
      this.vRelateStockList = vRelateStockList;
      this.vTagList = vTagList;
      this.msgInfo = msgInfo;
      this.price = price;
      this.deadlineDate = deadlineDate;
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.savePrecision(this._jce_double_precision_);
      _os.write(this.ret, 0);
      // baseInfo and infoContent have no null guard, which matches their required flag in
      // readFrom.
      _os.write(this.baseInfo, 1);
      _os.write(this.infoContent, 2);
      if(this.mutimedia != null) {
         _os.write(this.mutimedia, 3);
      }

      if(this.author != null) {
         _os.write(this.author, 4);
      }

      if(this.vRelateList != null) {
         _os.write(this.vRelateList, 5);
      }

      if(this.vRelateStockList != null) {
         _os.write(this.vRelateStockList, 6);
      }

      if(this.vTagList != null) {
         _os.write(this.vTagList, 7);
      }

      if(this.msgInfo != null) {
         _os.write(this.msgInfo, 8);
      }

      if(this.price != null) {
         _os.write(this.price, 9);
      }

      if(this.deadlineDate != null) {
         _os.write(this.deadlineDate, 10);
      }

      _os.resumePrecision();
   }

   static NewsBaseInfo cache_baseInfo = new NewsBaseInfo();
   /**
    * One-byte template so that read at tag 2 decodes a byte array.
    */
   static byte[] cache_infoContent = new byte[1];
   static MultimediaInfo[] cache_mutimedia;
   static Author cache_author;
   static NewsListInfo[] cache_vRelateList;
   static StockInfo[] cache_vRelateStockList;
   static TagInfo[] cache_vTagList;
   static ReportPrice cache_price;

   static {
      // Each array template gets one default element so read can see the element type. The struct
      // templates are plain default instances.
      cache_infoContent[0] = 0;
      cache_mutimedia = new MultimediaInfo[1];
      MultimediaInfo mediaInfo = new MultimediaInfo();
      cache_mutimedia[0] = mediaInfo;
      cache_author = new Author();
      cache_vRelateList = new NewsListInfo[1];
      NewsListInfo relateInfo = new NewsListInfo();
      cache_vRelateList[0] = relateInfo;
      cache_vRelateStockList = new StockInfo[1];
      StockInfo stockInfo = new StockInfo();
      cache_vRelateStockList[0] = stockInfo;
      cache_vTagList = new TagInfo[1];
      TagInfo tagInfo = new TagInfo();
      cache_vTagList[0] = tagInfo;
      cache_price = new ReportPrice();
   }

   @Override
   public void readFrom(JceInputStream _is) {
      _is.saveResetPrecision();
      this.ret = _is.read(this.ret, 0, true);
      this.baseInfo = (NewsBaseInfo)_is.read(cache_baseInfo, 1, true);
      this.infoContent = (byte[])_is.read(cache_infoContent, 2, true);
      // Tags 3 to 10 are read as optional, so the stream may leave any of them out.
      this.mutimedia = (MultimediaInfo[])_is.read(cache_mutimedia, 3, false);
      this.author = (Author)_is.read(cache_author, 4, false);
      this.vRelateList = (NewsListInfo[])_is.read(cache_vRelateList, 5, false);
      this.vRelateStockList = (StockInfo[])_is.read(cache_vRelateStockList, 6, false);
      this.vTagList = (TagInfo[])_is.read(cache_vTagList, 7, false);
      this.msgInfo = _is.readString(8, false);
      this.price = (ReportPrice)_is.read(cache_price, 9, false);
      this.deadlineDate = _is.readString(10, false);
      // Stores the restored precision for the next writeTo.
      this._jce_double_precision_ = _is.readResumePrecision();
   }

   @Override
   public void display(StringBuilder _os, int _level) {
   }
}
