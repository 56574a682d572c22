/*
 * Maps integer request codes to absolute endpoint URLs for payment, shopping, receiver-address,
 * order and coupon requests. The private constructor fills the map once, prefixing each relative
 * path with the server base URL. The single instance is reached through getInstance. Callers pass
 * one of the CODE_ constants to getUrl to get the full address.
 */
package com.welnetro.pay;

import android.util.SparseArray;

import com.welnetro.core.utils.Util;

public class UrlFactory {
    /**
     * Keyed by primitive int codes, so lookups avoid boxing. The codes run 9–14, 25–35 and 69–72,
     * and a sparse array holds them without allocating the gaps.
     */
    private SparseArray<String> urlMap;

    private UrlFactory() {
        // Every URL is built here exactly once. The base URL returned when the instance is first
        // created is baked into all later lookups.
        urlMap = new SparseArray<>();

        urlMap.put(CODE_PAY_WEIXIN_CREATE_ORDER, getFullUrl("pay/weixin/create_order"));
        urlMap.put(CODE_PAY_WEIXIN_CHECK, getFullUrl("pay/weixin/check"));
        urlMap.put(CODE_PAY_ALIPAY_CREATE_ORDER, getFullUrl("pay/alipay/create_order"));
        urlMap.put(CODE_PAY_ALIPAY_CHECK, getFullUrl("pay/alipay/check"));
        urlMap.put(CODE_PAY_UNION_CREATE_ORDER, getFullUrl("pay/unionpay/create_order"));
        urlMap.put(CODE_PAY_UNION_CHECK, getFullUrl("pay/unionpay/check"));
        urlMap.put(CODE_PAY_SHOPPING_LIST, getFullUrl("pay/shopping/list"));
        urlMap.put(CODE_PAY_SHOPPING_UPDATE_CART, getFullUrl("pay/shopping/update_cart"));
        urlMap.put(CODE_PAY_RECEIVER_INFOS_MY, getFullUrl("pay/receiver_infos/my"));
        urlMap.put(CODE_PAY_RECEIVER_INFOS_ADD, getFullUrl("pay/receiver_infos/add"));
        urlMap.put(CODE_PAY_RECEIVER_INFOS_UPDATE, getFullUrl("pay/receiver_infos/update"));
        urlMap.put(CODE_PAY_RECEIVER_INFOS_DELETE, getFullUrl("pay/receiver_infos/delete"));
        urlMap.put(CODE_PAY_ORDERS_MY, getFullUrl("pay/orders/my"));
        urlMap.put(CODE_PAY_ORDERS_GET_LOGISTICS_INFO, getFullUrl("pay/orders/get_logistics_info"));
        urlMap.put(CODE_PAY_ORDERS_CANCEL, getFullUrl("pay/orders/cancel"));
        urlMap.put(CODE_PAY_ORDERS_CONFIRM_RECEIPT, getFullUrl("pay/orders/confirm_receipt"));
        urlMap.put(CODE_PAY_ORDERS_DO_URGING, getFullUrl("pay/orders/do_urging"));
        urlMap.put(CODE_PAY_ORDERS_CHECK_COUPON, getFullUrl("pay/orders/check_coupon"));
        urlMap.put(CODE_PAY_ORDERS_PAY_FREE, getFullUrl("pay/orders/pay_free"));
        urlMap.put(CODE_API_COUPONS_INTRO, getFullUrl("api/coupons/intro"));
        urlMap.put(CODE_API_PAY_APPLE_PAY_SUCCESS, getFullUrl("pay/apple/pay_success"));
    }

    /**
     * Holder idiom: the instance is created when this holder class is first initialized, on the
     * first getInstance call. JVM class initialization makes that creation happen once even under
     * concurrent calls.
     */
    private static class ServiceFactoryHolder {
        public static final UrlFactory instance = new UrlFactory();
    }

    public static UrlFactory getInstance() {
        return ServiceFactoryHolder.instance;
    }

    /**
     * Returns null for a key that was never put, such as an int outside the constants below.
     */
    public String getUrl(int key) {
        return urlMap.get(key);
    }

    /**
     * Plain string concatenation, and the paths carry no leading slash, so the result is well
     * formed only if the server base URL ends with one.
     */
    private String getFullUrl(String path) {
        return Util.getServerUrl() + path;
    }

    /**
     * Each constant must stay unique: a duplicate value would make the later put in the
     * constructor replace the earlier URL under the same key.
     */
    public static final int CODE_PAY_WEIXIN_CREATE_ORDER = 9;

    public static final int CODE_PAY_WEIXIN_CHECK = 10;

    public static final int CODE_PAY_ALIPAY_CREATE_ORDER = 11;

    public static final int CODE_PAY_ALIPAY_CHECK = 12;

    public static final int CODE_PAY_UNION_CREATE_ORDER = 13;

    public static final int CODE_PAY_UNION_CHECK = 14;

    public static final int CODE_PAY_SHOPPING_LIST = 25;

    public static final int CODE_PAY_SHOPPING_UPDATE_CART = 26;

    public static final int CODE_PAY_RECEIVER_INFOS_MY = 27;

    public static final int CODE_PAY_RECEIVER_INFOS_ADD = 28;

    public static final int CODE_PAY_RECEIVER_INFOS_UPDATE = 29;

    public static final int CODE_PAY_RECEIVER_INFOS_DELETE = 30;

    public static final int CODE_PAY_ORDERS_MY = 31;

    public static final int CODE_PAY_ORDERS_GET_LOGISTICS_INFO = 32;

    public static final int CODE_PAY_ORDERS_CANCEL = 33;

    public static final int CODE_PAY_ORDERS_CONFIRM_RECEIPT = 34;

    public static final int CODE_PAY_ORDERS_DO_URGING = 35;

    public static final int CODE_PAY_ORDERS_CHECK_COUPON = 69;

    public static final int CODE_PAY_ORDERS_PAY_FREE = 70;

    public static final int CODE_API_COUPONS_INTRO = 71;

    public static final int CODE_API_PAY_APPLE_PAY_SUCCESS = 72;

}
