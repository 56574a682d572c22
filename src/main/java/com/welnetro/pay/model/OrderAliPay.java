package com.welnetro.pay.model;

/**
 * Server answer to creating an Alipay or UnionPay order: the order id and the parameters handed to
 * the pay SDK.
 */
public class OrderAliPay {
    private int id;
    private String params;

    public int getId() {
        return id;
    }

    public String getParams() {
        return params;
    }
}
