/*
 * Holds buy and sell broker queues for one security as Android SparseArrays keyed by int, each
 * mapping to an array of BrokerItem; both maps start null.
 */
package com.velrodor.sdk.market.data;

import android.util.SparseArray;

/**
 * 经纪队列数据
 *
 */
public final class UPMarketBrokerQueueData {
    public int setCode;
    public String code;
    public SparseArray<BrokerItem[]> buyMap;
    public SparseArray<BrokerItem[]> sellMap;

    public static final class BrokerItem {
        public String id;
        public String engName;
        public String engSimpleName;
        public String cnName;
        public String cnSimpleName;

        /**
         * All five strings default to null rather than empty, unlike code in the outer class, so
         * check them before use.
         */
        public BrokerItem() {
            id = null;
            engName = null;
            engSimpleName = null;
            cnName = null;
            cnSimpleName = null;
        }
    }

    public UPMarketBrokerQueueData() {
        setCode = 0;
        code = "";
        buyMap = null;
        sellMap = null;
    }
}
