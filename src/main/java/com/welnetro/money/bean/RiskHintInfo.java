/*
 * Declares an empty type with no fields, methods or explicit constructor.
 */
package com.welnetro.money.bean;

public class RiskHintInfo {
}
