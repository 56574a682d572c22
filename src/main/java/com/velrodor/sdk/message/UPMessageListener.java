package com.velrodor.sdk.message;

public interface UPMessageListener {
    void onChange(int type);
}
