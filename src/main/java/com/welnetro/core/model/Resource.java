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
     * Shared instances. Every call to loading or success returns one of these objects; error
     * returns a new object on each call.
     */
    private static Resource loading = new Resource(STATE_LOADING);
    private static Resource success = new Resource(STATE_SUCCESS);

    private Resource(int state) {
        this.state = state;
    }

    @NonNull
    public static Resource success() {
        return success;
    }

    /**
     * Returns a new error instance carrying the given message. Earlier errors keep their own
     * messages.
     */
    @NonNull
    public static Resource error(String message) {
        Resource resource = new Resource(STATE_ERROR);
        resource.setMessage(message);
        return resource;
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
