/*
 * Carries the full news content reply at JCE tags 0 to 10. It holds a result code, the item's base
 * record and the raw content bytes. It also holds optional media, an author, related news, related
 * stocks, tags, a message, a price and a deadline date. Tags 0 to 2 are always written and
 * required on read; the rest are written only when non-null and read as optional. The static
 * cache_ fields give readFrom one prototype for each nested or array type.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class NewsContentRsp extends JceStruct {
  static NewsBaseInfo cache_baseInfo = new NewsBaseInfo();
  /**
   * Declared without initializers. The static block gives each array prototype a single default
   * element, or a single zero byte, and creates the lone Author and ReportPrice prototypes.
   */
  static byte[] cache_infoContent;
  static MultimediaInfo[] cache_mutimedia;
  static Author cache_author;
  static NewsListInfo[] cache_vRelateList;
  static StockInfo[] cache_vRelateStockList;
  static TagInfo[] cache_vTagList;
  static ReportPrice cache_price;
  public int ret;
  public NewsBaseInfo baseInfo;
  public byte[] infoContent;
  public MultimediaInfo[] mutimedia;
  public Author author;
  public NewsListInfo[] vRelateList;
  public StockInfo[] vRelateStockList;
  public TagInfo[] vTagList;
  public String msgInfo;
  public ReportPrice price;
  public String deadlineDate;

  public NewsContentRsp() {
    this.ret = 0;
    this.baseInfo = null;
    // Every array and struct field starts null, while both strings start empty. A response built
    // with the no-arg constructor therefore writes only tags 0, 1, 2, 8 and 10.
    this.infoContent = null;
    this.mutimedia = null;
    this.author = null;
    this.vRelateList = null;
    this.vRelateStockList = null;
    this.vTagList = null;
    this.msgInfo = "";
    this.price = null;
    this.deadlineDate = "";
  }

  public NewsContentRsp(int ret, NewsBaseInfo baseInfo, byte[] infoContent, MultimediaInfo[] mutimedia, Author author, NewsListInfo[] vRelateList, StockInfo[] vRelateStockList, TagInfo[] vTagList, String msgInfo, ReportPrice price, String deadlineDate) {
    this.ret = 0;
    this.baseInfo = null;
    this.infoContent = null;
    this.mutimedia = null;
    this.author = null;
    this.vRelateList = null;
    this.vRelateStockList = null;
    this.vTagList = null;
    this.msgInfo = "";
    this.price = null;
    this.deadlineDate = "";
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
    _os.savePrecision(_jce_double_precision_);
    _os.write(ret, 0);
    _os.write(baseInfo, 1);
    // infoContent has no null guard, which matches its required read at tag 2.
    _os.write(infoContent, 2);
    if (null != mutimedia) {
      _os.write(mutimedia, 3);
    }
    if (null != author) {
      _os.write(author, 4);
    }
    if (null != vRelateList) {
      _os.write(vRelateList, 5);
    }
    if (null != vRelateStockList) {
      _os.write(vRelateStockList, 6);
    }
    if (null != vTagList) {
      _os.write(vTagList, 7);
    }
    if (null != msgInfo) {
      _os.write(msgInfo, 8);
    }
    if (null != price) {
      _os.write(price, 9);
    }
    if (null != deadlineDate) {
      _os.write(deadlineDate, 10);
    }
    _os.resumePrecision();
  }
  
  @Override
  public void readFrom(JceInputStream _is) {
    _is.saveResetPrecision();
    ret = _is.read(ret, 0, true);
    // baseInfo, author and price are cast back from the generic struct read, with the shared
    // prototype naming the type to decode.
    baseInfo = (NewsBaseInfo) _is.read(cache_baseInfo, 1, true);
    infoContent = _is.read(cache_infoContent, 2, true);
    // Array reads take a one-element prototype array whose single entry gives the element type.
    mutimedia = _is.read(cache_mutimedia, 3, false);
    author = (Author) _is.read(cache_author, 4, false);
    vRelateList = _is.read(cache_vRelateList, 5, false);
    vRelateStockList = _is.read(cache_vRelateStockList, 6, false);
    vTagList = _is.read(cache_vTagList, 7, false);
    msgInfo = _is.readString(8, false);
    price = (ReportPrice) _is.read(cache_price, 9, false);
    deadlineDate = _is.readString(10, false);
    _jce_double_precision_ = _is.readResumePrecision();
  }

  @Override
  public void display(StringBuilder builder, int level) {}
  
  static {
    // The order of assignments here does not affect readFrom, since class initialization finishes
    // before any instance exists.
    cache_infoContent = new byte[] {0};
    cache_mutimedia = new MultimediaInfo[1];
    cache_mutimedia[0] = new MultimediaInfo();
    cache_author = new Author();
    cache_vRelateList = new NewsListInfo[1];
    cache_vRelateList[0] = new NewsListInfo();
    cache_vRelateStockList = new StockInfo[1];
    cache_vRelateStockList[0] = new StockInfo();
    cache_vTagList = new TagInfo[1];
    cache_vTagList[0] = new TagInfo();
    cache_price = new ReportPrice();
  }
}
