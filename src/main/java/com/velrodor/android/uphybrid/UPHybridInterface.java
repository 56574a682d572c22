/*
 * Host contract through which plugins and the message queue reach the activity, a worker pool,
 * activity results and message dispatch.
 */
package com.velrodor.android.uphybrid;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.ExecutorService;

/**
 * 混合框架的Interface
 */
public interface UPHybridInterface {

    /**
     * Activity可能被销毁，所以再用getActivity()一定要非空判断
     */
    Activity getActivity();

    ExecutorService getThreadPool();

    void startActivityForResult(UPHybridPlugin command, Intent intent, int requestCode);

    void setActivityResultCallback(UPHybridPlugin plugin);

    /**
     * PluginManager.postMessage falls back to this when no plugin returns a non-null result.
     */
    Object onMessage(String id, Object data);
}
