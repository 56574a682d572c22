/*
 * Bundles a NewsBaseInfo, raw bytes, a NewsBaseInfo array and a MultimediaInfo for JCE encoding at
 * tags 0 to 3. writeTo always writes baseInfo and skips any of the other three that are null,
 * while readFrom reads baseInfo as required and the rest as optional. Each read call is given a
 * static cache value of the matching type, and the returned object replaces the field.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class LiveListInfo extends JceStruct {

    static NewsBaseInfo cache_baseInfo = new NewsBaseInfo();
    /**
     * One-byte array serving only as the byte[] example for tag 1.
     */
    static byte[] cache_liveContent = new byte[]{
            0
    };
    static NewsBaseInfo[] cache_vList;
    static MultimediaInfo cache_mutilmediaInfo;

    static {
        // Built in a static block so its single slot holds a NewsBaseInfo instance before any
        // readFrom runs.
        cache_vList = new NewsBaseInfo[1];
        ((NewsBaseInfo[]) cache_vList)[0] = new NewsBaseInfo();
        cache_mutilmediaInfo = new MultimediaInfo();
    }

    public NewsBaseInfo baseInfo = null;
    public byte[] liveContent = null;
    public NewsBaseInfo[] vList = null;
    public MultimediaInfo mutilmediaInfo = null;

    public LiveListInfo() {
    }

    public LiveListInfo(NewsBaseInfo baseInfo, byte[] liveContent, NewsBaseInfo[] vList, MultimediaInfo mutilmediaInfo) {
        this.baseInfo = baseInfo;
        this.liveContent = liveContent;
        this.vList = vList;
        this.mutilmediaInfo = mutilmediaInfo;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(baseInfo, 0);
        if (null != liveContent) {
            _os.write(liveContent, 1);
        }
        if (null != vList) {
            _os.write(vList, 2);
        }
        if (null != mutilmediaInfo) {
            _os.write(mutilmediaInfo, 3);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        baseInfo = (NewsBaseInfo) _is.read(cache_baseInfo, 0, true);
        liveContent = (byte[]) _is.read(cache_liveContent, 1, false);
        vList = (NewsBaseInfo[]) _is.read(cache_vList, 2, false);
        mutilmediaInfo = (MultimediaInfo) _is.read(cache_mutilmediaInfo, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
