/*
 * Holds a list of FundDetail.AllocationsBean entries, set by the constructor and read back through
 * the only getter; there is no setter.
 */
package com.welnetro.fund.bean;

import java.util.List;

/**
 * Description: 资产配比
 */
public class AssetRadio {


    /**
     * allocations : [{"name":"现金","ratio":"0.1050","color":"33C5A6"},{"name":"货币","ratio":"0.3690","color":"F6B734"},{"name":"债券","ratio":"0.1645","color":"E85353"},{"name":"股票","ratio":"0.1271","color":"0EAAD8"},{"name":"基金","ratio":"0.2344","color":"9D51B8"}]
     */


    private List<FundDetail.AllocationsBean> allocations;

    public List<FundDetail.AllocationsBean> getAllocations() {
        return allocations;
    }

    public AssetRadio(List<FundDetail.AllocationsBean> allocations) {
        this.allocations = allocations;
    }
}
