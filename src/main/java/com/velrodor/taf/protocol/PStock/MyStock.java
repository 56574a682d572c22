/*
 * One stock entry, shared by the list and update messages. It holds a code, trading platform,
 * group and market ids, priority, position string, status, and deletion, update and creation
 * times, written under tags 0 to 9 in that order. Only the code (tag 0) is required when reading.
 * The two optional strings are left out of the stream when null, while the numeric fields are
 * always written.
 */
package com.velrodor.taf.protocol.PStock;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 定义结构体MyStock
 * 股票条目
 *
 */
public final class MyStock extends JceStruct {
    /**
     * 股票代码
     */
    public String scode = "";
    /**
     * 股票交易平台
     */
    public String platform = "";
    /**
     * 分组ID
     */
    public int groupid = 0;
    /**
     * 市场ID
     */
    public int marketid = 0;
    /**
     * 股票优先级
     */
    public int priority = 0;
    /**
     * 股票Position
     */
    public String position = "";
    /**
     * 状态
     */
    public short status = 0;
    /**
     * 删除时间
     */
    public long deletetime = 0L;
    /**
     * 更新时间
     */
    public long updatetime = 0L;
    /**
     * 创建时间
     */
    public long createtime = 0L;

    public MyStock() {
    }

    public MyStock(String scode, String platform, int groupid, int marketid, int priority, String position, short status, long deletetime, long updatetime, long createtime) {
        this.scode = scode;
        this.platform = platform;
        this.groupid = groupid;
        this.marketid = marketid;
        this.priority = priority;
        this.position = position;
        this.status = status;
        this.deletetime = deletetime;
        this.updatetime = updatetime;
        this.createtime = createtime;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        os.write(scode, 0);
        // A null platform or position is not written, so its tag is missing from the stream. On
        // read the missing tag is accepted because those tags are optional.
        if (null != platform) {
            os.write(platform, 1);
        }
        // The numeric fields are always written, but readFrom reads them as optional with the
        // current value passed as the fallback. A stream lacking, for example, tag 7 leaves
        // deletetime at its prior value, 0 on a new instance.
        os.write(groupid, 2);
        os.write(marketid, 3);
        os.write(priority, 4);
        if (null != position) {
            os.write(position, 5);
        }
        os.write(status, 6);
        os.write(deletetime, 7);
        os.write(updatetime, 8);
        os.write(createtime, 9);
        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        // Tag 0 is the only mandatory field on read, so an entry without a stock code is not
        // accepted.
        scode = is.readString(0, true);
        platform = is.readString(1, false);
        groupid = is.read(groupid, 2, false);
        marketid = is.read(marketid, 3, false);
        priority = is.read(priority, 4, false);
        position = is.readString(5, false);
        // The current short status value selects the short form of read, keeping the decoded type
        // as short.
        status = is.read(status, 6, false);
        deletetime = is.read(deletetime, 7, false);
        updatetime = is.read(updatetime, 8, false);
        createtime = is.read(createtime, 9, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }

}
