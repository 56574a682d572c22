/*
 * Immutable payment order whose fields are gathered by the nested Builder; build checks the
 * required fields and then copies every builder value into the final fields.
 */
package com.velrodor.threeparty.pay;

import android.text.TextUtils;

/**
 * 一个支付订单。使用Builder模式来设置订单。
 *
 */
public final class UPPayOrder {


    /**
     * 接入平台
     */
    final String org;

    /**
     * 支付渠道
     */
    final String payment;

    /**
     * 商户订单号
     */
    final String orderNo;

    /**
     * 商品名称
     */
    final String orderName;

    /**
     * 商品描述
     */
    final String orderDescription;

    /**
     * 商品售价，单位为元
     */
    final double amount;

    /**
     * 货币种类，可为空
     */
    final String currency;

    /**
     * 微信openid
     */
    final String openid;

    /**
     * 微信用户端平台
     */
    final String openplat;

    /**
     * Called only from build after validation, so an order never exists with an empty org, order
     * number, name, description or openid.
     */
    private UPPayOrder(Builder builder) {
        org = builder.org;
        payment = builder.payment;
        orderNo = builder.orderNo;
        orderName = builder.orderName;
        orderDescription = builder.orderDescription;
        amount = builder.amount;
        currency = builder.currency;
        openid = builder.openid;
        openplat = builder.openplat;
    }

    /**
     * Builder模式，构造一个支付订单
     */
    public static class Builder {
        /**
         * org is fixed by the Builder constructor; every other field may be set in any order, and
         * a later call overwrites an earlier one.
         */
        final String org;
        String payment;
        String orderNo;
        String orderName;
        String orderDescription;
        /**
         * Stays 0.0 when amount is never called.
         */
        double amount;
        String currency;
        String openid;
        String openplat;

        /**
         * 构造函数
         * @param org 接入平台，请根据 UPNews 系统管理员提供的接入平台来设置，字符串不可为空
         * 仓外一城独立接入的org应为PI
         */
        public Builder(String org) {
            // Only the org is taken up front; an empty org is accepted here and rejected later by
            // build.
            this.org = org;
        }

        /**
         * 设置支付渠道，<p>取值如：ALI支付宝，WX微信</p>
         * @param payment 支付渠道，字符串不可为空
         * @return Builder
         */
        public Builder payment(String payment) {
            this.payment = payment;
            // Returning this lets setters chain, as in new
            // Builder("PI").payment("ALI").orderNo("1").
            return this;
        }

        /**
         * 设置商户订单号，订单号不可为空
         * @param orderNo 订单号
         * @return Builder
         */
        public Builder orderNo(String orderNo) {
            this.orderNo = orderNo;
            return this;
        }

        /**
         * 设置商品名称，字符串不可为空
         * @param orderName 商品名称
         * @return Builder
         */
        public Builder orderName(String orderName) {
            this.orderName = orderName;
            return this;
        }

        /**
         * 设置商品描述，字符串不可为空
         * @param orderDescription 商品描述
         * @return Builder
         */
        public Builder orderDescription(String orderDescription) {
            this.orderDescription = orderDescription;
            return this;
        }

        /**
         * 设置商品售价，单位为元，不可小于0
         * @param amount 商品售价
         * @return Builder
         */
        public Builder amount(double amount) {
            this.amount = amount;
            return this;
        }

        /**
         * 设置货币种类，可不设
         * @param currency 货币种类
         * @return Builder
         */
        public Builder currency(String currency) {
            this.currency = currency;
            return this;
        }

        /**
         * 设置微信openid，不可为空
         * @param openid 微信openid
         * @return Builder
         */
        public Builder openid(String openid) {
            this.openid = openid;
            return this;
        }

        /**
         * 设置微信用户端平台
         * @param openplat 微信用户端平台
         * @return Builder
         */
        public Builder openplat(String openplat) {
            this.openplat = openplat;
            return this;
        }

        /**
         * 构造订单，进行合法性检测
         * @return 订单对象
         */
        public UPPayOrder build() {
            // Checks run in this order and stop at the first failure, so an order with an empty
            // name and description reports only "order name is empty".
            if(TextUtils.isEmpty(org))
                throw new IllegalArgumentException("org is empty");

            // TextUtils.isEmpty treats null and the empty string alike, so a setter that was never
            // called fails the same way as one given an empty value.
            if(TextUtils.isEmpty(orderNo))
                throw new IllegalArgumentException("order no is empty");

            if(TextUtils.isEmpty(orderName))
                throw new IllegalArgumentException("order name is empty");

            if(TextUtils.isEmpty(orderDescription))
                throw new IllegalArgumentException("order description is empty");

            // openid is required for every order, whichever payment channel was chosen.
            if(TextUtils.isEmpty(openid))
            	throw new IllegalArgumentException("openid is empty");

            // Fields not checked above, such as currency and openplat, may reach the order as
            // null.
            return new UPPayOrder(this);
        }
    }
}
