package com.welnetro.buy.bean;

/**
 * The answer to a purchase order: status 0 and message "success" when it is placed.
 */
public class Indentation {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
