package com.welnetro.money.shares.bean;

/**
 * A marker with no fields. Its class alone selects QuotationViewBinder.
 */
public class Quotation {
}
