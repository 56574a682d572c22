/*
 * Holds a product's allocation list as a row item, which AssetRadioViewBinder draws as a pie
 * chart.
 */
package com.welnetro.current.bean;

import java.util.List;

public class AssetRadio {
    private List<CurrentProduct.AllocationsBean> allocations;

    public List<CurrentProduct.AllocationsBean> getAllocations() {
        return allocations;
    }

    public AssetRadio(List<CurrentProduct.AllocationsBean> allocations) {
        this.allocations = allocations;
    }
}
