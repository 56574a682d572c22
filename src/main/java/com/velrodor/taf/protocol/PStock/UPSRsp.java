/*
 * Response body for the groups-and-stocks sync, with the same layout as the stock-list response.
 * It holds a status code under tag 0, a data version under tag 1, groups under tag 2 and stocks
 * under tag 3. writeTo omits null reference fields, and readFrom requires only the status code.
 */
package com.velrodor.taf.protocol.PStock;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 定义结构体UPSRsp
 * 更新用户股票接口UpdateMyStock相应返回包
 *
 */
public final class UPSRsp extends JceStruct {
    /**
     * 状态码
     */
    public int statusCode = 0;
    /**
     * 当前数据版本号
     */
    public String version = "";
    /**
     * 分类列表
     */
    public MyStockGroup[] groupItems = null;
    /**
     * 股票列表
     */
    public MyStock[] items = null;

    public UPSRsp() {
    }

    public UPSRsp(int statusCode, String version, MyStockGroup[] groupItems, MyStock[] items) {
        this.statusCode = statusCode;
        this.version = version;
        this.groupItems = groupItems;
        this.items = items;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        os.write(statusCode, 0);
        if (null != version) {
            os.write(version, 1);
        }
        if (null != groupItems) {
            os.write(groupItems, 2);
        }
        if (null != items) {
            os.write(items, 3);
        }
        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        // The status code is the only mandatory tag. A missing version or array tag on read is
        // accepted as optional.
        statusCode = is.read(statusCode, 0, true);
        version = is.readString(1, false);
        // Arrays are decoded using static one-element prototypes of MyStockGroup and MyStock to
        // supply the element type, then cast to the field types.
        groupItems = (MyStockGroup[]) is.read(cache_groupItems, 2, false);
        items = (MyStock[]) is.read(cache_items, 3, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    static int cache_statusCode;
    static MyStockGroup[] cache_groupItems = new MyStockGroup[1];
    static MyStock[] cache_items;

    static {
        // The prototype elements are created once per class load and then shared by every readFrom
        // call on this type.
        cache_groupItems[0] = new MyStockGroup();
        cache_items = new MyStock[1];
        cache_items[0] = new MyStock();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }

}
