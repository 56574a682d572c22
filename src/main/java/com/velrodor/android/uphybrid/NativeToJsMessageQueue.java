/*
 * Buffers plugin results bound for JavaScript and delivers them on the UI thread as javascript:
 * URLs loaded into the UPWebView. addPluginResult wraps each result in a JsMessage and enqueues it
 * under the queue's lock; unless the queue is paused, that schedules a UI-thread runnable which
 * drains every queued message in order. setPaused(true) holds messages back, and setPaused(false)
 * flushes whatever has piled up. Each message is encoded either as a native event call carrying
 * the result type or as a callback call carrying the id and status.
 */
package com.velrodor.android.uphybrid;

import android.util.Log;

import java.util.LinkedList;

/**
 * Holds a list of messages to be pushed to the webview.
 */
public class NativeToJsMessageQueue {
    private static final String LOG_TAG = "JsMessageQueue";
    private final UPWebView mWebView;
    private final UPHybridInterface mUPHybridInterface;

    private final LinkedList<JsMessage> queue = new LinkedList<JsMessage>();
    private boolean paused;

    private static class JsMessage {
        final String callbackId;
        final PluginResult pluginResult;

        final boolean isNativeEvent;

        JsMessage(PluginResult pluginResult, String callbackId, boolean isNativeEvent) {
            // Both values are required; a null result or id fails fast with NullPointerException.
            if (callbackId == null || pluginResult == null) {
                throw new NullPointerException();
            }
            this.callbackId = callbackId;
            this.pluginResult = pluginResult;
            this.isNativeEvent = isNativeEvent;
        }

        // Escapes the text so that it stays inside a single-quoted JS string literal.
        private static String escapeJs(String text) {
            return text.replace("\\", "\\\\").replace("'", "\\'");
        }

        void encodeAsJsMessage(StringBuilder message) {
            String type = pluginResult.getType();

            if (isNativeEvent) {
                message.append("window.nativeFireEvent('").append(type).append("','")
                        .append(escapeJs(pluginResult.getMessage())).append("')");
            }
            else {
                int status = pluginResult.getStatus();

                // The callback id is appended without quotes or escaping, so JavaScript reads it
                // as an expression: id 7, status 0 and message {"a":1} yield
                // window.nativeCallback(7,0,'{"a":1}').
                message.append("window.nativeCallback(")
                        .append(callbackId).append(",")
                        .append(status).append(",'")
                        .append(escapeJs(pluginResult.getMessage()))
                        .append("')");
            }
        }
    }

    public NativeToJsMessageQueue(UPWebView upHybridWebView, UPHybridInterface upHybridInterface) {
        mUPHybridInterface = upHybridInterface;
        mWebView = upHybridWebView;
        reset();
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public void reset() {
        synchronized (this) {
            queue.clear();
        }
    }

    public void addPluginResult(PluginResult pluginResult, String callbackId, boolean isNativeEvent) {
        if (callbackId == null) {
            // A missing id is logged with a stack trace and the result is dropped instead of
            // reaching JsMessage's null check.
            Log.e(LOG_TAG, "Got plugin result with no callbackId", new Throwable());
            return;
        }
        enqueueMessage(new JsMessage(pluginResult, callbackId, isNativeEvent));
    }

    private void enqueueMessage(JsMessage message) {
        synchronized (this) {
            queue.add(message);
            if (!paused) {
                // Every unpaused enqueue schedules a flush; the first runnable to run drains
                // everything, so later ones find the queue empty and return.
                onNativeToJsMessageAvailable();
            }
        }
    }

    public void setPaused(boolean value) {
        // Pausing twice in a row is only logged; the flag is then overwritten as usual.
        if (paused && value) {
            Log.e(LOG_TAG, "nested call to setPaused detected.", new Throwable());
        }
        paused = value;
        if (!value) {
            synchronized (this) {
                if (!queue.isEmpty()) {
                    onNativeToJsMessageAvailable();
                }
            }
        }
    }

    private void onNativeToJsMessageAvailable() {
        mUPHybridInterface.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                synchronized (NativeToJsMessageQueue.this) {
                    // The lock is held for the whole flush, so enqueueing from other threads waits
                    // until every message counted here has been loaded.
                    int size = queue.size();
                    if (size == 0) {
                        return;
                    }

                    for (int i = 0; i < size; ++i) {
                        JsMessage message = queue.removeFirst();
                        StringBuilder sb = new StringBuilder();
                        message.encodeAsJsMessage(sb);
                        mWebView.loadUrl("javascript:" + sb.toString());
                    }
                }
            }
        });
    }
}
