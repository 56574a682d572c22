/*
 * Wraps a whole channel list as one object so the multi-type adapter shows it as a single grid
 * row.
 */
package com.prinonix.kungfufinance.ui.mine.member;

import com.prinonix.kungfufinance.bean.PrivilegeChannel;

import java.util.List;

public class PrivilegeChannelList {
    private List<PrivilegeChannel> list;

    public PrivilegeChannelList(List<PrivilegeChannel> list) {
        this.list = list;
    }

    public List<PrivilegeChannel> getList() {
        return list;
    }

    public void setList(List<PrivilegeChannel> list) {
        this.list = list;
    }
}
