/*
 * Holds a logged-in client's session details: string ids and times, a connection id, the client
 * type, a delete flag, a nested rights struct, the authentication type and a device id. writeTo
 * emits them under tags 1 to 12 in field order, skipping any null string or a null rights struct;
 * the numeric fields are always written. readFrom reads the same twelve tags, each as optional,
 * using cache_stUserRight as the template for the nested struct. Both methods wrap their work in
 * the stream's precision save and restore calls.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HLoginInfo extends JceStruct {
    static int cache_eCltType = 0;
    /**
     * Static template used on read so the stream knows to build an HUserRight for tag 9.
     */
    static HUserRight cache_stUserRight = new HUserRight();
    static int cache_eAuthType = 0;
    /**
     * 为什么不用int值来记录用户，因为这个id要被转来转去作为以后交换时候的字段
     */
    public String sUserId = "";
    /**
     * R&D，为了和其他研发编码做区分
     */
    public String sRd = "";
    /**
     * 用户的权限信息，从SSO中得到
     */
    public String sPermission = "";
    /**
     * 从sso登陆的时间
     */
    public String sSsoTime = "";
    /**
     * 客户端上次登陆时间
     */
    public String sCltTime = "";
    /**
     * 客户端连接id
     */
    public long lCltConId = 0L;
    /**
     * 客户端类型
     */
    public int eCltType = 0;
    /**
     * 服务器需要删除的客户端
     */
    public short shtDelFlag = 0;
    /**
     * 权限设置
     */
    public HUserRight stUserRight = null;
    /**
     * 鉴权方式
     */
    public int eAuthType = 1;
    /**
     * sso服务器等其他标识登录用户的唯一id
     */
    public String sSvrId = "";
    /**
     * 设备号
     */
    public String sGuid = "";
    
    public HLoginInfo() {
        
    }

    public HLoginInfo(String sUserId, String sRd, String sPermission, String sSsoTime, String sCltTime, long lCltConId, int eCltType, short shtDelFlag, HUserRight stUserRight, int eAuthType, String sSvrId, String sGuid) {
        this.sUserId = sUserId;
        this.sRd = sRd;
        this.sPermission = sPermission;
        this.sSsoTime = sSsoTime;
        this.sCltTime = sCltTime;
        this.lCltConId = lCltConId;
        this.eCltType = eCltType;
        this.shtDelFlag = shtDelFlag;
        this.stUserRight = stUserRight;
        this.eAuthType = eAuthType;
        this.sSvrId = sSvrId;
        this.sGuid = sGuid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);

        // Each string is written only when it is non-null, so a field set to null is absent on the
        // wire, while an empty string is still sent.
        if (null != this.sUserId) {
            _os.write(this.sUserId, 1);
        }

        if (null != this.sRd) {
            _os.write(this.sRd, 2);
        }

        if (null != this.sPermission) {
            _os.write(this.sPermission, 3);
        }

        if (null != this.sSsoTime) {
            _os.write(this.sSsoTime, 4);
        }

        if (null != this.sCltTime) {
            _os.write(this.sCltTime, 5);
        }

        _os.write(this.lCltConId, 6);

        _os.write(this.eCltType, 7);

        _os.write(this.shtDelFlag, 8);

        if (null != this.stUserRight) {
            _os.write(this.stUserRight, 9);
        }

        // eAuthType starts at 1 rather than 0, so a freshly built object sends 1 unless the caller
        // changes it.
        _os.write(this.eAuthType, 10);

        if (null != this.sSvrId) {
            _os.write(this.sSvrId, 11);
        }

        if (null != this.sGuid) {
            _os.write(this.sGuid, 12);
        }

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        // Unlike the numeric reads, readString is given no current value to fall back on; each
        // string field is overwritten with whatever the stream returns.
        this.sUserId = _is.readString(1, false);

        this.sRd = _is.readString(2, false);

        this.sPermission = _is.readString(3, false);

        this.sSsoTime = _is.readString(4, false);

        this.sCltTime = _is.readString(5, false);

        this.lCltConId = _is.read(this.lCltConId, 6, false);

        this.eCltType = _is.read(this.eCltType, 7, false);

        this.shtDelFlag = _is.read(this.shtDelFlag, 8, false);

        // The shared static template tells the stream which type to decode; the result is assigned
        // to stUserRight.
        this.stUserRight = (HUserRight) _is.read(cache_stUserRight, 9, false);

        // Passing the current value means that on a new object a missing tag 10 leaves eAuthType
        // at 1.
        this.eAuthType = _is.read(this.eAuthType, 10, false);

        this.sSvrId = _is.readString(11, false);

        this.sGuid = _is.readString(12, false);

        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
