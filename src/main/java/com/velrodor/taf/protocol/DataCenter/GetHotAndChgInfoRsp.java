/*
 * Reply body of the movement and heat query: a return code, a message and a map from string keys
 * to HotAndChgInfo. These are encoded under tags 0, 1 and 2 and read back from the same tags.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 选股异动及热度查询接口响应
 */
public final class GetHotAndChgInfoRsp extends JceStruct {
    /**
     * 返回值,0表示成功,其它表示错误码
     */
    public int iRet = 0;
    /**
     * 消息，成功为空
     */
    public String sMsg = "";
    /**
     * 返回数据
     */
    public Map<String, HotAndChgInfo> mData = null;

    public GetHotAndChgInfoRsp() {
    }

    public GetHotAndChgInfoRsp(int iRet, String sMsg, Map<String, HotAndChgInfo> mData) {
        this.iRet = iRet;
        this.sMsg = sMsg;
        this.mData = mData;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(iRet, 0);
        if (null != sMsg) {
            _os.write(sMsg, 1);
        }
        // A null map skips tag 2, while a non-null empty map is still written.
        if (null != mData) {
            _os.write(mData, 2);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        iRet = _is.read(iRet, 0, false);
        sMsg = _is.readString(1, false);
        // The value read for tag 2 is cast to the type of cache_mData, the shared sample map
        // passed in as the argument.
        mData = (Map<String, HotAndChgInfo>) _is.read(cache_mData, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    static Map<String, HotAndChgInfo> cache_mData = new HashMap<>();

    static {
        // Gives the sample map one placeholder entry holding a new HotAndChgInfo; it is created
        // once when the class loads and shared by every instance.
        HotAndChgInfo hotAndChgInfo = new HotAndChgInfo();
        cache_mData.put("", hotAndChgInfo);
    }
}
