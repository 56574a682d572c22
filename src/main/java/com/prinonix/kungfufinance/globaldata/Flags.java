package com.prinonix.kungfufinance.globaldata;

public class Flags {
    /**
     * Static and mutable, so the whole process shares it and it is false again at each process
     * start.
     */
    public static boolean isMainLaunched = false;

    /** A pushed action that waits for the main screen. */
    public static String broadcastData;
    /** The order being paid, and whether it was paid from the order list. */
    public static int payId;
    public static boolean isOrder;
    /** The price shown on the pay result. */
    public static String price;
    /** Whether the payment is a column subscription, and which. */
    public static boolean isSubscription;
    public static int subscriptionId;
    /** Set when an order changed, so the order counts are fetched again. */
    public static boolean needUpdateNumberOfOrder;
}
