/*
 * Carries a request for a news list: a base request record, a list type, a banner version string
 * and an optional Integer-to-String map, under tags 0 to 3. The first three fields are written
 * unconditionally and are all required by readFrom, so a reader fails if any of them is absent.
 * Only extData is optional and is omitted when null.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class NewsListReq extends JceStruct {

    public ListReqBaseInfo baseInfo = null;

    public int listType = 0;

    public String bannerVersion = "";

    public Map<Integer, String> extData = null;

    public NewsListReq() {
    }

    public NewsListReq( ListReqBaseInfo baseInfo, int listType, String bannerVersion, Map<Integer, String> extData) {
        this.baseInfo = baseInfo;
        this.listType = listType;
        this.bannerVersion = bannerVersion;
        this.extData = extData;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(baseInfo, 0);
        _os.write(listType, 1);
        // Unlike the optional strings in the other request classes, bannerVersion has no null
        // check here, which matches the required flag on tag 2 in readFrom.
        _os.write(bannerVersion, 2);
        if (extData != null) {
            _os.write(extData, 3);
        }
        _os.resumePrecision();
    }

    static ListReqBaseInfo cache_baseInfo = new ListReqBaseInfo();
    /**
     * Shared template; its single sample entry shows the stream that tag 3 is a map with Integer
     * keys and String values.
     */
    static Map<Integer, String> cache_extData = new HashMap<>();
    static {
        cache_extData.put(0, "");
    }
    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        baseInfo = (ListReqBaseInfo) _is.read(cache_baseInfo, 0, true);
        listType = _is.read(listType, 1, true);
        bannerVersion = _is.readString(2, true);
        extData = (Map<Integer, String>) _is.read(cache_extData, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _ds, int _level) {
    }
}
