/*
 * Group entry shared by the list and sync messages, used both in requests and responses. It
 * carries a group id, user name, group name, priority, position, status, and deletion, update and
 * creation times under tags 0 to 8. On read, the group id and user name are the only required
 * tags. Null group name or position strings are omitted on write.
 */
package com.velrodor.taf.protocol.PStock;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 结构体MyStockGroup
 * 同步请求包和返回包用的分类列表结构体
 *
 */
public final class MyStockGroup extends JceStruct {
    /**
     * 分组ID
     */
    public int groupid = 0;
    /**
     * 用户名
     */
    public String username = "";
    /**
     * 分类名称
     */
    public String groupname = "";
    /**
     * 优先级
     */
    public int priority = 0;
    /**
     * 分类Position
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

    public MyStockGroup() {
    }

    public MyStockGroup(int groupid, String username, String groupname, int priority, String position, short status, long deletetime, long updatetime, long createtime) {
        this.groupid = groupid;
        this.username = username;
        this.groupname = groupname;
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
        os.write(groupid, 0);
        // The user name is written without a null check, unlike the group name and position
        // strings below, matching its required read at tag 1.
        os.write(username, 1);
        // Skipping null group name and position leaves tags 2 and 4 absent, which readFrom
        // tolerates because those tags are read as optional.
        if (null != groupname) {
            os.write(groupname, 2);
        }
        os.write(priority, 3);
        if (null != position) {
            os.write(position, 4);
        }
        os.write(status, 5);
        os.write(deletetime, 6);
        os.write(updatetime, 7);
        os.write(createtime, 8);
        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        // The group id and user name must both be present in the stream. All later tags are
        // optional, with the current field value passed as the fallback when a tag is absent.
        groupid = is.read(groupid, 0, true);
        username = is.readString(1, true);
        groupname = is.readString(2, false);
        priority = is.read(priority, 3, false);
        position = is.readString(4, false);
        status = is.read(status, 5, false);
        deletetime = is.read(deletetime, 6, false);
        updatetime = is.read(updatetime, 7, false);
        createtime = is.read(createtime, 8, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }

}
