/*
 * Read-only logistics stop: the station text and its time, with the time kept as a String.
 */
package com.prinonix.kungfufinance.bean;

/**
 * 物流轨迹的一站：站点描述和时间。
 */
public class Trace {
    private String station;
    private String time;

    public String getStation() {
        return station;
    }

    public String getTime() {
        return time;
    }
}
