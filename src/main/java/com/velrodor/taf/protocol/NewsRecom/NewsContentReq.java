/*
 * Request holding a user info struct, a list type and a news id, serialized under tags 0, 1 and 2
 * in that order.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.protocol.News.UserBaseInfo;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class NewsContentReq extends JceStruct {
   public UserBaseInfo userInfo = null;
   public int listType = 0;
   public String newsId = "";

   public NewsContentReq() {
   }

   public NewsContentReq(UserBaseInfo userInfo, int listType, String newsId) {
      this.userInfo = userInfo;
      this.listType = listType;
      this.newsId = newsId;
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.savePrecision(this._jce_double_precision_);
      // userInfo and listType are written with no guard and read as required. newsId is skipped
      // when null and read as optional.
      _os.write(this.userInfo, 0);
      _os.write(this.listType, 1);
      if(this.newsId != null) {
         _os.write(this.newsId, 2);
      }
      _os.resumePrecision();
   }

   /**
    * Shared template that tells read at tag 0 to decode a UserBaseInfo.
    */
   static UserBaseInfo cache_userInfo = new UserBaseInfo();

   @Override
   public void readFrom(JceInputStream _is) {
      _is.saveResetPrecision();
      this.userInfo = (UserBaseInfo)_is.read(cache_userInfo, 0, true);
      this.listType = _is.read(this.listType, 1, true);
      this.newsId = _is.readString(2, false);
      // Keeps the restored precision so the next writeTo reuses it.
      this._jce_double_precision_ = _is.readResumePrecision();
   }

   @Override
   public void display(StringBuilder _os, int _level) {
   }
}
