package com.welnetro.buy.bean;

/**
 * The answer to binding a card: status 0 when it is bound.
 */
public class BindCardSuccess {
    private int status;

    public int getStatus() {
        return status;
    }
}
