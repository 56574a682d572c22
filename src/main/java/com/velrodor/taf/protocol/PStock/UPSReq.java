/*
 * Request body for syncing a user's groups and stocks. It sends an access token (tag 0), an
 * incremental flag (tag 1), an optional client data version (tag 2), groups to sync (tag 3) and
 * stocks to sync (tag 4). Null version or arrays are left out on write, and readFrom treats tags 2
 * to 4 as optional. The token and flag are required.
 */
package com.velrodor.taf.protocol.PStock;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 定义结构体UPSReq(updateMyStock)
 * 更新用户股票接口UpdateMyStock相应请求包
 *
 */
public final class UPSReq extends JceStruct {
    /**
     * accessToken
     */
    public String accessToken = "";
    /**
     * 是否增量
     */
    public boolean inc = true;
    /**
     * 客户端当前数据版本号，非必选
     */
    public String version = "";
    /**
     * 待同步的分类列表，非必选
     */
    public MyStockGroup[] groupItems = null;
    /**
     * 待同步的股票列表
     */
    public MyStock[] items = null;

    public UPSReq() {
    }

    public UPSReq(String accessToken, boolean inc, String version, MyStockGroup[] groupItems, MyStock[] items) {
        this.accessToken = accessToken;
        this.inc = inc;
        this.version = version;
        this.groupItems = groupItems;
        this.items = items;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        os.write(accessToken, 0);
        os.write(inc, 1);
        // Each nullable field is written only when set, so a caller can send, for example, just
        // stock items by leaving groupItems null and tag 3 will not appear.
        if (null != version) {
            os.write(version, 2);
        }
        if (null != groupItems) {
            os.write(groupItems, 3);
        }
        if (null != items) {
            os.write(items, 4);
        }
        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        accessToken = is.readString(0, true);
        inc = is.read(inc, 1, true);
        version = is.readString(2, false);
        // The static one-element arrays act as prototypes giving read the element struct type. The
        // decoded Object is cast to the concrete array type.
        groupItems = (MyStockGroup[]) is.read(cache_groupItems, 3, false);
        items = (MyStock[]) is.read(cache_items, 4, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    static MyStockGroup[] cache_groupItems = new MyStockGroup[1];
    static MyStock[] cache_items;

    static {
        // Both prototype arrays are given a default element in the static initialiser, before any
        // instance's readFrom runs.
        cache_groupItems[0] = new MyStockGroup();
        cache_items = new MyStock[1];
        cache_items[0] = new MyStock();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }

}
