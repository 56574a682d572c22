/*
 * Carries a named event. className and status are fixed by the constructor and have no setters.
 * value stays 0 and object stays null until set, so a receiver must check object before reading
 * it.
 */
package com.welnetro.core.model;

import org.json.JSONObject;

/**
 * 订阅事件框架
 * className事件的唯一标识
 * status事件的状态
 * object事件内容，JSON 对象
 */

public class Event {

    private String className;

    private int status;

    private double value;

    private JSONObject object;

    public Event(String className, int status) {
        this.className = className;
        this.status = status;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public JSONObject getObject() {
        return object;
    }

    public void setObject(JSONObject object) {
        this.object = object;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return className;
    }
}
