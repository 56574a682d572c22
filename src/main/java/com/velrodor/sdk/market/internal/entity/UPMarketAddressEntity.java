/*
 * Holds one market server address as it is stored in the address table. equals compares only ip,
 * port and servantName, so two entries that differ only in displayName, isL2 or failedCount are
 * equal.
 */
package com.velrodor.sdk.market.internal.entity;

/**
 * 行情地址实体类
 */
public final class UPMarketAddressEntity {

    // IP地址
    public String ip = "";
    // 端口号（默认为80）
    public int port = 80;
    // 服务名称
    public String servantName = "";
    // 显示的名称
    public String displayName = "";
    // 是否是L2地址
    public boolean isL2 = false;
    // 失败次数
    public int failedCount = 0;

    public UPMarketAddressEntity() {

    }

    /**
     * displayName stays "" and failedCount stays 0.
     */
    public UPMarketAddressEntity(String ip, int port, String servantName, boolean isL2) {
        this.ip = ip;
        this.port = port;
        this.servantName = servantName;
        this.isL2 = isL2;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        UPMarketAddressEntity entity = (UPMarketAddressEntity) obj;
        // This object's ip and servantName must not be null, or equals throws
        // NullPointerException; null fields on the other object just give false.
        return ip.equals(entity.ip) && port == entity.port && servantName.equals(entity.servantName);
    }
}
