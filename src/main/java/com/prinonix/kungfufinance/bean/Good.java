/*
 * Concrete subtype of DailyBase that adds no fields or behaviour of its own.
 */
package com.prinonix.kungfufinance.bean;

public class Good extends DailyBase {
}
