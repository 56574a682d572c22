/*
 * Carries a request for a list of news ids as a tagged JCE struct: writeTo emits the eight fields
 * under tags 0 to 7, and readFrom reads them back under the same tags in the same ascending order.
 * On read, only tag 0 (user info) and tag 1 (list type) are required. When writing, the optional
 * string, map and array fields are left out if they are null. Static template objects tell the
 * input stream which types to build for the struct, map and array fields.
 */
package com.velrodor.taf.protocol.News;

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
     * Starts at 500; readFrom passes the current value as the fallback, so a freshly built request
     * that arrives without tag 4 keeps 500.
     */
    public int reqNum = 500;

    public Map<Integer, String> extData = null;

    public String version = "";

    public int[] noticeType = null;

    public NewsIdListReq() {
    }

    public NewsIdListReq( UserBaseInfo userInfo, int listType, String beginId, int direction, int reqNum, Map<Integer, String> extData, String version, int[] noticeType) {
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
        // Precision is saved before any field is written and restored after the last one, so this
        // struct's setting does not carry over to whatever the stream writes next.
        _os.savePrecision(_jce_double_precision_);
        // userInfo is written without a null check, which matches its required status in readFrom;
        // beginId, extData, version and noticeType are skipped when null.
        _os.write(userInfo, 0);
        _os.write(listType, 1);
        if (beginId != null) {
            _os.write(beginId, 2);
        }
        _os.write(direction, 3);
        _os.write(reqNum, 4);
        if (extData != null) {
            _os.write(extData, 5);
        }
        if (version != null) {
            _os.write(version, 6);
        }
        if (noticeType != null) {
            _os.write(noticeType, 7);
        }
        _os.resumePrecision();
    }

    /**
     * These static templates are shared by every instance and are passed to the stream only to
     * describe the expected type: a UserBaseInfo, a map from Integer to String (the sample entry
     * fixes the key and value types), and an int array.
     */
    static UserBaseInfo cache_userInfo = new UserBaseInfo();
    static Map<Integer, String> cache_extData = new HashMap<>();
    static {
        cache_extData.put(0, "");
    }
    static int[] cache_noticeType;
    static {
        cache_noticeType = new int[1];
        cache_noticeType[0] = 0;
    }
    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        userInfo = (UserBaseInfo) _is.read(cache_userInfo, 0, true);
        listType = _is.read(listType, 1, true);
        beginId = _is.readString(2, false);
        direction = _is.read(direction, 3, false);
        reqNum = _is.read(reqNum, 4, false);
        extData = (Map<Integer, String>) _is.read(cache_extData, 5, false);
        version = _is.readString(6, false);
        noticeType = (int[]) _is.read(cache_noticeType, 7, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _ds, int _level) {
    }
}
