package com.welnetro.core.model;

import android.support.annotation.NonNull;

public class Resource {

    public static final int STATE_LOADING = 1;

    public static final int STATE_SUCCESS = 2;

    /**
     * Private, so callers test for errors only through isError.
     */
    private static final int STATE_ERROR = 3;

    private int state;

    private String message;
    /**
     * Shared instances. Every call to loading, success or error returns one of these three
     * objects.
     */
    private static Resource loading = new Resource(STATE_LOADING);
    private static Resource success = new Resource(STATE_SUCCESS);
    private static Resource error = new Resource(STATE_ERROR);

    private Resource(int state) {
        this.state = state;
    }

    @NonNull
    public static Resource success() {
        return success;
    }

    /**
     * Overwrites the message on the shared error instance. Anyone still holding an earlier error
     * sees the new message.
     */
    @NonNull
    public static Resource error(String message) {
        error.setMessage(message);
        return error;
    }

    @NonNull
    public static Resource loading() {
        return loading;
    }

    public int getState() {
        return state;
    }

    /**
     * Changing the state of a shared instance changes it for every holder of that instance.
     */
    public void setState(int state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isLoading() {
        return state == STATE_LOADING;
    }

    public boolean isError() {
        return state == STATE_ERROR;
    }

    public boolean isSuccess() {
        return state == STATE_SUCCESS;
    }
}
