/*
 * Holds one message category for the user's message screen: a name and an int count, each with a
 * getter and setter.
 */
package com.prinonix.kungfufinance.bean;

/**
 * 我的消息里的一类消息（系统或社群）：名称与未读数
 */
public class SystemMessage {
    private String name;
    private int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
