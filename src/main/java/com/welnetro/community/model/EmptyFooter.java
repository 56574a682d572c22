/*
 * Has no fields or methods, so an instance carries nothing but its type.
 */
package com.welnetro.community.model;

public class EmptyFooter {
}
