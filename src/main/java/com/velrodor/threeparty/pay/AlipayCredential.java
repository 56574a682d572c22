/*
 * Carries the Alipay order string handed to the SDK, plus the merchant order number.
 */
package com.velrodor.threeparty.pay;

final class AlipayCredential {
         public String orderInfo = "", orderNo;

        public AlipayCredential() {
        }

        public AlipayCredential(String orderInfo) {
            this.orderInfo = orderInfo;
        }
}
