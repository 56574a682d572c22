/*
 * Holds one payment order as immutable values filled in through a chained Builder. UPPayService
 * reads payment to pick the channel, and WeiXinPay reads the other fields to build the unified
 * order request.
 */
package com.velrodor.sdk.open.pay;

/**
 * 支付订单信息
 */
public final class UPPayOrder {
    /**
     * These fields are package-private so the payment classes in this package can read them
     * directly. Payment 1 selects WeiXinPay and 2 selects Alipay.
     */
    final int payment;
    final String orderNo;
    final String orderName;
    final double amount;
    final String notifyUrl;

    private UPPayOrder(Builder builder) {
        this.payment = builder.payment;
        this.orderNo = builder.orderNo;
        this.orderName = builder.orderName;
        this.amount = builder.amount;
        this.notifyUrl = builder.notifyUrl;
    }

    public static class Builder {
        int payment;
        String orderNo;
        String orderName;
        double amount;
        String notifyUrl;

        public Builder() {
        }

        public Builder payment(int payment) {
            this.payment = payment;
            return this;
        }

        public Builder orderNo(String orderNo) {
            this.orderNo = orderNo;
            return this;
        }

        public Builder orderName(String orderName) {
            this.orderName = orderName;
            return this;
        }

        public Builder amount(double amount) {
            this.amount = amount;
            return this;
        }

        public Builder notifyUrl(String notifyUrl) {
            this.notifyUrl = notifyUrl;
            return this;
        }

        /**
         * No field is checked, so unset strings stay null and unset numbers stay 0.
         */
        public UPPayOrder build() {
            return new UPPayOrder(this);
        }
    }
}
