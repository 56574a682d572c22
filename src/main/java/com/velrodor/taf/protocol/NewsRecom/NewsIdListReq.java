/*
 * Request struct holding user info, a list type, a begin id, a direction, a requested count, an
 * Integer-to-String extra map, a version string and an int array of notice types, converted to and
 * from tags 0 to 7. Only userInfo and listType are required on read. writeTo emits userInfo,
 * listType, direction and reqNum with no null guard, and skips beginId, extData, version and
 * noticeType when they are null.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.protocol.News.UserBaseInfo;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class NewsIdListReq extends JceStruct {
   public UserBaseInfo userInfo = null;
   public int listType = 0;
   public String beginId = "";
   public int direction = 0;
   /**
    * Stays 500 unless a constructor or readFrom sets it. readFrom passes the current value in at
    * tag 4, which is optional.
    */
   public int reqNum = 500;
   public Map<Integer, String> extData = null;
   public String version = "";
   public int[] noticeType = null;

   public NewsIdListReq() {
   }

   public NewsIdListReq(UserBaseInfo userInfo, int listType, String beginId, int direction, int reqNum, Map<Integer, String> extData, String version, int[] noticeType) {
      this.userInfo = userInfo;
      this.listType = listType;
      this.beginId = beginId;
      this.direction = direction;
      this.reqNum = reqNum;
      this.extData = extData;
      this.version = version;
      this.noticeType = noticeType;
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.savePrecision(this._jce_double_precision_);
      _os.write(this.userInfo, 0);
      _os.write(this.listType, 1);
      if(this.beginId != null) {
         _os.write(this.beginId, 2);
      }

      _os.write(this.direction, 3);
      _os.write(this.reqNum, 4);
      if(this.extData != null) {
         _os.write(this.extData, 5);
      }
      if(this.version != null) {
         _os.write(this.version, 6);
      }
      if(this.noticeType != null) {
         _os.write(this.noticeType, 7);
      }
      _os.resumePrecision();
   }

   static UserBaseInfo cache_userInfo = new UserBaseInfo();
   static Map<Integer, String> cache_extData;
   static int[] cache_noticeType;
   static {
      // Templates that give read the Integer key and String value types of the map at tag 5, and
      // the int element type at tag 7.
      cache_extData = new HashMap<>();
      cache_extData.put(Integer.valueOf(0), "");
      cache_noticeType = new int[1];
      cache_noticeType[0] = 0;
   }

   @Override
   public void readFrom(JceInputStream _is) {
      _is.saveResetPrecision();
      this.userInfo = (UserBaseInfo)_is.read(cache_userInfo, 0, true);
      this.listType = _is.read(this.listType, 1, true);
      this.beginId = _is.readString(2, false);
      // direction and reqNum are optional on read even though writeTo always sends them.
      this.direction = _is.read(this.direction, 3, false);
      this.reqNum = _is.read(this.reqNum, 4, false);
      this.extData = (Map)_is.read(cache_extData, 5, false);
      this.version = _is.readString(6, false);
      this.noticeType = (int[])_is.read(cache_noticeType, 7, false);
      this._jce_double_precision_ = _is.readResumePrecision();
   }

   @Override
   public void display(StringBuilder _os, int _level) {
   }
}
