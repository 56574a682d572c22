/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.welnetro.money.bean;

public class CurrentInfo  {
}
