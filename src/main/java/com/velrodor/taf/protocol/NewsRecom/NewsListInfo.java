/*
 * Entry in a news list: base info plus an optional stock list, tag list, multimedia info, price
 * and a String-to-String attribute map, along with the boolean hasContent. writeTo emits tags 0 to
 * 6, always writing baseInfo and hasContent and skipping the other objects when null. readFrom
 * reads the same tags in order, with only tag 0 required. Static templates, built once, tell read
 * which types to decode.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.protocol.News.MultimediaInfo;
import com.velrodor.taf.protocol.News.NewsBaseInfo;
import com.velrodor.taf.protocol.News.ReportPrice;
import com.velrodor.taf.protocol.News.StockInfo;
import com.velrodor.taf.protocol.News.TagInfo;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class NewsListInfo extends JceStruct {
   /**
    * Resolves to the News package NewsBaseInfo named in the imports, not the NewsBaseInfo in this
    * package.
    */
   public NewsBaseInfo baseInfo = null;
   public StockInfo[] vStockList = null;
   public TagInfo[] vTag = null;
   public MultimediaInfo mutilmediaInfo = null; //多媒体信息
   public ReportPrice price = null;             //机构研报价格信息
   /**
    * Defaults to true and is written on every call, while readFrom treats tag 5 as optional.
    */
   public boolean hasContent = true;             //是否有完整的解析内容
   public Map<String, String> attr = null;

   public NewsListInfo() {
   }

   public NewsListInfo(NewsBaseInfo baseInfo, StockInfo[] vStockList, TagInfo[] vTag, MultimediaInfo mutilmediaInfo, ReportPrice price, boolean hasContent, Map<String, String> attr) {
      this.baseInfo = baseInfo;
      this.vStockList = vStockList;
      this.vTag = vTag;
      this.mutilmediaInfo = mutilmediaInfo;
      this.price = price;
      this.hasContent = hasContent;
      this.attr = attr;
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.savePrecision(this._jce_double_precision_);
      _os.write(this.baseInfo, 0);
      if(this.vStockList != null) {
         _os.write(this.vStockList, 1);
      }

      if(this.vTag != null) {
         _os.write(this.vTag, 2);
      }

      if(this.mutilmediaInfo != null) {
         _os.write(this.mutilmediaInfo, 3);
      }

      if(this.price != null) {
         _os.write(this.price, 4);
      }

      _os.write(this.hasContent, 5);
      if(this.attr != null) {
         _os.write(this.attr, 6);
      }
      _os.resumePrecision();
   }

   /**
    * These are shared by all instances and used only as read templates. Each array gets one
    * default element and the map gets one entry, so the element, key and value types are visible
    * to read.
    */
   static NewsBaseInfo cache_baseInfo = new NewsBaseInfo();
   static StockInfo[] cache_vStockList;
   static TagInfo[] cache_vTag;
   static MultimediaInfo cache_mutilmediaInfo;
   static ReportPrice cache_price;
   static Map<String, String> cache_attr;
   static {
      cache_vStockList = new StockInfo[1];
      StockInfo stockInfo = new StockInfo();
      cache_vStockList[0] = stockInfo;
      cache_vTag = new TagInfo[1];
      TagInfo tagInfo = new TagInfo();
      cache_vTag[0] = tagInfo;
      cache_mutilmediaInfo = new MultimediaInfo();
      cache_price = new ReportPrice();
      cache_attr = new HashMap<>();
      cache_attr.put("", "");
   }

   @Override
   public void readFrom(JceInputStream _is) {
      _is.saveResetPrecision();
      this.baseInfo = (NewsBaseInfo)_is.read(cache_baseInfo, 0, true);
      this.vStockList = (StockInfo[])_is.read(cache_vStockList, 1, false);
      this.vTag = (TagInfo[])_is.read(cache_vTag, 2, false);
      this.mutilmediaInfo = (MultimediaInfo)_is.read(cache_mutilmediaInfo, 3, false);
      this.price = (ReportPrice)_is.read(cache_price, 4, false);
      this.hasContent = _is.read(this.hasContent, 5, false);
      this.attr = (Map)_is.read(cache_attr, 6, false);
      // Keeps the precision restored from the stream so the next writeTo reuses it.
      this._jce_double_precision_ = _is.readResumePrecision();
   }

   @Override
   public void display(StringBuilder _os, int _level) {
   }
}
