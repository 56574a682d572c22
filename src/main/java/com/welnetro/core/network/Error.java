package com.welnetro.core.network;

/**
 * A failed request: the url, the message to show and the code (the server's status, or 1000 for
 * network and parse failures).
 */
public class Error {

    private final String url;
    private final String message;
    private final int errorCode;

    public Error(String url, String message, int errorCode) {
        this.url = url;
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getUrl() {
        return url;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
